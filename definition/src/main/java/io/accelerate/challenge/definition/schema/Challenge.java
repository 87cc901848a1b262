package io.accelerate.challenge.definition.schema;

import java.util.List;

/**
 * A challenge as it is written to its bundle: id, version, description and its rounds in order.
 */
public class Challenge {

    private final String id;
    private final int version;
    private final String description;
    private final List<ChallengeRound> rounds;

    public Challenge(String id, int version, String description, List<ChallengeRound> rounds) {
        this.id = id;
        this.version = version;
        this.description = description;
        this.rounds = rounds;
    }

    public String getId() {
        return id;
    }
}
