/*
 * Serves as the type descriptor that creates values of the anonymous TypeId record. instantiate
 * builds a $value$$anonType$TypeId$_0 bound to this descriptor, runs that class's static init
 * method on the caller's strand, and then copies the supplied initial entries into the new value.
 */
package ballerina.lang$0046typedesc._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * This is used to create typedesc of anon record type.
 *
 */
public class $typedesc$$anonType$TypeId$_0 extends TypedescValueImpl implements TypedescValue {

    /**
     * Set only by the three-argument constructor and null after the two-argument one.
     */
    MapValue $annotations;

    public $typedesc$$anonType$TypeId$_0(Type type, MapValue[] values) {
        super(type, values);
    }

    public $typedesc$$anonType$TypeId$_0(Type type, MapValue[] values,
                                                              MapValue annotations) {
        super(type, values, annotations);
        this.$annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand,
                              BInitialValueEntry[] initialValueEntries) {
        $value$$anonType$TypeId$_0 value =
                new $value$$anonType$TypeId$_0(this);
        $value$$anonType$TypeId$_0.$anonType$TypeId$_0$gen$$0046$0060init$0062(strand, value);
        // The array passed in must itself be a BMapInitialValueEntry array, or this cast throws
        // ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return value;
    }

}
