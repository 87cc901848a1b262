/*
 * Defines the first demo round: four primitive-typed methods, the text shown to participants, and
 * a fixed list of calls with expected results. The constructor builds the description and tests
 * through static helpers, because they are needed as arguments to the superclass constructor. All
 * builders share one id generator seeded with the round id, so test ids follow the order in which
 * the tests are built.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.Collection;
import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.CONTAINS_STRING;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.CONTAINS_STRING_IGNORING_CASE;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;

public class Round1 extends ChallengeRound {

    /**
     * These are the same constants used to build the tests below, so the declared methods and the
     * tested methods line up.
     */
    public static final MethodDefinitions METHODS = MethodDefinitions.of(List.of(
            Methods.INCREMENT,
            Methods.TO_UPPER,
            Methods.LETTER_TO_SANTA,
            Methods.COUNT_LINES
    ));

    public Round1(String roundId) {
        super(roundId, buildDescription(), METHODS, getRoundTests(roundId));
    }

    private static String buildDescription() {
        return """
            ROUND 1 - Primitive Types and String Matchers
            
            Welcome to this demonstration round!
            
            Here, you'll work with basic primitive types and explore various string matching capabilities.
            
            This round showcases:
            - Integer operations
            - String manipulation
            - Multi-line text handling
            - Various assertion types (EQUALS, CONTAINS_STRING)
            
            Your tasks:
            1. Number manipulation: Increment a given integer by one.
            2. String transformation: Convert text to uppercase.
            3. Compose a letter to Santa: The matchers validates if it contains "Dear" and "Santa", ignoring the rest of the content.
            4. Text analysis: Count the number of lines in a given multiline text.
            """;
    }

    private static List<RoundTest> getRoundTests(String roundId) {
        // This generator is passed to every builder below, so all tests in the round draw ids from
        // one sequence instead of one per method.
        SequentialIdGenerator idGenerator = new SequentialIdGenerator(roundId);

        // call takes arguments in the method's declared parameter order, and expect pairs an
        // assertion type with the expected value.
        ReusableRoundTestBuilder increment = new ReusableRoundTestBuilder(Methods.INCREMENT, idGenerator);
        List<RoundTest> incrementTests = List.of(
                increment.call(0).expect(EQUALS, 1),
                increment.call(5).expect(EQUALS, 6)
        );

        ReusableRoundTestBuilder toUppercase = new ReusableRoundTestBuilder(Methods.TO_UPPER, idGenerator);
        List<RoundTest> toUpperTests = List.of(
                toUppercase.call("a").expect(EQUALS, "A"),
                toUppercase.call("Ole").expect(EQUALS, "OLE")
        );

        // The letter is checked only for fragments: Santa must match case exactly, while Dear is
        // matched ignoring case, so text such as My dear Santa passes both.
        ReusableRoundTestBuilder letterToSanta = new ReusableRoundTestBuilder(Methods.LETTER_TO_SANTA, idGenerator);
        List<RoundTest> letterToSantaTests = List.of(
                letterToSanta.call().expect(CONTAINS_STRING, "Santa"),
                letterToSanta.call().expect(CONTAINS_STRING_IGNORING_CASE, "Dear")
        );

        ReusableRoundTestBuilder countLines = new ReusableRoundTestBuilder(Methods.COUNT_LINES, idGenerator);
        // Empty input must give 0, not 1; splitting an empty string yields one empty token, so the
        // reference solution checks for empty text first.
        List<RoundTest> countLinesTests = List.of(
                countLines.call("").expect(EQUALS, 0),
                countLines.call("test").expect(EQUALS, 1),
                countLines.call("line one\nline two").expect(EQUALS, 2)
        );

        List<List<RoundTest>> elements = List.of(incrementTests, toUpperTests, letterToSantaTests, countLinesTests);

        // Flattening keeps list order, so tests appear grouped by method: increment, uppercase,
        // letter, then line counting.
        return elements.stream().flatMap(Collection::stream).toList();
    }

}
