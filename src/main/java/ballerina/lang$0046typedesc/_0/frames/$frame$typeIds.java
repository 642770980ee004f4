/*
 * A method-less FunctionFrame subclass with public fields of types Object, TypedescValue and
 * boolean, a BTypedesc in $_param_jobject_var0_$, an Object in $_ret_jobject_var_$, and int state
 * and functionInvocation.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$typeIds extends FunctionFrame {

    public Object _0;
    public TypedescValue _1;
    public boolean _2;
    public BTypedesc $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
    public int functionInvocation;
}
