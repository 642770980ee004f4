/*
 * A method-less FunctionFrame subclass that stores an Object, a MapValue in $__self, and int state
 * and functionInvocation as public fields.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$anonType$ModuleId$_0$gen$$0046$0060init$0062 extends FunctionFrame {

    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
}
