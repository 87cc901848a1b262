/*
 * Reference solution for the second demo round. It registers handlers for the three list methods,
 * converting each positional parameter to an integer list or an integer before calling a helper.
 * List results are returned as new ArrayLists.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ParamAccessor;
import io.accelerate.challenge.client.ReferenceSolution;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class Solution2 implements ReferenceSolution {

    @Override
    public void participantReceivesRoundDescription(String description) {
        // The description is not used by this solution
    }

    @Override
    public ImplementationMap participantUpdatesImplementationMap() {
        ImplementationMap implementations = new ImplementationMap();

        implementations.register(
                "array_sum",
                (ParamAccessor[] params) -> array_sum(params[0].getAsListOf(Integer.class))
        );

        implementations.register(
                "int_range",
                (ParamAccessor[] params) -> int_range(
                        params[0].getAsInteger(),
                        params[1].getAsInteger()
                )
        );

        implementations.register(
                "filter_pass",
                (ParamAccessor[] params) -> filter_pass(
                        params[0].getAsListOf(Integer.class),
                        params[1].getAsInteger()
                )
        );

        return implementations;
    }

    private Integer array_sum(List<Integer> inputArray) {
        // reduce without an identity gives an empty Optional for an empty list, so orElse(0)
        // supplies the expected 0.
        return inputArray.stream().reduce(Integer::sum).orElse(0);
    }

    private List<Integer> int_range(Integer start, Integer end) {
        List<Integer> arrayOfIntegers = new ArrayList<>();
        // IntStream.range excludes end and yields nothing when start is not below end, so (1, 1)
        // gives an empty list and (1, 4) gives 1, 2, 3.
        IntStream.range(start, end).forEach(arrayOfIntegers::add);
        return arrayOfIntegers;
    }

    private List<Integer> filter_pass(
            List<Integer> inputArray,
            Integer filterValue
    ) {
        // Keeps values at or above the threshold in their input order; the three-argument collect
        // gathers them into a fresh ArrayList.
        return inputArray
                .stream()
                .filter(integer -> integer >= filterValue)
                .collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
    }

}
