package io.accelerate.challenge.definition.schema.types;

/**
 * Type of a param or a return value.
 */
public interface TypeDefinition {
}
