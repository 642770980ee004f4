// Stand-in for the language runtime (see README): an intersection type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Its constituent types and the effective type that a value of it has; the flags are not kept.
 */
public class BIntersectionType extends BType {

    public final Type[] constituentTypes;
    public final Type effectiveType;

    public BIntersectionType(String name, Module pkg, Type[] constituentTypes, Type effectiveType,
                             int typeFlags, boolean readonly) {
        super(name, pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    @Override
    public String toString() {
        return name.isEmpty() ? Arrays.stream(constituentTypes).map(String::valueOf)
                .collect(Collectors.joining(" & ", "(", ")")) : name;
    }
}
