package io.accelerate.challenge.checker.assertion;

import io.accelerate.challenge.definition.schema.RoundTestAssertion;

/**
 * Decides whether one value taken from a response satisfies one assertion of a round test.
 */
public interface AssertionChecker {

    /**
     * Check one of the assertions defined for a given round test
     *
     * @param roundTestAssertion assertion to check
     * @param actualValue        actual value extracted from the response
     * @return true if assertion is validated, false otherwise
     */
    boolean checkAssertion(RoundTestAssertion roundTestAssertion, Object actualValue);
}
