// Stand-in for the language runtime (see README): a record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/**
 * Made empty, then given its fields, its rest field type and its read-only form. The flags are
 * not kept.
 */
public class BRecordType extends BType {

    public final String typeText;
    public Map<String, Field> fields;
    public Type restFieldType;
    public BIntersectionType immutableType;

    public BRecordType(String typeText, String name, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(name, pkg);
        this.typeText = typeText;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    @Override
    public String toString() {
        return typeText;
    }
}
