/*
 * FunctionFrame subclass without methods: a public _ret Object, one boolean, and int state and
 * functionInvocation.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$moduleInit extends FunctionFrame {

    public Object _ret;
    public boolean _1;
    public int state;
    public int functionInvocation;
}
