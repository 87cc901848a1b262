/*
 * Feeds DefaultRoundChecker three tests that each expect 1. One test is answered correctly, one
 * wrongly and one not at all.
 */
package io.accelerate.challenge.checker.round;

import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.schema.RoundTestAssertion;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;
import static org.junit.jupiter.api.Assertions.assertEquals;

class DefaultRoundCheckerTest {

    @Test
    void reportsWrongAndMissingResponses() {
        RoundTestAssertion expectOne = new RoundTestAssertion(EQUALS, 1);
        List<RoundTest> tests = List.of(
                new RoundTest("T_001", "increment", List.of(0), expectOne),
                new RoundTest("T_002", "increment", List.of(0), expectOne),
                new RoundTest("T_003", "increment", List.of(0), expectOne));
        // The replies come in reverse order and none comes for T_003, so only pairing by id can
        // match them.
        List<RoundResponseToCheck> responses = List.of(
                new RoundResponseToCheck("T_002", 2),
                new RoundResponseToCheck("T_001", 1));

        // Failures follow test order; the wrong reply keeps its actual value 2, the missing one
        // has null, and the passing T_001 is absent.
        assertEquals(List.of(new FailedRoundTest("T_002", expectOne, 2), new FailedRoundTest("T_003", expectOne, null)),
                new DefaultRoundChecker().checkResponses(tests, responses));
    }
}
