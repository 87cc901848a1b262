package io.accelerate.challenge.definition.schema;

/**
 * How a response value is compared with the expected value of a round test.
 */
public enum RoundTestAssertionType {
    EQUALS,
    CONTAINS_STRING,
    CONTAINS_STRING_IGNORING_CASE,
    MULTILINE_STRING_EQUALS,
    IS_NULL
}
