/*
 * A FunctionFrame subclass with no methods whose public fields are an Object, the MapValue
 * $__self, and int state and functionInvocation counters.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062 extends FunctionFrame {

    public Object _1;
    public MapValue $__self;
    public int state;
    public int functionInvocation;
}
