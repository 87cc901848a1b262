/*
 * Reference answer for the first hello round. It registers hello under the method's name and
 * always returns Hello, World!, ignoring the name read from the first parameter. That reply
 * matches both Round1 tests but not the Round2 expectations.
 */
package io.accelerate.challenge.hello;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ReferenceSolution;

public class Solution1 implements ReferenceSolution {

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
        return "Hello, World!";
    }
}
