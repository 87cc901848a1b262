/*
 * Normalises text line by line; splitting with lines() and rejoining with "\n" also turns "\r\n"
 * into "\n" and drops a final line break.
 */
package io.accelerate.challenge.checker.assertion;

import java.util.stream.Collectors;

/**
 * Normalisation of multi-line text before it is compared.
 */
class StringUtils {

    private StringUtils() {
    }

    static String stripTrailingSpaces(String text) {
        return text.lines().map(String::stripTrailing).collect(Collectors.joining("\n"));
    }

    /**
     * Only lines that are empty after splitting go; a line of spaces stays unless
     * stripTrailingSpaces ran first.
     */
    static String removeEmptyLines(String text) {
        return text.lines().filter(line -> !line.isEmpty()).collect(Collectors.joining("\n"));
    }
}
