/*
 * Defines the fifth and final demo round, which asks for a refactor of the wave code from the
 * previous round with behaviour left unchanged. It reuses the same method definition and the same
 * four expected outputs as Round4, so those tests serve as a regression check.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;

public class Round5 extends ChallengeRound {

    /**
     * Must stay identical to Round4's definition, since the refactored code is checked against the
     * same method.
     */
    public static final MethodDefinitions METHODS = MethodDefinitions.of(Methods.WAVES);

    public Round5(String roundId) {
        super(roundId, buildDescription(), METHODS, getRoundTests(roundId));
    }

    private static String buildDescription() {
        return """
            ROUND 5 - Refactoring Code - part 2
            
            The previous round introduced the legacy code; now it’s time to tame it!
            Choose a change you’d like to make and refactor the code.

            Once you've completed the task, submit your code to finish the entire Demo challenge.

            Key Features:
            - Working on existing code

            Your tasks:
            1. Refactor the code:
               - Ensure that the behaviour remains unchanged
            """;
    }

    private static List<RoundTest> getRoundTests(String roundId) {
        SequentialIdGenerator idGenerator = new SequentialIdGenerator(roundId);

        ReusableRoundTestBuilder waves = new ReusableRoundTestBuilder(Methods.WAVES, idGenerator);

        // These expectations duplicate Round4's; changing one set without the other would make the
        // refactor round demand different behaviour from the code being refactored.
        return List.of(
                waves.call(1).expect(EQUALS, "____....~~~~''''~~~~....____"),
                waves.call(2).expect(EQUALS, "__..~~''~~..____..~~''~~..__"),
                waves.call(3).expect(EQUALS, "_.~'~.__.~'~.__.~'~._"),
                waves.call(4).expect(EQUALS, "_.~'~.__.~'~.__.~'~.__.~'~._")
        );
    }

}
