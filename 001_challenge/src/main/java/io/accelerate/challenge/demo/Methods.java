/*
 * Declares the method signatures shared by rounds and solutions. Each entry pairs the name a
 * solution registers under with described parameters and a described return type. Rounds pick
 * subsets of these constants for their METHODS lists and build their tests from them, so each name
 * string must match the one a solution registers in its ImplementationMap. WAVES is reused
 * unchanged by two rounds.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.definition.schema.MethodDefinition;
import io.accelerate.challenge.definition.schema.ParamDefinition;
import io.accelerate.challenge.definition.schema.ReturnDefinition;
import io.accelerate.challenge.definition.schema.types.ListType;
import io.accelerate.challenge.definition.schema.types.ObjectType;
import io.accelerate.challenge.definition.schema.types.PrimitiveType;

import java.util.List;

/**
 * The constants are package-private, so only classes in this package, such as the round classes,
 * can refer to them.
 */
public class Methods {

    // Round 1
    static final MethodDefinition INCREMENT = new MethodDefinition(
            "increment",
            List.of(new ParamDefinition("an integer", PrimitiveType.INTEGER)),
            new ReturnDefinition("an integer representing the number incremented by one", PrimitiveType.INTEGER)
    );
    /**
     * The registered name is to_uppercase, not the constant's name, and solutions must register
     * under that string.
     */
    static final MethodDefinition TO_UPPER = new MethodDefinition(
            "to_uppercase",
            List.of(new ParamDefinition("a string", PrimitiveType.STRING)),
            new ReturnDefinition("a string with all letters to uppercase", PrimitiveType.STRING)
    );
    /**
     * Takes no parameters, so its tests call it with no arguments and can only check the text it
     * returns.
     */
    static final MethodDefinition LETTER_TO_SANTA = new MethodDefinition(
            "letter_to_santa",
            List.of(),
            new ReturnDefinition("a string with the contents of the letter to Santa", PrimitiveType.STRING)
    );
    /**
     * Round1 expects 0 for an empty string and 2 for text containing one newline.
     */
    static final MethodDefinition COUNT_LINES = new MethodDefinition(
            "count_lines",
            List.of(new ParamDefinition("a multi-line string", PrimitiveType.STRING)),
            new ReturnDefinition("an integer representing the number of lines", PrimitiveType.INTEGER)
    );

    // Round 2
    static final MethodDefinition ARRAY_SUM = new MethodDefinition(
            "array_sum",
            List.of(new ParamDefinition("an array of integers", new ListType(PrimitiveType.INTEGER))),
            new ReturnDefinition("an integer representing the sum of all values", PrimitiveType.INTEGER)
    );
    /**
     * Start comes first and is inclusive, end second and exclusive, so start 1 and end 4 give 1,
     * 2, 3, and equal bounds give an empty list.
     */
    static final MethodDefinition INT_RANGE = new MethodDefinition(
            "int_range",
            List.of(
                    new ParamDefinition("start of the sequence - inclusive", PrimitiveType.INTEGER),
                    new ParamDefinition("end of the sequence - exclusive", PrimitiveType.INTEGER)
            ),
            new ReturnDefinition("an array representing the sequence of integers", new ListType(PrimitiveType.INTEGER))
    );
    /**
     * The threshold is inclusive: list 1, 2, 3, 4 with value 3 is expected to give 3, 4.
     */
    static final MethodDefinition FILTER_PASS = new MethodDefinition(
            "filter_pass",
            List.of(
                    new ParamDefinition("an array of integers", new ListType(PrimitiveType.INTEGER)),
                    new ParamDefinition("filter value - inclusive", PrimitiveType.INTEGER)
            ),
            new ReturnDefinition(
                    "an array representing the values that are greater than or equal to the filter value",
                    new ListType(PrimitiveType.INTEGER)
            )
    );

    // Round 3
    static final MethodDefinition INVENTORY_ADD = new MethodDefinition(
            "inventory_add",
            List.of(
                    new ParamDefinition("an inventory item", ObjectType.from(InventoryItem.class)),
                    new ParamDefinition("the quantity", PrimitiveType.INTEGER)
            ),
            new ReturnDefinition("a integer value indicating the current quantity in the inventory", PrimitiveType.INTEGER)
    );
    /**
     * Counts unique items, not total quantity: after the keyboard is added twice, the expected
     * size stays 1.
     */
    static final MethodDefinition INVENTORY_SIZE = new MethodDefinition(
            "inventory_size",
            List.of(),
            new ReturnDefinition("an integer representing the number of unique items in the inventory", PrimitiveType.INTEGER)
    );
    /**
     * Returns the same object type used for the add parameter; an unknown SKU yields null, which
     * Round3 checks with IS_NULL.
     */
    static final MethodDefinition INVENTORY_GET = new MethodDefinition(
            "inventory_get",
            List.of(new ParamDefinition("a string representing the SKU to retrieve", PrimitiveType.STRING)),
            new ReturnDefinition("the inventory item or null if not found", ObjectType.from(InventoryItem.class))
    );

    // Round 4 & 5
    static final MethodDefinition WAVES = new MethodDefinition(
            "waves",
            List.of(new ParamDefinition("an integer representing the number of wave crests to generate", PrimitiveType.INTEGER)),
            new ReturnDefinition("a string containing the generated wave pattern", PrimitiveType.STRING)
    );

}
