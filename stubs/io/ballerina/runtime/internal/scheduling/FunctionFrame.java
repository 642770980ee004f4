// Stand-in for the language runtime (see README): the saved locals of a suspended function.
package io.ballerina.runtime.internal.scheduling;

/**
 * Each function's frame class adds its own locals and state.
 */
public abstract class FunctionFrame {

    public String yieldLocation;
    public String yieldStatus;
}
