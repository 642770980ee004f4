// Stand-in for the language runtime (see README): a union type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Made with no members, then given its members and the members as written; the flags are not kept.
 */
public class BUnionType extends BType {

    public Type[] memberTypes = new Type[0];
    public Type[] originalMemberTypes = new Type[0];

    public BUnionType(String name, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(name, pkg);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }

    @Override
    public String toString() {
        return name.isEmpty()
                ? Arrays.stream(originalMemberTypes).map(String::valueOf).collect(Collectors.joining("|")) : name;
    }
}
