/*
 * A parameter's description plus the type its argument must fit.
 */
package io.accelerate.challenge.definition.schema;

import io.accelerate.challenge.definition.schema.types.TypeDefinition;

public record ParamDefinition(String description, TypeDefinition type) {
}
