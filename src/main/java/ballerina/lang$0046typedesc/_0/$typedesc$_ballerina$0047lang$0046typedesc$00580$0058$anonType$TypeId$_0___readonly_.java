/*
 * Serves as the type descriptor for a readonly form of the anonymous TypeId record. instantiate
 * creates a value of the matching readonly value class bound to this descriptor. It runs two init
 * steps on the caller's strand, first the TypeId $init and then the readonly class's own init
 * method. Only after both does it copy the supplied initial entries in.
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
 * {@link $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_}
 * This is used to create readonly typedesc of anon record type.
 *
 */
public class $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ extends
        TypedescValueImpl implements TypedescValue {

    /**
     * Set only by the three-argument constructor and null after the two-argument one.
     */
    MapValue $annotations;

    public $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(Type type,
                                                                                            MapValue[] values) {
        super(type, values);
    }

    public $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(Type type, MapValue[] values,
                                                              MapValue annotations) {
        super(type, values, annotations);
        this.$annotations = annotations;
    }

    @Override
    public Object instantiate(Strand strand,
            BInitialValueEntry[] initialValueEntries) {
        $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ value =
                new $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(this);
        // The TypeId $init takes any MapValue, so the readonly value is passed to it directly. It
        // must run before the readonly class's own init below.
        $value$$anonType$TypeId$_0.$init(strand, value);
        $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_
                            ._ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$gen$$0046$0060init$0062(
                                strand, value);
        // The array passed in must itself be a BMapInitialValueEntry array, or this cast throws
        // ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return value;
    }

}
