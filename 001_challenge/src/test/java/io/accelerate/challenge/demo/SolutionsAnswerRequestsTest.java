/*
 * Drives the demo reference solutions through ImplementationMap.answer as the server would, with
 * args given as plain JSON-shaped values: a list nested in the args list, and a map standing for
 * an object. It checks that the reply keeps the request id, that one map keeps state between
 * calls, and that an unknown method name is rejected.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.RequestFromServer;
import io.accelerate.challenge.client.ResponseToServer;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SolutionsAnswerRequestsTest {

    @Test
    void answersWithListArgsAndListValues() {
        ImplementationMap implementations = new Solution2().participantUpdatesImplementationMap();

        // The args list holds a single arg that is itself a list, so the implementation reads one
        // param and sums 1+2+3 to 6.
        ResponseToServer sum = implementations.answer(new RequestFromServer("R_1", "array_sum", List.of(List.of(1, 2, 3))));
        assertEquals(new ResponseToServer("R_1", 6), sum);
        assertEquals(List.of(1, 2, 3), implementations.answer(new RequestFromServer("R_2", "int_range", List.of(1, 4))).value());
    }

    @Test
    void keepsStateBetweenRequestsWithObjectArgs() {
        ImplementationMap implementations = new Solution3().participantUpdatesImplementationMap();
        // A map is how an object arrives from JSON; the implementation converts it into an
        // InventoryItem.
        Map<String, Object> item = Map.of("sku", "IT01", "name", "Keyboard", "price", 10);

        assertEquals(3, implementations.answer(new RequestFromServer("R_1", "inventory_add", List.of(item, 3))).value());
        // The same ImplementationMap answers both requests, so what the add stored must still be
        // there for the get.
        assertEquals(new InventoryItem("IT01", "Keyboard", 10),
                implementations.answer(new RequestFromServer("R_2", "inventory_get", List.of("IT01"))).value());
    }

    @Test
    void failsForAMethodThatIsNotRegistered() {
        ImplementationMap implementations = new Solution2().participantUpdatesImplementationMap();

        Exception error = assertThrows(IllegalArgumentException.class,
                () -> implementations.answer(new RequestFromServer("R_1", "no_such_method", List.of())));
        // The exception message carries the method name, so a wrong name can be traced from the
        // message alone.
        assertTrue(error.getMessage().contains("no_such_method"));
    }
}
