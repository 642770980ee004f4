/*
 * A method-less FunctionFrame subclass with public Object, MapValue $__self, and int state and
 * functionInvocation fields.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$anonType$TypeId$_0$gen$$0046$0060init$0062 extends FunctionFrame {

    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
}
