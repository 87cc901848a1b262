/*
 * Scalar types, written into the bundle as INTEGER or STRING.
 */
package io.accelerate.challenge.definition.schema.types;

public enum PrimitiveType implements TypeDefinition {
    INTEGER,
    STRING
}
