/*
 * Defines the demo challenge with id DMO and number 1, made of five rounds whose ids are DMO
 * followed by _R1 to _R5.
 */
package io.accelerate.challenge.demo;

import java.util.List;

public class Challenge extends io.accelerate.challenge.definition.schema.Challenge {

    private static final String CHALLENGE_ID = "DMO";

    public Challenge() {
        // Each round receives its id here and seeds its own test id generator with it.
        super(
                CHALLENGE_ID,
                1,
                "Demo challenge",
                List.of(
                        new Round1(CHALLENGE_ID + "_R1"),
                        new Round2(CHALLENGE_ID + "_R2"),
                        new Round3(CHALLENGE_ID + "_R3"),
                        new Round4(CHALLENGE_ID + "_R4"),
                        new Round5(CHALLENGE_ID + "_R5")
                )
        );
    }

}
