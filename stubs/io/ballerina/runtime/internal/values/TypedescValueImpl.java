// Stand-in for the language runtime (see README): the typedesc of a type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The described type, with the annotations it was made with. The closures it is given are not
 * kept, as nothing reads them. Only a record's own typedesc class makes values.
 */
public class TypedescValueImpl implements TypedescValue {

    public final Type describingType;
    public final MapValue annotations;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this(describingType, closures, null);
    }

    public TypedescValueImpl(Type describingType, MapValue[] closures, MapValue annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribedType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        // This stub always throws, unlike the runtime's typedesc, which makes a value of the
        // described type from the initial entries.
        throw new UnsupportedOperationException("no value is made from the typedesc of " + describingType);
    }
}
