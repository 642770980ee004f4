// Stand-in for the language runtime (see README): an array type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * Made with no element type, then given it; a read-only one is the effective type of
 * {@code T[] & readonly}.
 */
public class BArrayType extends BType {

    public final boolean readonly;
    public Type elementType;

    public BArrayType(boolean readonly) {
        super("", null);
        this.readonly = readonly;
    }

    public void setElementType(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public String toString() {
        return readonly ? "(" + elementType + "[] & readonly)" : elementType + "[]";
    }
}
