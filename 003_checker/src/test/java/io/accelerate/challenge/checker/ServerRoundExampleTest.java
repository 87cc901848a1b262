/*
 * Writes the demo, sum and hello bundles into a temporary folder, then plays each round against a
 * reference solution through ServerRoundExample and counts the failed tests. Most rounds must pass
 * fully. HLO_R2 played with Solution1 must fail exactly two tests, which shows that failures are
 * reported and not swallowed.
 */
package io.accelerate.challenge.checker;

import io.accelerate.challenge.checker.round.FailedRoundTest;
import io.accelerate.challenge.client.ReferenceSolution;
import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.writer.ChallengeDefinitionWriter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServerRoundExampleTest {

    @TempDir
    Path folder;

    @Test
    void eachReferenceSolutionAnswersItsRound() throws Exception {
        ChallengeDefinitionWriter writer = new ChallengeDefinitionWriter(folder.toFile());
        // Full class names are needed because the three challenge classes and the schema class
        // share the simple name Challenge.
        Path demo = writer.writeChallengeToFile(new io.accelerate.challenge.demo.Challenge());
        Path sum = writer.writeChallengeToFile(new io.accelerate.challenge.sum.Challenge());
        Path hello = writer.writeChallengeToFile(new io.accelerate.challenge.hello.Challenge());

        assertEquals(0, failedTests(demo, "DMO_R1", new io.accelerate.challenge.demo.Solution1()));
        assertEquals(0, failedTests(demo, "DMO_R2", new io.accelerate.challenge.demo.Solution2()));
        assertEquals(0, failedTests(demo, "DMO_R3", new io.accelerate.challenge.demo.Solution3()));
        // One refactored solution has to pass both the fourth and fifth demo rounds.
        assertEquals(0, failedTests(demo, "DMO_R4", new io.accelerate.challenge.demo.SolutionRefactoredCode()));
        assertEquals(0, failedTests(demo, "DMO_R5", new io.accelerate.challenge.demo.SolutionRefactoredCode()));
        assertEquals(0, failedTests(sum, "SUM_R1", new io.accelerate.challenge.sum.Solution1()));
        assertEquals(0, failedTests(hello, "HLO_R1", new io.accelerate.challenge.hello.Solution1()));
        // Solution1 of hello meets HLO_R2 with exactly two failing tests, while Solution2 passes
        // it.
        assertEquals(2, failedTests(hello, "HLO_R2", new io.accelerate.challenge.hello.Solution1()));
        assertEquals(0, failedTests(hello, "HLO_R2", new io.accelerate.challenge.hello.Solution2()));
    }

    /**
     * Calls readRoundTests before playRound, the same order main uses, so the solution has the
     * round description first.
     */
    private static int failedTests(Path bundle, String roundId, ReferenceSolution solution) throws Exception {
        List<RoundTest> tests = ServerRoundExample.readRoundTests(bundle, roundId, solution);
        List<FailedRoundTest> failedTests = ServerRoundExample.playRound(tests, solution);
        return failedTests.size();
    }
}
