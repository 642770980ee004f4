/*
 * A method-less FunctionFrame subclass with one public Object field plus int state and
 * functionInvocation.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$gen$$0046$0060init$0062 extends FunctionFrame {

    public Object _0;
    public int state;
    public int functionInvocation;
}
