/*
 * Runs the demo generator's main, then reads the DMO.json it leaves under ./dist relative to the
 * working directory. It checks each round's test count, one test id, one object-valued expected
 * value and how an object param type is written.
 */
package io.accelerate.challenge;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CreateChallengeBundleTest {

    @Test
    void writesTheValidatedDemoBundle() throws Exception {
        CreateChallengeBundle.main(new String[0]);

        JsonNode challenge = new ObjectMapper().readTree(new File("./dist/DMO.json"));
        List<String> roundSizes = new ArrayList<>();
        // Each round becomes "id:count" in file order, such as "DMO_R1:9".
        challenge.get("rounds").forEach(round -> roundSizes.add(round.get("id").asText() + ":" + round.get("tests").size()));
        assertEquals(List.of("DMO_R1:9", "DMO_R2:9", "DMO_R3:7", "DMO_R4:4", "DMO_R5:4"), roundSizes);

        JsonNode round3 = challenge.get("rounds").get(2);
        // Index 3 is the fourth test and ids count from 001, so the id must end in 004.
        assertEquals("DMO_R3_004", round3.get("tests").get(3).get("id").asText());
        assertEquals(new ObjectMapper().readTree("{\"sku\":\"IT01\",\"name\":\"Keyboard\",\"price\":10}"),
                round3.get("tests").get(5).get("assertion").get("value"));
        // An object type is written as a map of field name to type name, in record component
        // order.
        assertEquals("{\"sku\":\"STRING\",\"name\":\"STRING\",\"price\":\"INTEGER\"}",
                round3.get("methods").get(0).get("params").get(0).get("type").get("fields").toString());
    }
}
