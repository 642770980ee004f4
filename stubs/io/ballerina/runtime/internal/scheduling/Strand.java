// Stand-in for the language runtime (see README): the strand that a module function runs on.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

/**
 * The state that the module's functions read and write. The stand-in has no scheduler: the host
 * sets cancel, blockedOnExtern, returnValue and panic itself, and a strand never yields.
 */
public class Strand {

    public final String name;
    public final StrandMetadata metadata;
    // Frames of suspended calls; a positive resumeIndex tells a function to resume from its frame.
    public final Deque<FunctionFrame> frames = new ArrayDeque<>();
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    // Set while an external call runs elsewhere; its outcome is then returnValue or panic.
    public boolean blockedOnExtern;
    public Object returnValue;
    public BError panic;

    /**
     * The scheduler, parent strand, properties and transaction context are not kept: the stand-in
     * has none of them.
     */
    public Strand(String name, StrandMetadata metadata, Object scheduler, Strand parent,
                  Map<String, Object> properties, Object transactionContext) {
        this.name = name;
        this.metadata = metadata;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return false;
    }
}
