/*
 * Pins how each assertion type is judged on small values. EQUALS compares by JSON shape: list
 * order counts, and a map read from a bundle equals a record with the same field values whatever
 * the key order. The string assertions differ only in case handling and line normalisation. The
 * IS_NULL expected value is a boolean that says whether null is wanted.
 */
package io.accelerate.challenge.checker.assertion;

import io.accelerate.challenge.definition.schema.RoundTestAssertion;
import io.accelerate.challenge.definition.schema.RoundTestAssertionType;
import io.accelerate.challenge.demo.InventoryItem;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.CONTAINS_STRING;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.CONTAINS_STRING_IGNORING_CASE;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.IS_NULL;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.MULTILINE_STRING_EQUALS;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DefaultAssertionCheckerTest {

    private final AssertionChecker checker = new DefaultAssertionChecker();

    private boolean check(RoundTestAssertionType type, Object expected, Object actual) {
        return checker.checkAssertion(new RoundTestAssertion(type, expected), actual);
    }

    @Test
    void equalsComparesJsonShape() {
        assertTrue(check(EQUALS, 6, 6));
        assertFalse(check(EQUALS, 6, 7));
        assertTrue(check(EQUALS, List.of(1, 2), List.of(1, 2)));
        // Same elements in another order do not match.
        assertFalse(check(EQUALS, List.of(1, 2), List.of(2, 1)));
        // Keys are listed in a different order from the record components, so only the names and
        // values can decide the match.
        Map<String, Object> itemFromBundle = Map.of("price", 10, "sku", "IT01", "name", "Keyboard");
        assertTrue(check(EQUALS, itemFromBundle, new InventoryItem("IT01", "Keyboard", 10)));
        // A single differing field value breaks equality.
        assertFalse(check(EQUALS, itemFromBundle, new InventoryItem("IT01", "Keyboard", 11)));
    }

    @Test
    void containsStringMatchesCaseOnlyWhenAsked() {
        assertTrue(check(CONTAINS_STRING, "Santa", "My dear Santa"));
        // "Dear" is not in "My dear Santa" when case counts.
        assertFalse(check(CONTAINS_STRING, "Dear", "My dear Santa"));
        assertTrue(check(CONTAINS_STRING_IGNORING_CASE, "Dear", "My dear Santa"));
        assertFalse(check(CONTAINS_STRING_IGNORING_CASE, "Dear", "My Santa"));
    }

    @Test
    void multilineStringEqualsIgnoresTrailingSpacesAndEmptyLines() {
        // With the trailing spaces and the empty line gone, "a  \n\nb" reads "a\nb" and matches.
        assertTrue(check(MULTILINE_STRING_EQUALS, "a\nb", "a  \n\nb"));
        // "a \nc" becomes "a\nc", which still differs from "a\nb" on the second line.
        assertFalse(check(MULTILINE_STRING_EQUALS, "a\nb", "a \nc"));
    }

    @Test
    void isNullWantsNullOnlyWhenTrue() {
        // The four checks cover the table: true wants null, false wants a non-null value.
        assertTrue(check(IS_NULL, true, null));
        assertFalse(check(IS_NULL, true, "x"));
        assertTrue(check(IS_NULL, false, "x"));
        assertFalse(check(IS_NULL, false, null));
    }
}
