/*
 * Holds the single method definition shared by both hello rounds and both hello solutions: hello
 * takes one string and returns one string. The solutions register under its name, so renaming it
 * here changes the key they use.
 */
package io.accelerate.challenge.hello;

import io.accelerate.challenge.definition.schema.MethodDefinition;
import io.accelerate.challenge.definition.schema.ParamDefinition;
import io.accelerate.challenge.definition.schema.ReturnDefinition;
import io.accelerate.challenge.definition.schema.types.PrimitiveType;

import java.util.List;

public class Methods {

    public static final MethodDefinition HELLO = new MethodDefinition(
            "hello",
            List.of(new ParamDefinition("a String containing a name", PrimitiveType.STRING)),
            new ReturnDefinition("a String containing a message", PrimitiveType.STRING)
    );

}
