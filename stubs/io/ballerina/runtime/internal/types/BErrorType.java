// Stand-in for the language runtime (see README): an error type, with its type-ids when distinct.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BErrorType extends BType {

    public final BTypeIdSet typeIdSet;

    public BErrorType(String name, Module pkg, BTypeIdSet typeIdSet) {
        super(name, pkg);
        this.typeIdSet = typeIdSet;
    }
}
