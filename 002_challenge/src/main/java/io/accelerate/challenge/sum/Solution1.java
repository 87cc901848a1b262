/*
 * Reference answer for the sum round. It reads the first two parameters as integers and returns
 * their sum, so parameters 5 and 6 give 11. Inputs within the described 0-100 range add up to at
 * most 200.
 */
package io.accelerate.challenge.sum;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ReferenceSolution;

public class Solution1 implements ReferenceSolution {

    @Override
    public void participantReceivesRoundDescription(String description) {
    }

    @Override
    public ImplementationMap participantUpdatesImplementationMap() {
        ImplementationMap implementations = new ImplementationMap();

        implementations.register(Methods.SUM.name(), params -> sum(params[0].getAsInteger(), params[1].getAsInteger()));

        return implementations;
    }

    private Integer sum(Integer x, Integer y) {
        return x + y;
    }
}
