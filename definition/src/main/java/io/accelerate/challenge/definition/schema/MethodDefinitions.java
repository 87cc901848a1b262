package io.accelerate.challenge.definition.schema;

import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;

/**
 * The methods a round declares; written to the bundle as a plain array.
 */
public class MethodDefinitions {

    @JsonValue
    private final List<MethodDefinition> methods;

    private MethodDefinitions(List<MethodDefinition> methods) {
        this.methods = methods;
    }

    public static MethodDefinitions of(List<MethodDefinition> methods) {
        return new MethodDefinitions(methods);
    }

    public static MethodDefinitions of(MethodDefinition method) {
        return new MethodDefinitions(List.of(method));
    }
}
