package io.accelerate.challenge.checker.round;

import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.List;

/**
 * Implementations pair tests with responses by requestId and report each assertion that did not
 * pass.
 */
public interface RoundChecker {

    /**
     * Check responses sent for a round
     *
     * @param roundTests      tests of the round
     * @param roundResponseToChecks responses given for round queries with same `requestId`
     * @return a list of failed round tests
     */
    List<FailedRoundTest> checkResponses(List<RoundTest> roundTests, List<RoundResponseToCheck> roundResponseToChecks);
}
