/*
 * Sets up the lang.typedesc module's types once, when the class is first used, and exposes its
 * lifecycle functions. Every lifecycle function follows one pattern on the shared Strand. A fresh
 * call takes a new invocation number, while a resumed call (positive resumeIndex) pops its own
 * frame and restores result and state. A cancelled strand throws, and then a switch on state runs
 * the body; an unknown state, or a yield in a callee, pushes a frame and raises resumeIndex so the
 * strand can call again later. $moduleExecute calls $moduleInit then $moduleStart, which call
 * .<init> and .<start>; nothing here calls .<stop>, so a host calls it directly.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.annotations.$_annotations;
import ballerina.lang$0046typedesc._0.constants.$_typeref_type_constants;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060init$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060start$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060stop$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleExecute;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleInit;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleStart;
import ballerina.lang$0046typedesc._0.types.$_types;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds the module's types, typedescs and annotation data, and its lifecycle functions.
 */
public class $_init {

    /**
     * The anonymous ModuleId and TypeId record types. This class never assigns them, and
     * ModuleTest shows each one's immutable type has the matching read-only record below as its
     * effective type.
     */
    public static Type $type$$anonType$ModuleId$_0;
    public static Type $type$$anonType$TypeId$_0;
    /**
     * The read-only forms of the two records, which the named types below resolve to and which
     * createRecordValue("ModuleId") and ("TypeId") build values of.
     */
    public static Type $type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
    public static Type $type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
    /**
     * Type references, not records: code that needs the record must resolve them, and TypeId's
     * moduleId field holds this very reference.
     */
    public static Type $type$ModuleId;
    public static Type $type$TypeId;
    /**
     * Typedescs for the four record types; each one's instantiate builds a value of the matching
     * record class from initial entries.
     */
    public static TypedescValue $typedesce$$anonType$ModuleId$_0;
    public static TypedescValue $typedesce$$anonType$TypeId$_0;
    public static TypedescValue $typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
    public static TypedescValue $typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
    /**
     * Created in the static block before $process_annotations runs, so it is never null once the
     * class has loaded.
     */
    public static MapValue $annotation_data;

    static {
        // The static block runs on first use of the class, so the types, typedescs and
        // annotations are made once, before anything reads them. The named types are the
        // type references, which $createTypes has filled by then.
        $_types.$createTypes();
        $type$ModuleId = $_typeref_type_constants.$typeRefType$ModuleId;
        $type$TypeId = $_typeref_type_constants.$typeRefType$TypeId;
        // The module has no annotations, so the annotation data stays empty.
        $annotation_data = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        // Runs after the types and the map are in place.
        $_annotations.$process_annotations();
    }

    /**
     * The module's .<init>: it has nothing to run and returns nil. Any state other than 0, 1 and
     * 2 saves a frame and returns the current result.
     */
    public static Object $gen$$0046$0060init$0062(Strand __strand) {
        // Null is the nil result; it is also what gets saved into a frame and restored on resume.
        Object result = null;
        int state = 0;
        // The while normally runs once: loop is zeroed on entry, so the continue in the default
        // branch ends it rather than repeating the switch.
        int loop = 1;
        // Never changed in this body, which calls nothing that can yield, so saved frames always
        // get null here.
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A positive resume index means the strand is resuming a suspended call
        if (__strand.resumeIndex <= 0) {
            // A fresh call takes the strand's current invocation counter and advances it; a
            // resumed call reuses the number kept in its frame instead.
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // The top frame must be this function's frame class, or the cast throws
            // ClassCastException. Popping it here means a resumed call always consumes its frame,
            // whatever state it holds.
            $frame$$gen$$0046$0060init$0062 frame = ($frame$$gen$$0046$0060init$0062) __strand.frames.pop();
            result = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after the frame is popped, so a resumed call on a cancelled strand drops its
        // frame and then throws.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (loop != 0) {
            loop = 0;
            switch (state) {
                // No break: state 0 clears the result and falls into state 1, which returns.
                case 0:
                    result = null;
                case 1:
                case 2:
                    break;
                // Example: a frame restored at state 7 lands here. It pushes a fresh frame with
                // state 7 and the old invocation number, raises resumeIndex back to 1, and the
                // call returns the restored result through the last line.
                default:
                    {
                        // Save the current state so the call can be resumed later
                        $frame$$gen$$0046$0060init$0062 frame = new $frame$$gen$$0046$0060init$0062();
                        frame._0 = result;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
            }
            // States 0, 1 and 2 all return the result here without touching the strand's frames.
            return result;
        }
        return result;
    }

    /**
     * The module's .<start>, in the same form as .<init>.
     */
    public static Object $gen$$0046$0060start$0062(Strand __strand) {
        Object result = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Same resume, cancel and state handling as .<init>; only the frame class differs.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$$0046$0060start$0062 frame = ($frame$$gen$$0046$0060start$0062) __strand.frames.pop();
            result = frame._0;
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
                    result = null;
                case 1:
                case 2:
                    break;
                default:
                    {
                        $frame$$gen$$0046$0060start$0062 frame = new $frame$$gen$$0046$0060start$0062();
                        frame._0 = result;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }

    /**
     * The module's .<stop>, in the same form as .<init>.
     */
    public static Object $gen$$0046$0060stop$0062(Strand __strand) {
        Object result = null;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Like .<start>, this body does nothing, so a host stopping the module always gets nil
        // back.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$gen$$0046$0060stop$0062 frame = ($frame$$gen$$0046$0060stop$0062) __strand.frames.pop();
            result = frame._0;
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
                    result = null;
                case 1:
                case 2:
                    break;
                default:
                    {
                        $frame$$gen$$0046$0060stop$0062 frame = new $frame$$gen$$0046$0060stop$0062();
                        frame._0 = result;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        continue;
                    }
            }
            return result;
        }
        return result;
    }

    /**
     * Runs .<init> and returns its result, keeping whether it is an error. State is set to 1
     * before the call, so a frame saved after a yield resumes at this call.
     */
    public static Object $moduleInit(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // The frame here also keeps isError, in field _1, alongside the result in _ret.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$moduleInit frame = ($frame$$moduleInit) __strand.frames.pop();
            result = frame._ret;
            isError = frame._1;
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
                case 1:
                    state = 1;
                    // If .<init> yields, it pushes its frame first and this function's frame goes
                    // on top. On resume this call pops its own frame, reruns state 1, and .<init>
                    // then pops its frame, so the stack order matches the call order.
                    result = $gen$$0046$0060init$0062(__strand);
                    // A yield breaks out of the switch to the frame-saving code below instead of
                    // returning.
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.typedesc.0.0.0:$moduleInit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    isError = result instanceof BError;
                    return result;
                // An unknown state skips the call entirely and goes straight to saving a frame.
                default:
                    break;
            }
            // Save the current state so the call can be resumed later
            $frame$$moduleInit frame = new $frame$$moduleInit();
            frame._ret = result;
            frame._1 = isError;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Runs .<start> in the same way as $moduleInit runs .<init>.
     */
    public static Object $moduleStart(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Same steps as $moduleInit with its own frame class; a yield here is labelled with
        // $moduleStart.
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            $frame$$moduleStart frame = ($frame$$moduleStart) __strand.frames.pop();
            result = frame._ret;
            isError = frame._1;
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
                case 1:
                    state = 1;
                    result = $gen$$0046$0060start$0062(__strand);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.typedesc.0.0.0:$moduleStart";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    isError = result instanceof BError;
                    return result;
                default:
                    break;
            }
            $frame$$moduleStart frame = new $frame$$moduleStart();
            frame._ret = result;
            frame._1 = isError;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Runs $moduleInit (state 1), then $moduleStart (state 2); an error from init is returned
     * without starting the module.
     */
    public static Object $moduleExecute(Strand __strand) {
        Object result = null;
        boolean isError = false;
        int state = 0;
        int loop = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            __strand.resumeIndex--;
            // Its frame keeps isError in _2, not _1 as the other two do.
            $frame$$moduleExecute frame = ($frame$$moduleExecute) __strand.frames.pop();
            result = frame._ret;
            isError = frame._2;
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
                case 1:
                    state = 1;
                    // Worked order: state 1 runs init, and if that returns nil, control falls into
                    // case 2 and runs start. The caller gets start's result.
                    result = $moduleInit(__strand);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.typedesc.0.0.0:$moduleExecute";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    isError = result instanceof BError;
                    if (isError) {
                        return result;
                    }
                    // No break: once init has run without an error, state 1 falls into state 2.
                case 2:
                    // Moving to 2 before calling start means a frame saved after a yield in start
                    // resumes at case 2, so init is not run a second time.
                    state = 2;
                    result = $moduleStart(__strand);
                    if (__strand.isYielded()) {
                        yieldLocation = "ballerina.lang.typedesc.0.0.0:$moduleExecute";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    isError = result instanceof BError;
                    return result;
                // An unknown state saves a frame without running init or start.
                default:
                    break;
            }
            // One frame serves both calls; its state, 1 or 2, records which call yielded.
            $frame$$moduleExecute frame = new $frame$$moduleExecute();
            frame._ret = result;
            frame._2 = isError;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }
}
