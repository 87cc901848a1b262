/*
 * Declares a solution that takes a round's description text and supplies an ImplementationMap.
 */
package io.accelerate.challenge.client;

public interface ReferenceSolution {

    void participantReceivesRoundDescription(String description);

    ImplementationMap participantUpdatesImplementationMap();
}
