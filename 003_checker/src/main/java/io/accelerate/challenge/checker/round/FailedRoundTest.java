/*
 * Records which assertion failed for a request and the actual value that failed it.
 */
package io.accelerate.challenge.checker.round;

import io.accelerate.challenge.definition.schema.RoundTestAssertion;

public record FailedRoundTest(
        String requestId,
        RoundTestAssertion failedAssertion,
        Object actualValue) {
}
