// Stand-in for the language runtime (see README): the built-in types the module names.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * One shared instance for each built-in type, so that a type is recognised by identity.
 */
public final class PredefinedTypes {

    public static final Type TYPE_READONLY = new BType("readonly", null) { };
    public static final Type TYPE_NULL = new BType("()", null) { };
    public static final Type TYPE_STRING = new BType("string", null) { };
    public static final Type TYPE_INT = new BType("int", null) { };
    // The type of a module's annotation data.
    public static final Type TYPE_MAP = new BType("map", null) { };

    private PredefinedTypes() {
    }
}
