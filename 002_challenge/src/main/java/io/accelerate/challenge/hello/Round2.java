/*
 * Defines the second hello round, which exposes the same hello method but expects the reply to
 * echo the name. For example, calling with Mr. X must return exactly Hello, Mr. X!, so the comma,
 * the space and the exclamation mark all count.
 */
package io.accelerate.challenge.hello;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.schema.RoundTestAssertionType;

import java.util.List;

public class Round2 extends ChallengeRound {
        public Round2(String roundId) {
                super(
                        roundId,
                        buildDescription(),
                        MethodDefinitions.of(Methods.HELLO),
                        getRoundTests(roundId)
                );
        }

        /**
         * The requirements block ends with a newline, so the joined description has a blank line
         * before the notes. The \s escape keeps the trailing space after Notes:, which a text
         * block would otherwise strip.
         */
        private static String buildDescription() {
                var requirements = """
                ROUND 2 - Hello friend

                This is the final round of the warm-up.
                Once you complete it, you’ll be ready to begin the official challenge.

                You are given the name of a friend. Say hello to them!
                Example: if name of friend is "John" than return "Hello, John!".
                """;

                var notes = """
                Notes:\s
                 - Use the provided parameter.""";

                return requirements + "\n" +
                        notes + "\n";
        }
    /**
     * Follows the same pattern as the first round, with a generator seeded by this round's own id.
     */
    private static List<RoundTest> getRoundTests(String roundId) {
        var idGenerator = new SequentialIdGenerator(roundId);
        ReusableRoundTestBuilder builder = new ReusableRoundTestBuilder(Methods.HELLO, idGenerator);

        return List.of(
                builder.call("Craftsman")
                        .expect(RoundTestAssertionType.EQUALS, "Hello, Craftsman!"),

                builder.call("Mr. X")
                        .expect(RoundTestAssertionType.EQUALS, "Hello, Mr. X!")
        );
    }
}
