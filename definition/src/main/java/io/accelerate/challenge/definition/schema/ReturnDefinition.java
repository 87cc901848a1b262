/*
 * A return value's description plus its type.
 */
package io.accelerate.challenge.definition.schema;

import io.accelerate.challenge.definition.schema.types.TypeDefinition;

public record ReturnDefinition(String description, TypeDefinition type) {
}
