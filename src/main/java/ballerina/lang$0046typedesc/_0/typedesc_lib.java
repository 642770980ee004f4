/*
 * Provides typeIds, which passes a typedesc and a primaryOnly flag to TypeIds.typeIds and casts
 * the result to $_union_type_constants.$unionType0, and $typeIds_primaryOnly, which returns false
 * as that flag's default. Both methods can suspend: they push their locals in a frame onto
 * __strand.frames and increment resumeIndex. When called again with a positive resumeIndex, they
 * pop that frame and continue from the saved state. If the extern call blocked, typeIds does not
 * call it again on resume; it takes the strand's returnValue, or rethrows the panic the strand
 * recorded.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.constants.$_union_type_constants;
import ballerina.lang$0046typedesc._0.frames.$frame$$typeIds_primaryOnly;
import ballerina.lang$0046typedesc._0.frames.$frame$typeIds;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.ballerinalang.langlib.typedesc.TypeIds;

public class typedesc_lib {

    /**
     * State 0 copies t and moves into the call block, state 1 re-enters that block on resume,
     * state 2 skips straight to returning checked, and state 3 returns checked at once. Any other
     * state saves a frame.
     */
    public static java.lang.Object typeIds(Strand __strand, TypedescValue t, boolean primaryOnly) {
        BTypedesc $_param_jobject_var0_$ = null;
        java.lang.Object $_ret_jobject_var_$ = null;
        java.lang.Object checked = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resume index means the strand is resuming a suspended call
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$typeIds frame = ($frame$typeIds) __strand.frames.pop();
            checked = frame._0;
            t = frame._1;
            primaryOnly = frame._2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop != 0) {
            loop = 0;
            suspend: {
                java.lang.Throwable throwable;
                finish: {
                    switch (state) {
                        case 0:
                            try {
                                // The typedesc is copied into the receiver variable the extern
                                // call takes; on resume this variable is restored from the frame
                                // instead.
                                $_param_jobject_var0_$ = t;// for receiver values
                                break;
                            } catch (ErrorValue e) {
                                throw e;
                            } catch (java.lang.Throwable e) {
                                // ErrorValues propagate unchanged, while any other Throwable is
                                // wrapped as an interop error.
                                throw ErrorUtils.createInteropError(e);
                            }
                        case 1:
                            break;
                        case 2:
                            break finish;
                        case 3:
                            {
                                return checked;
                            }
                        default:
                            // An unrecognised state skips the call and goes straight to saving a
                            // frame.
                            break suspend;
                    }
                    try {
                        // The state is set before the call so that a frame saved during the call
                        // resumes at case 1, which re-enters this block and reads the blocked
                        // result.
                        state = 1;
                        // When the strand blocked on this extern call, the result was left on the
                        // strand. The panic is cleared before it is thrown so that it is raised
                        // only once.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            $_ret_jobject_var_$ = __strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = TypeIds.typeIds($_param_jobject_var0_$, primaryOnly);
                        }
                        // If the call yielded, the location and the BLOCKED status are recorded
                        // and a frame is saved, so the next entry resumes at state 1.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.lang.typedesc.0.0.0:typeIds(typedesc_lib.bal:59)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        java.lang.Object value = $_ret_jobject_var_$;
                        // Only a non-null value that is not a BError, Number, Boolean, SimpleValue
                        // or BRefValue is wrapped. For example, a plain java.lang.String becomes a
                        // HandleValue, while a Long is passed through.
                        if (!(value instanceof BError) && !(value instanceof java.lang.Number)
                                && !(value instanceof java.lang.Boolean) && !(value instanceof SimpleValue)
                                && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);// when object is a handle
                        }
                        // The value must fit $unionType0; a value outside it makes checkCast fail,
                        // and the failure is rethrown or wrapped by the handlers below.
                        checked = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (java.lang.Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                try {
                    return checked;
                } catch (ErrorValue e) {
                    throw e;
                } catch (java.lang.Throwable e) {
                    throwable = e;
                }
                throw ErrorUtils.createInteropError(throwable);
            }
            // Save the current state so the call can be resumed later
            $frame$typeIds frame = new $frame$typeIds();
            frame._0 = checked;
            frame._1 = t;
            frame._2 = primaryOnly;
            frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
            frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return checked;
    }

    /**
     * Supplies the default for primaryOnly: state 0 sets result to false and falls through to
     * return it. Its frame handling mirrors the init routines above.
     */
    public static boolean $typeIds_primaryOnly(Strand __strand, TypedescValue t) {
        boolean result = false;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resume index means the strand is resuming a suspended call
        if (__strand.resumeIndex <= 0) {
            // A fresh call advances the strand's invocation counter and keeps the previous value
            // for this call.
            invocation = __strand.functionInvocation++;
        } else {
            // A resume restores result, t and state from the popped frame before the cancellation
            // check.
            __strand.resumeIndex--;
            $frame$$typeIds_primaryOnly frame = ($frame$$typeIds_primaryOnly) __strand.frames.pop();
            result = frame._0;
            t = frame._1;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop != 0) {
            loop = 0;
            switch (state) {
                case 0:
                    {
                        // There is no break here, so control falls into case 1 and the method
                        // returns false.
                        result = false;
                    }
                case 1:
                    {
                        break;
                    }
                case 2:
                    break;
                default:
                    {
                        // Save the current state so the call can be resumed later
                        $frame$$typeIds_primaryOnly frame = new $frame$$typeIds_primaryOnly();
                        frame._0 = result;
                        frame._1 = t;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        // loop is already 0, so continue ends the loop and false is returned after
                        // the frame is pushed.
                        continue;
                    }
            }
            return result;
        }
        return result;
    }
}
