/*
 * A method-less FunctionFrame subclass with public boolean and TypedescValue fields plus int state
 * and functionInvocation fields.
 */
package ballerina.lang$0046typedesc._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$$typeIds_primaryOnly extends FunctionFrame {

    public boolean _0;
    public TypedescValue _1;
    public int state;
    public int functionInvocation;
}
