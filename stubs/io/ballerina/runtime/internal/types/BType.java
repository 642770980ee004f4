// Stand-in for the language runtime (see README): what every type of the stand-in has.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * A name, the module that defines the type (none for a built-in type) and the annotations
 * attached to it.
 */
public abstract class BType implements Type {

    public final String name;
    public final Module pkg;
    public Object annotations;

    protected BType(String name, Module pkg) {
        this.name = name;
        this.pkg = pkg;
    }

    @Override
    public String toString() {
        return name;
    }
}
