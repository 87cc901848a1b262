/*
 * Defines the only round of the sum challenge: a description explaining how the deploy cycle
 * works, the sum method, and two tests. The tests pass the two integers by position, in the same
 * order as the method's parameters, and expect an exact integer match.
 */
package io.accelerate.challenge.sum;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.schema.RoundTestAssertionType;

import java.util.List;

public class Round1 extends ChallengeRound {

    public Round1(String roundId) {
        super(
                roundId,
                buildDescription(),
                MethodDefinitions.of(Methods.SUM),
                getRoundTests(roundId)
        );
    }

    /**
     * Joins the requirements, a newline, the notes and a final newline. The requirements block
     * already ends with its own newline, so a blank line separates it from the notes.
     */
    private static String buildDescription() {
        var requirements = """
                ROUND 1 - Add two numbers
                
                This simple challenge helps you get familiar with how the system works.
                
                It simulates the typical development cycle:
                - Write your code using your device and IDE
                - Design your own tests based on the given requirements
                - Once you're ready, deploy your software
                
                When you run "deploy to production", your code will start receiving requests as if they were coming
                from "real" users.
                While the code stays on your laptop, the requests will be sent to your implementation.
                You can observe incoming requests and responses in the console.
                
                Your responses are only validated when you type "deploy" on the Server console.
                Treat the Server console like your production environment.
                """;

        var notes = """
                For your convenience, a test framework has already been configured for this project.""";

        return requirements + "\n" +
                notes + "\n";
    }

    /**
     * A generator seeded with the round id backs one builder that is reused for both tests. Worked
     * case: call(5, 6) expects 11, the plain sum, while call(0, 1) expects 1, covering a zero
     * argument.
     */
    private static List<RoundTest> getRoundTests(String roundId) {
        var idGenerator = new SequentialIdGenerator(roundId);
        ReusableRoundTestBuilder builder = new ReusableRoundTestBuilder(Methods.SUM, idGenerator);
        return List.of(
                builder
                        .call(0, 1)
                        .expect(RoundTestAssertionType.EQUALS, 1),
                builder
                        .call(5, 6)
                        .expect(RoundTestAssertionType.EQUALS, 11)
        );
    }

}
