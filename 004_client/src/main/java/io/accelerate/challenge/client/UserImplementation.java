/*
 * Functional interface that turns an array of ParamAccessor arguments into a result Object, so a
 * lambda can implement it.
 */
package io.accelerate.challenge.client;

@FunctionalInterface
public interface UserImplementation {

    Object process(ParamAccessor params[]);

}
