/*
 * Defines the third demo round, in which one solution keeps inventory state across calls. The
 * tests form a single ordered script where later expectations depend on earlier adds, so they are
 * listed by hand rather than grouped per method. Parameters and returns of object type use
 * InventoryItem, and its record equality lets the lookup test compare the returned item with the
 * one that was added.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.builders.ReusableRoundTestBuilder;
import io.accelerate.challenge.builders.SequentialIdGenerator;
import io.accelerate.challenge.definition.schema.ChallengeRound;
import io.accelerate.challenge.definition.schema.MethodDefinitions;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.util.List;

import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.EQUALS;
import static io.accelerate.challenge.definition.schema.RoundTestAssertionType.IS_NULL;

public class Round3 extends ChallengeRound {

    public static final MethodDefinitions METHODS = MethodDefinitions.of(List.of(
            Methods.INVENTORY_ADD,
            Methods.INVENTORY_SIZE,
            Methods.INVENTORY_GET
    ));

    public Round3(String roundId) {
        super(roundId, buildDescription(), METHODS, getRoundTests(roundId));
    }

    private static String buildDescription() {
        return """
            ROUND 3 - Object Types and Stateful Interactions
            
            Welcome to the advanced inventory management round!
            This round demonstrates working with objects and maintaining state between method calls.
            
            Key Features:
            - Object input/output handling with InventoryItem class
            - Stateful inventory tracking across multiple operations
            - Multiple interrelated methods working with shared state
            
            Your tasks:
            1. Inventory Management: Add items and track quantities
               - Store new items or update existing ones
               - Return current quantity after each operation
            
            2. Inventory Statistics: Track unique items
               - Count distinct items in inventory
            
            3. Item Lookup: Retrieve items by SKU
               - Return full item details when found
               - Handle missing items appropriately
            
            This round showcases real-world scenarios where maintaining state and working with complex objects are essential skills.
            """;
    }

    private static List<RoundTest> getRoundTests(String roundId) {
        SequentialIdGenerator idGenerator = new SequentialIdGenerator(roundId);

        // The three builders share one generator, so test ids follow the script order below across
        // methods.
        ReusableRoundTestBuilder inventoryAdd = new ReusableRoundTestBuilder(Methods.INVENTORY_ADD, idGenerator);
        ReusableRoundTestBuilder inventorySize = new ReusableRoundTestBuilder(Methods.INVENTORY_SIZE, idGenerator);
        ReusableRoundTestBuilder inventoryGet = new ReusableRoundTestBuilder(Methods.INVENTORY_GET, idGenerator);

        // The same keyboard object is added twice and is later expected back from the lookup.
        InventoryItem keyboardItem = new InventoryItem("IT01", "Keyboard", 10);
        InventoryItem mouseItem = new InventoryItem("IT02", "Mouse", 4);

        // Order matters: quantities add up per item, so adding the keyboard with 1 then 4 returns
        // 1 then 5. Size counts distinct items, 1 after both keyboard adds and 2 once the mouse is
        // added. Looking up an unknown SKU expects null, checked with IS_NULL and true.
        return List.of(
                inventoryAdd.call(keyboardItem, 1).expect(EQUALS, 1),
                inventoryAdd.call(keyboardItem, 4).expect(EQUALS, 5),
                inventorySize.call().expect(EQUALS, 1),

                inventoryAdd.call(mouseItem, 2).expect(EQUALS, 2),
                inventorySize.call().expect(EQUALS, 2),

                inventoryGet.call("IT01").expect(EQUALS, keyboardItem),
                inventoryGet.call("MISS").expect(IS_NULL, true)
        );
    }

}
