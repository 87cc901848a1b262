/*
 * A list whose every element must fit elementType.
 */
package io.accelerate.challenge.definition.schema.types;

public record ListType(TypeDefinition elementType) implements TypeDefinition {
}
