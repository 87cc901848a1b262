/*
 * Carries one server request: its id, a method name and an argument list of any element type.
 */
package io.accelerate.challenge.client;

import java.util.List;

public record RequestFromServer(String requestId, String methodName, List<?> args) {
}
