package io.accelerate.challenge.builders;

import io.accelerate.challenge.definition.schema.MethodDefinition;
import io.accelerate.challenge.definition.schema.RoundTest;
import io.accelerate.challenge.definition.schema.RoundTestAssertion;
import io.accelerate.challenge.definition.schema.RoundTestAssertionType;

import java.util.List;

/**
 * Builds the tests of one method: each call(...) followed by expect(...) gives one RoundTest, whose
 * id is taken from the shared generator when expect is called.
 */
public class ReusableRoundTestBuilder {

    private final MethodDefinition methodDefinition;
    private final SequentialIdGenerator idGenerator;
    private List<Object> args = List.of();

    public ReusableRoundTestBuilder(MethodDefinition methodDefinition, SequentialIdGenerator idGenerator) {
        this.methodDefinition = methodDefinition;
        this.idGenerator = idGenerator;
    }

    public ReusableRoundTestBuilder call(Object... args) {
        this.args = List.of(args);
        return this;
    }

    public RoundTest expect(RoundTestAssertionType type, Object value) {
        return new RoundTest(idGenerator.nextId(), methodDefinition.name(), args, new RoundTestAssertion(type, value));
    }
}
