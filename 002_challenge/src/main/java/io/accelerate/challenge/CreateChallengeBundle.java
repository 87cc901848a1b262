/*
 * Builds the bundle by writing the sum challenge and then the hello challenge through one shared
 * writer rooted at ./dist. Each written file is checked by one shared validator. A validation
 * failure prints its report to standard error and throws, so the hello challenge is never written
 * if the sum challenge fails.
 */
package io.accelerate.challenge;

import io.accelerate.challenge.definition.validator.ChallengeDefinitionValidator;
import io.accelerate.challenge.definition.validator.ValidationResult;
import io.accelerate.challenge.definition.writer.ChallengeDefinitionWriter;
import io.accelerate.challenge.sum.Challenge;

import java.io.File;
import java.nio.file.Path;

public class CreateChallengeBundle {

    public static void main(String[] args) throws Exception {

        ChallengeDefinitionWriter writer = new ChallengeDefinitionWriter(new File("./dist"));
        ChallengeDefinitionValidator validator = new ChallengeDefinitionValidator();


        Path path1 = writer.writeChallengeToFile(new Challenge());
        System.out.println("Challenge written to: " + path1);

        ValidationResult validate1 = validator.validate(path1);
        // Throwing here ends main with an exception instead of only logging, so a bad definition
        // stops the build.
        if ( validate1.hasFailures()) {
            validate1.printToStdErr();
            throw new RuntimeException("Validation failed");
        }

        Path path2 = writer.writeChallengeToFile(new io.accelerate.challenge.hello.Challenge());
        System.out.println("Challenge written to: " + path2);


        ValidationResult validate2 = validator.validate(path2);
        if ( validate2.hasFailures()) {
            validate2.printToStdErr();
            throw new RuntimeException("Validation failed");
        }

    }

}
