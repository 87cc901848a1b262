/*
 * Builds an ASCII wave string by sampling a fixed 28-character pattern and repeating that sample
 * once for each requested wave. The single registered handler, waves, passes its integer argument
 * straight to call_refactored.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ParamAccessor;
import io.accelerate.challenge.client.ReferenceSolution;

/**
 * This solution implements a final refactored version of the waves method.
 */
public class SolutionRefactoredCode implements ReferenceSolution
{
    @Override
    public void participantReceivesRoundDescription(final String readMessage)
    {
        // Nothing to do here
    }



    @Override
    public ImplementationMap participantUpdatesImplementationMap()
    {
        final ImplementationMap implementations = new ImplementationMap();

        implementations.register("waves", (ParamAccessor[] args) -> call_refactored(args[0].getAsInteger()));

        return implementations;
    }



    private String call_refactored(final Integer numWaves)
    {
        final StringBuilder stringBuilder = new StringBuilder();

        final String wavePattern  = "____....~~~~''''~~~~....____";
        final int    waveSegments = 7;
        final int    segmentStep  = 4;

        final int patternLength  = wavePattern.length();
        // The sample width shrinks as the wave count grows: 1 wave gives width 4 (the whole
        // pattern), 2 gives 14/7=2 ("__..~~''~~..__"), 3 and 4 give 1 ("_.~'~._"), and 5 or more
        // give 0, which yields an empty string; zero waves throws ArithmeticException.
        final int segmentWidth   = patternLength / numWaves.intValue();
        final int substringWidth = segmentWidth / waveSegments;

        int waveIndex    = 0;

        while (waveIndex < numWaves.intValue())
        {
            int segmentStart = 0;

            // Steps through the seven 4-character blocks, taking the first substringWidth
            // characters of each.
            while (segmentStart < patternLength)
            {
                stringBuilder.append
                (
                    wavePattern.substring
                    (
                        segmentStart,
                        Math.min(segmentStart + substringWidth, patternLength)
                    )
                );

                segmentStart += segmentStep;
            }

            waveIndex++;
        }

        return stringBuilder.toString();
    }
}
