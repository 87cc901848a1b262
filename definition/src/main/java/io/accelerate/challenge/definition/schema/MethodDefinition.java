package io.accelerate.challenge.definition.schema;

import java.util.List;

/**
 * Contract of one method: its name on the wire, its params in call order and its return.
 */
public record MethodDefinition(String name, List<ParamDefinition> params, ReturnDefinition returns) {
}
