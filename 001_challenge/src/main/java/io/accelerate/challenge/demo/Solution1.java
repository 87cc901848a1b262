/*
 * Reference solution for the first demo round. It registers one handler per method name, and each
 * handler unpacks positional parameters into a typed helper that computes the answer.
 */
package io.accelerate.challenge.demo;

import io.accelerate.challenge.client.ImplementationMap;
import io.accelerate.challenge.client.ParamAccessor;
import io.accelerate.challenge.client.ReferenceSolution;

public class Solution1 implements ReferenceSolution {

    @Override
    public void participantReceivesRoundDescription(String description) {
        // The description is not used by this solution
    }

    @Override
    public ImplementationMap participantUpdatesImplementationMap() {
        ImplementationMap implementations = new ImplementationMap();

        // Registered names must match the method definitions exactly; params[0] is the first
        // declared parameter.
        implementations.register(
                "increment",
                (ParamAccessor[] params) -> increment(params[0].getAsInteger())
        );

        implementations.register(
                "to_uppercase",
                (ParamAccessor[] params) -> to_uppercase(params[0].getAsString())
        );

        implementations.register(
                "letter_to_santa",
                (ParamAccessor[] params) -> letter_to_santa()
        );

        implementations.register(
                "count_lines",
                (ParamAccessor[] params) -> count_lines(params[0].getAsString())
        );

        return implementations;
    }

    private Integer increment(Integer x) {
        return x + 1;
    }

    private String to_uppercase(String text) {
        return text.toUpperCase();
    }

    private String letter_to_santa() {
        // Contains Santa with matching case and the word dear, so it satisfies both the
        // case-sensitive and the case-insensitive checks in Round1.
        return "My dear Santa ... !";
    }

    private Integer count_lines(String text) {
        int lines = 0;

        // Empty text counts as 0 lines; without this check, split would return one empty token and
        // give 1.
        if (!text.isEmpty()) {
            // CRLF, CR or LF each end a line, and split drops trailing empty tokens, so text a,
            // newline, b, newline counts as 2.
            String[] tokens = text.split("\r\n|\r|\n");
            lines = tokens.length;
        }

        return lines;
    }

}
