/*
 * Pairs replies with a round's tests by request id and returns the failing tests in test order.
 * Because the id decides the pairing, replies may come in any order, and replies whose id matches
 * no test are ignored.
 */
package io.accelerate.challenge.checker.round;

import io.accelerate.challenge.checker.assertion.AssertionChecker;
import io.accelerate.challenge.checker.assertion.DefaultAssertionChecker;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks each test's assertion against the response with its id; a test with no response fails
 * with a null actual value.
 */
public class DefaultRoundChecker implements RoundChecker {

    private final AssertionChecker assertionChecker = new DefaultAssertionChecker();

    @Override
    public List<FailedRoundTest> checkResponses(List<RoundTest> roundTests, List<RoundResponseToCheck> roundResponseToChecks) {
        Map<String, RoundResponseToCheck> responsesById = new HashMap<>();
        // With two replies under one id, the later one replaces the earlier.
        roundResponseToChecks.forEach(response -> responsesById.put(response.requestId(), response));

        List<FailedRoundTest> failedRoundTests = new ArrayList<>();
        for (RoundTest roundTest : roundTests) {
            RoundResponseToCheck response = responsesById.get(roundTest.id());
            // A missing reply fails without evaluating the assertion, so even an IS_NULL true test
            // fails when nothing was answered.
            if (response == null) {
                failedRoundTests.add(new FailedRoundTest(roundTest.id(), roundTest.assertion(), null));
            } else if (!assertionChecker.checkAssertion(roundTest.assertion(), response.value())) {
                failedRoundTests.add(new FailedRoundTest(roundTest.id(), roundTest.assertion(), response.value()));
            }
        }
        return failedRoundTests;
    }
}
