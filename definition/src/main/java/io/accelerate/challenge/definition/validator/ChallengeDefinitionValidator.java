/*
 * Reads a bundle as a JSON tree and collects failures as text instead of throwing. A file that
 * does not parse, or that has no rounds array, gives one failure and stops. Otherwise each test of
 * each round is checked for four things: an id unique across the whole file, a methodName declared
 * by its own round, args that match that method's params in count and type, and an assertion value
 * of the kind its type needs. Each failure text starts with the file path, round id and test id.
 */
package io.accelerate.challenge.definition.validator;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads back a bundle file written by the ChallengeDefinitionWriter and records each test that
 * the checker or a participant could not run as written.
 */
public class ChallengeDefinitionValidator {

    private final ObjectMapper objectMapper = new ObjectMapper();

    public ValidationResult validate(Path path) {
        List<String> failures = new ArrayList<>();
        JsonNode challenge;
        try {
            // Jackson's parse errors are IOExceptions, so a file that is not JSON ends up here
            // with the parser's message.
            challenge = objectMapper.readTree(path.toFile());
        } catch (IOException e) {
            failures.add(path + ": cannot be read as a challenge bundle: " + e.getMessage());
            return new ValidationResult(failures);
        }
        // JSON that parses but has no rounds array, such as [], is reported the same way.
        if (challenge == null || !challenge.path("rounds").isArray()) {
            failures.add(path + ": cannot be read as a challenge bundle: no rounds");
            return new ValidationResult(failures);
        }

        // Shared across rounds, so one id used in two rounds still counts as a duplicate.
        Set<String> testIds = new HashSet<>();
        for (JsonNode round : challenge.get("rounds")) {
            // Methods are looked up per round, so a method declared only in another round does not
            // count; with two methods of one name, the last one wins.
            Map<String, JsonNode> methods = new HashMap<>();
            for (JsonNode method : round.path("methods")) {
                methods.put(method.path("name").asText(), method);
            }
            for (JsonNode test : round.path("tests")) {
                String testId = test.path("id").asText();
                String where = path + ": round " + round.path("id").asText() + ", test " + testId + ": ";
                // The first occurrence of an id passes; each later one is reported.
                if (!testIds.add(testId)) {
                    failures.add(where + "duplicate test id");
                }
                String methodName = test.path("methodName").asText();
                JsonNode method = methods.get(methodName);
                // Arg checks need the params, so an undeclared method skips them, but the
                // assertion value is still checked.
                if (method == null) {
                    failures.add(where + "method '" + methodName + "' is not declared by the round");
                } else {
                    checkArgs(where, method.path("params"), test.path("args"), failures);
                }
                checkAssertionValue(where, test.path("assertion"), failures);
            }
        }
        return new ValidationResult(failures);
    }

    private static void checkArgs(String where, JsonNode params, JsonNode args, List<String> failures) {
        // On a count mismatch the per-arg checks are skipped, since positions would no longer line
        // up: two params and one arg give "expects 2 args, has 1".
        if (params.size() != args.size()) {
            failures.add(where + "expects " + params.size() + " args, has " + args.size());
            return;
        }
        for (int i = 0; i < args.size(); i++) {
            // Params match args by position, and every misfit arg is reported, not only the first.
            JsonNode type = params.get(i).path("type");
            if (!fits(type, args.get(i))) {
                failures.add(where + "arg " + i + " " + args.get(i) + " does not fit type " + type);
            }
        }
    }

    /**
     * A type is written as "INTEGER" or "STRING", as {"elementType": ...} for a list, or as
     * {"fields": {...}} for an object.
     */
    private static boolean fits(JsonNode type, JsonNode value) {
        if (type.isTextual()) {
            return switch (type.asText()) {
                // isIntegralNumber rejects both 1.5 and the text "1".
                case "INTEGER" -> value.isIntegralNumber();
                case "STRING" -> value.isTextual();
                default -> false;
            };
        }
        // An empty array fits any element type.
        if (type.has("elementType")) {
            if (!value.isArray()) {
                return false;
            }
            for (JsonNode item : value) {
                if (!fits(type.get("elementType"), item)) {
                    return false;
                }
            }
            return true;
        }
        // Every declared field must be present and fit, but extra fields in the value are allowed;
        // a missing price, or a price given as "5", fails.
        if (type.has("fields")) {
            if (!value.isObject()) {
                return false;
            }
            for (Map.Entry<String, JsonNode> field : type.get("fields").properties()) {
                if (!value.has(field.getKey()) || !fits(field.getValue(), value.get(field.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        // A type node of any other shape fits nothing.
        return false;
    }

    /**
     * The checker casts these assertion values, so a value of another kind would throw there.
     */
    private static void checkAssertionValue(String where, JsonNode assertion, List<String> failures) {
        String type = assertion.path("type").asText();
        JsonNode value = assertion.path("value");
        switch (type) {
            // These three types need a text value.
            case "CONTAINS_STRING", "CONTAINS_STRING_IGNORING_CASE", "MULTILINE_STRING_EQUALS" -> {
                if (!value.isTextual()) {
                    failures.add(where + type + " needs a string value, has " + value);
                }
            }
            case "IS_NULL" -> {
                if (!value.isBoolean()) {
                    failures.add(where + "IS_NULL needs a boolean value, has " + value);
                }
            }
            // EQUALS and any other type accept a value of any kind.
            default -> {
            }
        }
    }
}
