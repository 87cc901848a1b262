/*
 * Before each test, builds a one-round bundle with the real builders and writer; the test then
 * alters the bundle's JSON in place and checks the validator's failures. The round declares add,
 * taking an integer and a list of integers, and put, taking an Item. Its three tests get their ids
 * from one shared generator. assertFailures compares the count, then each failure in order by
 * substring, so each expected text is only a telling part of a failure.
 */
package io.accelerate.challenge.definition.validator;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.Challenge;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinition;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.ParamDefinition;
import io.accelerate.challenge.definition.schema.ReturnDefinition;
import io.accelerate.challenge.definition.schema.types.ListType;
import io.accelerate.challenge.definition.schema.types.ObjectType;
import io.accelerate.challenge.definition.schema.types.PrimitiveType;
import io.accelerate.challenge.definition.writer.ChallengeDefinitionWriter;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.CONTAINS_STRING;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.IS_NULL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChallengeDefinitionValidatorTest {

    /**
     * ObjectType.from turns this into fields sku STRING and price INTEGER.
     */
    record Item(String sku, int price) {
    }

    private static final MethodDefinition ADD = new MethodDefinition("add", List.of(
            new ParamDefinition("a number", PrimitiveType.INTEGER),
            new ParamDefinition("numbers", new ListType(PrimitiveType.INTEGER))),
            new ReturnDefinition("a number", PrimitiveType.INTEGER));
    private static final MethodDefinition PUT = new MethodDefinition("put", List.of(
            new ParamDefinition("an item", ObjectType.from(Item.class))),
            new ReturnDefinition("a text", PrimitiveType.STRING));

    private final ObjectMapper objectMapper = new ObjectMapper();
    private final ChallengeDefinitionValidator validator = new ChallengeDefinitionValidator();

    @TempDir
    Path folder;
    private Path bundle;

    @BeforeEach
    void writeBundle() throws Exception {
        // Both builders share one generator, so numbering runs across methods: the add test gets
        // 001 and the put tests get 002 and 003.
        SequentialIdGenerator idGenerator = new SequentialIdGenerator("TST_R1");
        ReusableRoundTestBuilder add = new ReusableRoundTestBuilder(ADD, idGenerator);
        ReusableRoundTestBuilder put = new ReusableRoundTestBuilder(PUT, idGenerator);
        // Test 2 expects IS_NULL false, a boolean value, so the untouched bundle passes the
        // assertion-value check.
        ChallengeRound round = new ChallengeRound("TST_R1", "round", MethodDefinitions.of(List.of(ADD, PUT)), List.of(
                add.call(1, List.of(2, 3)).expect(EQUALS, 6),
                put.call(new Item("A1", 5)).expect(CONTAINS_STRING, "A1"),
                put.call(new Item("A2", 5)).expect(IS_NULL, false)));
        bundle = new ChallengeDefinitionWriter(folder.toFile())
                .writeChallengeToFile(new Challenge("TST", 1, "test challenge", List.of(round)));
    }

    @Test
    void writtenBundleHasNoFailures() {
        assertFalse(validator.validate(bundle).hasFailures());
    }

    @Test
    void reportsFileThatIsNotABundle() throws Exception {
        // Only the start of the text is expected, since the parser's message follows it.
        Files.writeString(bundle, "not json");
        assertFailures(List.of(bundle + ": cannot be read as a challenge bundle"));

        // "[]" parses but has no rounds array.
        Files.writeString(bundle, "[]");
        assertFailures(List.of(bundle + ": cannot be read as a challenge bundle: no rounds"));
    }

    @Test
    void reportsUndeclaredMethodAndDuplicateId() throws Exception {
        // Test 0 gets an undeclared method name, and test 2 takes the id of test 1.
        edit(tests -> {
            ((ObjectNode) tests.get(0)).put("methodName", "addd");
            ((ObjectNode) tests.get(2)).put("id", "TST_R1_002");
        });
        // Tests are walked in order, so the undeclared method comes first, and the duplicate is
        // reported on the third test, which carries the id a second time.
        assertFailures(List.of(
                "round TST_R1, test TST_R1_001: method 'addd' is not declared by the round",
                "round TST_R1, test TST_R1_002: duplicate test id"));
    }

    @Test
    void reportsArgsThatDoNotFitTheParams() throws Exception {
        // The list arg is removed from test 0, price is removed from one Item, and the other price
        // becomes the text "5".
        edit(tests -> {
            ((ArrayNode) tests.get(0).get("args")).remove(1);
            ((ObjectNode) tests.get(1).get("args").get(0)).remove("price");
            ((ObjectNode) tests.get(2).get("args").get(0)).put("price", "5");
        });
        assertFailures(List.of(
                "test TST_R1_001: expects 2 args, has 1",
                "test TST_R1_002: arg 0",
                "test TST_R1_003: arg 0"));

        // Rewrites a fresh bundle, because the edits above were saved to the file.
        writeBundle();
        edit(tests -> {
            ArrayNode args = (ArrayNode) tests.get(0).get("args");
            // A text "1" where an integer is declared, and 1.5 appended to the integer list, give
            // two failures on the same test.
            args.set(0, "1");
            ((ArrayNode) args.get(1)).add(1.5);
        });
        assertFailures(List.of("test TST_R1_001: arg 0", "test TST_R1_001: arg 1"));
    }

    @Test
    void reportsAssertionValuesThatTheCheckerWouldCastWrongly() throws Exception {
        // A number for CONTAINS_STRING, and the text "true" where IS_NULL needs a boolean.
        edit(tests -> {
            ((ObjectNode) tests.get(1).get("assertion")).put("value", 1);
            ((ObjectNode) tests.get(2).get("assertion")).put("value", "true");
        });
        assertFailures(List.of(
                "test TST_R1_002: CONTAINS_STRING needs a string value",
                "test TST_R1_003: IS_NULL needs a boolean value"));
    }

    /**
     * Reads the file, lets the callback change the first round's tests array in place, and writes
     * the whole tree back, so edits persist for validate.
     */
    private void edit(Consumer<ArrayNode> changeTests) throws Exception {
        ObjectNode challenge = (ObjectNode) objectMapper.readTree(bundle.toFile());
        changeTests.accept((ArrayNode) challenge.get("rounds").get(0).get("tests"));
        objectMapper.writeValue(bundle.toFile(), challenge);
    }

    private void assertFailures(List<String> expectedParts) {
        List<String> failures = validator.validate(bundle).failures();
        // The actual failures are the assertion message, so a count mismatch shows what was found.
        assertEquals(expectedParts.size(), failures.size(), failures.toString());
        for (int i = 0; i < failures.size(); i++) {
            // Each failure must contain the expected part at the same position.
            assertTrue(failures.get(i).contains(expectedParts.get(i)), failures.get(i));
        }
    }
}
