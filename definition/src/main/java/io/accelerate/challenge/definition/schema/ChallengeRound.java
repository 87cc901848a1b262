package io.accelerate.challenge.definition.schema;

import java.util.List;

/**
 * One round of a challenge: the methods it declares and the tests, in the order they are run.
 */
public class ChallengeRound {

    private final String id;
    private final String description;
    private final MethodDefinitions methods;
    private final List<RoundTest> tests;

    public ChallengeRound(String id, String description, MethodDefinitions methods, List<RoundTest> tests) {
        this.id = id;
        this.description = description;
        this.methods = methods;
        this.tests = tests;
    }
}
