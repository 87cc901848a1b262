/*
 * Pairs a response value with the requestId used to match it to tests.
 */
package io.accelerate.challenge.checker.round;

public record RoundResponseToCheck(String requestId, Object value) {
}
