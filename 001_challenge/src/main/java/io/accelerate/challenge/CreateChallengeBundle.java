/*
 * Builds the demo challenge definition, writes it under ./dist, then validates the written file
 * and stops the run if validation reports failures.
 */
package io.accelerate.challenge;

import io.accelerate.challenge.definition.validator.ChallengeDefinitionValidator;
import io.accelerate.challenge.definition.validator.ValidationResult;
import io.accelerate.challenge.definition.writer.ChallengeDefinitionWriter;
import io.accelerate.challenge.demo.Challenge;

import java.io.File;
import java.nio.file.Path;

public class CreateChallengeBundle {

    public static void main(String[] args) throws Exception {
        ChallengeDefinitionWriter writer = new ChallengeDefinitionWriter(new File("./dist"));
        ChallengeDefinitionValidator validator = new ChallengeDefinitionValidator();

        Path path = writer.writeChallengeToFile(new Challenge());
        System.out.println("Challenge written to: " + path);

        ValidationResult validate = validator.validate(path);

        // Validation reads the file on disk rather than the in-memory object, and failures are
        // printed to stderr before the exception ends main.
        if (validate.hasFailures()) {
            validate.printToStdErr();
            throw new RuntimeException("Validation failed");
        }
    }

}
