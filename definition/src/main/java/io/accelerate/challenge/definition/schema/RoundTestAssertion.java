/*
 * How a response is compared, plus the expected value.
 */
package io.accelerate.challenge.definition.schema;

public record RoundTestAssertion(RoundTestAssertionType type, Object value) {
}
