package io.accelerate.challenge.definition.schema;

import java.util.List;

/**
 * One call of a round's method with its args, and the assertion its response must satisfy.
 */
public record RoundTest(String id, String methodName, List<Object> args, RoundTestAssertion assertion) {
}
