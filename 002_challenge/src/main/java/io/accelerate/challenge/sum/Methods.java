/*
 * Holds the sum method definition used by both the round and the reference solution: two integer
 * parameters and an integer result. The 0-100 range appears only in the parameter description
 * text; the types themselves are plain INTEGER.
 */
package io.accelerate.challenge.sum;

import io.accelerate.challenge.definition.schema.MethodDefinition;
import io.accelerate.challenge.definition.schema.ParamDefinition;
import io.accelerate.challenge.definition.schema.ReturnDefinition;
import io.accelerate.challenge.definition.schema.types.PrimitiveType;

import java.util.List;

public class Methods {

    public static final MethodDefinition SUM = new MethodDefinition(
            "sum",
            List.of(
                    new ParamDefinition("a positive integer between 0-100", PrimitiveType.INTEGER),
                    new ParamDefinition("a positive integer between 0-100", PrimitiveType.INTEGER)
            ),
            new ReturnDefinition("an integer representing the sum of the two numbers", PrimitiveType.INTEGER)
    );

}
