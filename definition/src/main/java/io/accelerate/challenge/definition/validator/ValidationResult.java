package io.accelerate.challenge.definition.validator;

import java.util.List;

/**
 * Failures found in one bundle file, each saying where and what.
 */
public record ValidationResult(List<String> failures) {

    public boolean hasFailures() {
        return !failures.isEmpty();
    }

    public void printToStdErr() {
        failures.forEach(System.err::println);
    }
}
