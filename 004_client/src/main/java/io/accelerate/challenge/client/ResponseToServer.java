/*
 * Holds a value to send back to the server, tagged with a request id.
 */
package io.accelerate.challenge.client;

public record ResponseToServer(String requestId, Object value) {
}
