/*
 * Plays one round as a server would, against a reference solution in the same process.
 * readRoundTests finds the round in a bundle, gives its description to the solution and turns its
 * tests into RoundTest records. playRound sends each test as a request through the solution's
 * ImplementationMap and passes all replies to DefaultRoundChecker. main runs them in that order,
 * so the description reaches the solution before its implementation map is asked for.
 */
package io.accelerate.challenge.checker;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.accelerate.challenge.checker.round.DefaultRoundChecker;
import io.accelerate.challenge.checker.round.FailedRoundTest;
import io.accelerate.challenge.checker.round.RoundResponseToCheck;
import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ReferenceSolution;
import io.accelerate.challenge.client.RequestFromServer;
import io.accelerate.challenge.client.ResponseToServer;
import io.accelerate.challenge.definition.schema.RoundTest;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Example that plays the challenge server's part for one round: it reads the round from a bundle
 * file, sends each test to a reference solution and checks the answers.
 * Args: bundle file, round id, ReferenceSolution class name.
 */
public class ServerRoundExample {

    public static void main(String[] args) throws Exception {
        // The named class needs a no-arg constructor reachable by reflection and must implement
        // ReferenceSolution, or the cast throws.
        ReferenceSolution solution = (ReferenceSolution) Class.forName(args[2]).getDeclaredConstructor().newInstance();
        List<RoundTest> tests = readRoundTests(Path.of(args[0]), args[1], solution);
        List<FailedRoundTest> failedTests = playRound(tests, solution);
        for (FailedRoundTest failedTest : failedTests) {
            System.out.println("FAILED " + failedTest.requestId() + ": " + failedTest.failedAssertion().type()
                    + " " + failedTest.failedAssertion().value() + ", actual " + failedTest.actualValue());
        }
        // For example, nine tests with two failures print "7 of 9 tests passed".
        System.out.println((tests.size() - failedTests.size()) + " of " + tests.size() + " tests passed");
    }

    /**
     * Gives the participant the round's description and returns the round's tests.
     */
    static List<RoundTest> readRoundTests(Path bundle, String roundId, ReferenceSolution solution) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        // path() yields a missing node rather than null, so a bundle without rounds loops over
        // nothing and ends in the exception below.
        for (JsonNode round : objectMapper.readTree(bundle.toFile()).path("rounds")) {
            // The first round whose id matches is used.
            if (round.path("id").asText().equals(roundId)) {
                solution.participantReceivesRoundDescription(round.path("description").asText());
                // Args and expected values are typed as Object, so they stay plain JSON values:
                // numbers, strings, lists, and maps for objects.
                return objectMapper.convertValue(round.path("tests"), new TypeReference<List<RoundTest>>() {});
            }
        }
        throw new IllegalArgumentException("No round " + roundId + " in " + bundle);
    }

    static List<FailedRoundTest> playRound(List<RoundTest> tests, ReferenceSolution solution) {
        ImplementationMap implementations = solution.participantUpdatesImplementationMap();
        List<RoundResponseToCheck> responses = new ArrayList<>();
        for (RoundTest test : tests) {
            // The test id becomes the request id, which is what the checker uses to pair each
            // reply with its test.
            ResponseToServer response = implementations.answer(new RequestFromServer(test.id(), test.methodName(), test.args()));
            responses.add(new RoundResponseToCheck(response.requestId(), response.value()));
        }
        // answer throws for a method with no registered implementation, so such a test stops the
        // whole round before any checking.
        return new DefaultRoundChecker().checkResponses(tests, responses);
    }
}
