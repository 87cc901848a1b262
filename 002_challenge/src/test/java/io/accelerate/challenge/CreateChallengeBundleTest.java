/*
 * Runs the generator's main for the sum and hello challenges. It then checks the bundle files it
 * leaves under ./dist by listing each file's rounds as id and test count.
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
    void writesTheValidatedSumAndHelloBundles() throws Exception {
        CreateChallengeBundle.main(new String[0]);

        assertEquals(List.of("SUM_R1:2"), roundSizes("./dist/SUM.json"));
        assertEquals(List.of("HLO_R1:2", "HLO_R2:2"), roundSizes("./dist/HLO.json"));
    }

    /**
     * Reads one bundle and lists its rounds in file order as "id:count"; a file with one round of
     * two tests gives ["SUM_R1:2"].
     */
    private static List<String> roundSizes(String bundle) throws Exception {
        JsonNode challenge = new ObjectMapper().readTree(new File(bundle));
        List<String> roundSizes = new ArrayList<>();
        challenge.get("rounds").forEach(round -> roundSizes.add(round.get("id").asText() + ":" + round.get("tests").size()));
        return roundSizes;
    }
}
