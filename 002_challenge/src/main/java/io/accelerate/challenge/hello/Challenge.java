/*
 * Defines the hello challenge with id HLO and two rounds, HLO_R1 and HLO_R2, whose ids are built
 * from it and passed to the base schema class in list order.
 */
package io.accelerate.challenge.hello;

import java.util.List;

public class Challenge extends io.accelerate.challenge.definition.schema.Challenge {

    private static final String CHALLENGE_ID = "HLO";

    public Challenge() {
        // this implementation consists of 2 consecutive rounds
        super(
                CHALLENGE_ID,
                1,
                "Hello World !",
                List.of(
                        new Round1(CHALLENGE_ID + "_R1"),
                        new Round2(CHALLENGE_ID + "_R2")
                )
        );
    }

}
