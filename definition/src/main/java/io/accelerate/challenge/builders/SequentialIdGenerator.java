package io.accelerate.challenge.builders;

/**
 * Hands out test ids built from the round id, numbered in the order they are asked for: "DMO_R1"
 * gives "DMO_R1_001", then "DMO_R1_002".
 */
public class SequentialIdGenerator {

    private final String roundId;
    private int lastNumber = 0;

    public SequentialIdGenerator(String roundId) {
        this.roundId = roundId;
    }

    public String nextId() {
        lastNumber++;
        return String.format("%s_%03d", roundId, lastNumber);
    }
}
