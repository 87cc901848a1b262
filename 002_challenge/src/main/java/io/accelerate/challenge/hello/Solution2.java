/*
 * Reference answer for the second hello round. It reads the first parameter as a string and
 * formats it into Hello, name!. For the name Craftsman it returns Hello, Craftsman!, which matches
 * the Round2 test; it would not match Round1's fixed reply.
 */
package io.accelerate.challenge.hello;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ReferenceSolution;

public class Solution2 implements ReferenceSolution {

    @Override
    public void participantReceivesRoundDescription(String description) {
    }

    @Override
    public ImplementationMap participantUpdatesImplementationMap() {
        ImplementationMap implementations = new ImplementationMap();

        implementations.register(Methods.HELLO.name(), params -> hello(params[0].getAsString()));

        return implementations;
    }

    private String hello(String name) {
        return String.format("Hello, %s!", name);
    }

}
