/*
 * Serialises a Challenge and everything it holds to indented JSON at folder/id.json and returns
 * that path.
 */
package io.accelerate.challenge.definition.writer;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.accelerate.challenge.definition.schema.Challenge;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Writes a challenge as one JSON bundle file, named from the challenge id, into a folder.
 */
public class ChallengeDefinitionWriter {

    private final File folder;
    /**
     * Field visibility ANY lets Jackson write private fields that have no getters, which is how
     * Challenge and ChallengeRound get their content into the file.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .enable(SerializationFeature.INDENT_OUTPUT);

    public ChallengeDefinitionWriter(File folder) {
        this.folder = folder;
    }

    public Path writeChallengeToFile(Challenge challenge) throws IOException {
        // Creates the folder and any missing parents, and does nothing if they already exist.
        Files.createDirectories(folder.toPath());
        Path path = folder.toPath().resolve(challenge.getId() + ".json");
        // An existing file for the same challenge id is overwritten.
        objectMapper.writeValue(path.toFile(), challenge);
        return path;
    }
}
