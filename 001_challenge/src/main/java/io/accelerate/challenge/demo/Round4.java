/*
 * Defines the fourth demo round, a refactoring exercise around one method that returns a text wave
 * pattern. Participants adapt provided code so that it takes the crest count as a parameter and
 * returns the pattern as a string. The tests fix the exact expected output, compared with EQUALS,
 * for crest counts one to four.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;

public class Round4 extends ChallengeRound {

    /**
     * Uses the single-method form of MethodDefinitions.of; Round5 uses the same WAVES constant, so
     * both rounds expose an identical method.
     */
    public static final MethodDefinitions METHODS = MethodDefinitions.of(Methods.WAVES);

    public Round4(String roundId) {
        super(roundId, buildDescription(), METHODS, getRoundTests(roundId));
    }

    private static String buildDescription() {
        return """
            ROUND 4 - Refactoring Code - part 1

            Welcome to Vintage Waves, a refactoring challenge based on legacy Vintage Basic code.
            
            In this round, and the next, you'll see how the Accelerate platform can be used not only for greenfield 
            challenges but also for deploying and refactoring legacy code.

            Key Features:
            - Working on legacy code

            Your tasks:
            1. Get the legacy code for the language of choice from:
                https://downloads.example/vintage/waves/v01/index.html
            
            2. Make the code compile and run in the context of the current project
               - Replace the stdin interaction with the value provided as a parameter for the number of wave crests
               - Capture the ASCII wave to a String and return from the method
               - Do not change the wave generation logic

            This round showcases a real-world refactoring situation.
            """;
    }

    private static List<RoundTest> getRoundTests(String roundId) {
        SequentialIdGenerator idGenerator = new SequentialIdGenerator(roundId);

        ReusableRoundTestBuilder waves = new ReusableRoundTestBuilder(Methods.WAVES, idGenerator);

        // The expected strings are exact, including length: counts 1, 2 and 4 each give 28
        // characters and count 3 gives 21, so any change to the generation logic fails here.
        return List.of(
                waves.call(1).expect(EQUALS, "____....~~~~''''~~~~....____"),
                waves.call(2).expect(EQUALS, "__..~~''~~..____..~~''~~..__"),
                waves.call(3).expect(EQUALS, "_.~'~.__.~'~.__.~'~._"),
                waves.call(4).expect(EQUALS, "_.~'~.__.~'~.__.~'~.__.~'~._")
        );
    }

}
