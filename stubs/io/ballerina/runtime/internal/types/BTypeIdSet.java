// Stand-in for the language runtime (see README): the type-ids of a distinct type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids in the order they were added; each names its module and whether it is primary.
 */
public class BTypeIdSet {

    public record TypeId(Module pkg, String name, boolean isPrimary) {
    }

    public final List<TypeId> ids = new ArrayList<>();

    public BTypeIdSet add(Module pkg, String name, boolean isPrimary) {
        ids.add(new TypeId(pkg, name, isPrimary));
        return this;
    }
}
