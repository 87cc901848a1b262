/*
 * Defines the first hello round: its description, the one method it exposes, and two tests built
 * from that method. Both tests expect the fixed reply Hello, World! whatever name is passed. A
 * reply that ignores its input therefore passes here, while Round2 expects the name to appear in
 * the reply.
 */
package io.accelerate.challenge.hello;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.schema.RoundTestAssertionType;

import java.util.List;

class Round1 extends ChallengeRound {
    public Round1(String roundId) {
        super(
                roundId,
                buildDescription(),
                MethodDefinitions.of(Methods.HELLO),
                getRoundTests(roundId)
        );
    }

    /**
     * The description is the requirements text, a newline, the notes text and a final newline. The
     * requirements block gains no trailing newline of its own because its closing quotes sit on
     * the last text line.
     */
    private static String buildDescription() {
        var requirements = """
                ROUND 1 - Hello world

                This challenge is part of the warmup and will introduce you to the concept of penalties.

                Similar to this challenge, the official challenge will consist of multiple rounds with evolving
                requirements.
                The goal is to complete all rounds as quickly as possible, with the timer running continuously between
                rounds.

                Deploying an incomplete or buggy implementation will frustrate your customers and result in costs. This
                is simulated through penalties.

                When your implementation fails in production, you’ll receive a 10-minute penalty, along with some
                feedback.

                Sometimes, the requirements are unclear. Getting feedback from your users may be the key to moving
                forward.

                The requirement for this round is to say hello to the world. (I know, it's not well defined.)""";

        var notes = """
                """;

        return requirements + "\n" +
                notes + "\n";
    }

    /**
     * Builds an id generator seeded with this round's id and one builder for the hello method,
     * then reuses that builder for both calls. Each call passes the single name argument and pairs
     * it with an EQUALS check on the expected string.
     */
    private static List<RoundTest> getRoundTests(String roundId) {
        var idGenerator = new SequentialIdGenerator(roundId);
        ReusableRoundTestBuilder builder = new ReusableRoundTestBuilder(Methods.HELLO, idGenerator);
       return List.of(
                builder
                        .call("Craftsman")
                        .expect(RoundTestAssertionType.EQUALS, "Hello, World!"),
                builder
                        .call("Mr. X")
                        .expect(RoundTestAssertionType.EQUALS, "Hello, World!")
        );
    }
}
