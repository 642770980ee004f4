// Stand-in for the language runtime (see README): a named reference to a type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * Made first, then pointed at its referred type; the flags are not kept.
 */
public class BTypeReferenceType extends BType {

    public Type referredType;

    public BTypeReferenceType(String name, Module pkg, int typeFlags, boolean readonly) {
        super(name, pkg);
    }

    public void setReferredType(Type referredType) {
        this.referredType = referredType;
    }
}
