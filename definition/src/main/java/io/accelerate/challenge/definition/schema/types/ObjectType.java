package io.accelerate.challenge.definition.schema.types;

import java.lang.reflect.RecordComponent;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object described by its fields, in declaration order.
 */
public record ObjectType(Map<String, TypeDefinition> fields) implements TypeDefinition {

    /**
     * Describes a record by its components; int and Integer are INTEGER, String is STRING.
     */
    public static ObjectType from(Class<?> recordClass) {
        Map<String, TypeDefinition> fields = new LinkedHashMap<>();
        for (RecordComponent component : recordClass.getRecordComponents()) {
            Class<?> type = component.getType();
            if (type == int.class || type == Integer.class) {
                fields.put(component.getName(), PrimitiveType.INTEGER);
            } else if (type == String.class) {
                fields.put(component.getName(), PrimitiveType.STRING);
            } else {
                throw new IllegalArgumentException("Unsupported field type " + type.getName() + " of " + recordClass.getName());
            }
        }
        return new ObjectType(fields);
    }
}
