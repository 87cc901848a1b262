package io.accelerate.challenge.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * One arg of a request, as it comes out of JSON (numbers, strings, lists, maps for objects),
 * converted with Jackson to the type the implementation asks for.
 */
public class ParamAccessor {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final Object value;

    public ParamAccessor(Object value) {
        this.value = value;
    }

    public Integer getAsInteger() {
        return OBJECT_MAPPER.convertValue(value, Integer.class);
    }

    public String getAsString() {
        return OBJECT_MAPPER.convertValue(value, String.class);
    }

    public <T> List<T> getAsListOf(Class<T> elementType) {
        return OBJECT_MAPPER.convertValue(value, OBJECT_MAPPER.getTypeFactory().constructCollectionType(List.class, elementType));
    }

    public <T> T getAsObject(Class<T> type) {
        return OBJECT_MAPPER.convertValue(value, type);
    }
}
