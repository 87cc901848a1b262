/*
 * Defines the second demo round, which exercises list-typed parameters and returns across three
 * methods. For each method the tests cover empty, single-element and multi-element lists. They are
 * built through builders that share one id generator, then flattened into one list in method
 * order.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.Collection;
import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;

public class Round2 extends ChallengeRound {

    public static final MethodDefinitions METHODS = MethodDefinitions.of(List.of(
            Methods.ARRAY_SUM,
            Methods.INT_RANGE,
            Methods.FILTER_PASS
    ));

    public Round2(String roundId) {
        super(roundId, buildDescription(), METHODS, getRoundTests(roundId));
    }

    private static String buildDescription() {
        return """
            ROUND 2 - Array Types Demo
            
            Welcome to the array manipulation round!
            This round showcases array input/output handling.
            
            Your tasks:
            1. Array Sum: Calculate the sum of all integers in an array
            2. Int Sequence Generation: Create an array containing a range of integers
            3. Array Filtering: Filter an array to keep only values meeting a threshold
            
            Each task builds on common array operations you'll encounter in real applications.
            """;
    }

    private static List<RoundTest> getRoundTests(String roundId) {
        SequentialIdGenerator idGenerator = new SequentialIdGenerator(roundId);

        ReusableRoundTestBuilder arraySum = new ReusableRoundTestBuilder(Methods.ARRAY_SUM, idGenerator);
        // The empty-list case expects 0, so an implementation needs a default when there is
        // nothing to add.
        List<RoundTest> arraySumTests = List.of(
                arraySum.call(List.of()).expect(EQUALS, 0),
                arraySum.call(List.of(1)).expect(EQUALS, 1),
                arraySum.call(List.of(1, 2, 3)).expect(EQUALS, 6)
        );

        ReusableRoundTestBuilder intRange = new ReusableRoundTestBuilder(Methods.INT_RANGE, idGenerator);
        // Equal start and end give an empty list because end is exclusive; 1 to 4 gives 1, 2, 3.
        List<RoundTest> intRangeTests = List.of(
                intRange.call(1, 1).expect(EQUALS, List.of()),
                intRange.call(1, 2).expect(EQUALS, List.of(1)),
                intRange.call(1, 4).expect(EQUALS, List.of(1, 2, 3))
        );

        ReusableRoundTestBuilder filterPass = new ReusableRoundTestBuilder(Methods.FILTER_PASS, idGenerator);
        // A filter value equal to the smallest element keeps everything: value 1 on 1, 2, 3
        // returns all three, while value 3 on 1, 2, 3, 4 keeps 3 and 4.
        List<RoundTest> filterPassTests = List.of(
                filterPass.call(List.of(), 1).expect(EQUALS, List.of()),
                filterPass.call(List.of(1, 2, 3), 1).expect(EQUALS, List.of(1, 2, 3)),
                filterPass.call(List.of(1, 2, 3, 4), 3).expect(EQUALS, List.of(3, 4))
        );

        List<List<RoundTest>> elements = List.of(arraySumTests, intRangeTests, filterPassTests);
        // Flattening preserves order: array_sum tests come first, then int_range, then
        // filter_pass.
        return elements.stream().flatMap(Collection::stream).toList();
    }

}
