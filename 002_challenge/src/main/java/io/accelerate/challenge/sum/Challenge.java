/*
 * Defines the sum challenge with id SUM and a single round, SUM_R1, passed to the base schema
 * class along with its title.
 */
package io.accelerate.challenge.sum;

import java.util.List;

public class Challenge extends io.accelerate.challenge.definition.schema.Challenge {

    private static final String CHALLENGE_ID = "SUM";

    public Challenge() {
        super(
                CHALLENGE_ID,
                1,
                "Add two numbers",
                List.of(
                        new Round1(CHALLENGE_ID + "_R1")
                )
        );
    }

}
