/*
 * Checks whether an actual response value satisfies one round test assertion by turning the value
 * into a Jackson JsonNode and comparing it in the way the assertion type selects. Equality
 * compares whole trees, the string checks use the node's text form, and the null check compares
 * the node's nullness to a boolean expected value.
 */
package io.accelerate.challenge.checker.assertion;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.accelerate.challenge.definition.schema.RoundTestAssertion;

import java.util.Objects;

public class DefaultAssertionChecker implements AssertionChecker {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public boolean checkAssertion(RoundTestAssertion roundTestAssertion, Object actualValue) {
        boolean assertionPassed = false;
        // Converting once gives every assertion type the same JSON view of the response, whatever
        // Java type it arrived as.
        JsonNode responseJsonNode = asJsonNode(actualValue);
        switch (roundTestAssertion.type()) {
            case EQUALS:
                assertionPassed = Objects.equals(asJsonNode(roundTestAssertion.value()), responseJsonNode);
                break;
            case CONTAINS_STRING:
                assertionPassed = responseJsonNode.asText().contains((String) roundTestAssertion.value());
                break;
            case CONTAINS_STRING_IGNORING_CASE:
                String expectedContainsToLower = ((String) roundTestAssertion.value()).toLowerCase();
                // Both sides are lower-cased, so an expected "Hello" matches response text "say
                // hello".
                assertionPassed = responseJsonNode.asText().toLowerCase().contains(expectedContainsToLower);
                break;
            case MULTILINE_STRING_EQUALS:
                String expectedMultilineText = StringUtils.removeEmptyLines(StringUtils.stripTrailingSpaces((String) roundTestAssertion.value()));
                String actualMultilineText = StringUtils.removeEmptyLines(StringUtils.stripTrailingSpaces(responseJsonNode.asText()));
                assertionPassed = Objects.equals(expectedMultilineText, actualMultilineText);
                break;
            case IS_NULL:
                // The expected value is a Boolean: true needs a JSON null response, and false
                // needs any non-null one.
                assertionPassed = responseJsonNode.isNull() == (Boolean) roundTestAssertion.value();
                break;
        }
        return assertionPassed;
    }

    private JsonNode asJsonNode(Object value) {
        return objectMapper.valueToTree(value);
    }
}
