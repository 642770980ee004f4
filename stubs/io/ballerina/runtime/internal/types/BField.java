// Stand-in for the language runtime (see README): a field of a record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;

/**
 * A field's type and name; its flags are not kept.
 */
public class BField implements Field {

    public final Type type;
    public final String name;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
    }
}
