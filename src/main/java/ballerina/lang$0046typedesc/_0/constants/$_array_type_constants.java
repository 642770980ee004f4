/*
 * Holds the module's four array types and builds them in two steps: $array_type_init creates them
 * with no element type, and $populate_array_types sets the elements afterwards. Populating before
 * init throws a NullPointerException. The TypeId arrays take the type reference from
 * $_typeref_type_constants, so that constant has to be set first or their element type is null.
 */
package ballerina.lang$0046typedesc._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The module's array types.
 */
public class $_array_type_constants {

    /**
     * Writable TypeId[]; the writable string array is $arrayType2, which RecordsTest uses for
     * platformParts values.
     */
    public static BArrayType $arrayType0;
    public static BArrayType $arrayType1;
    public static BArrayType $arrayType2;
    public static BArrayType $arrayType3;


    private $_array_type_constants() {
    }
    // Initialize the array types

    public static void $array_type_init() {
        // The arrays start with no element type. $populate_array_types sets it once the
        // type-reference constants exist. $arrayType1 and $arrayType3 are the effective types of
        // TypeId[] & readonly and string[] & readonly.
        $arrayType0 = new BArrayType(false);
        $arrayType1 = new BArrayType(true);
        $arrayType2 = new BArrayType(false);
        $arrayType3 = new BArrayType(true);
    }

    // Populate the element types of the array types
    static void populateTypeIdArrays() {
        // The element is the reference itself; resolving it gives the read-only TypeId record.
        $arrayType0.setElementType($_typeref_type_constants.$typeRefType$TypeId);
        $arrayType1.setElementType($_typeref_type_constants.$typeRefType$TypeId);
    }

    static void populateStringArrays() {
        $arrayType2.setElementType(PredefinedTypes.TYPE_STRING);
        $arrayType3.setElementType(PredefinedTypes.TYPE_STRING);
    }

    // Populate all array types
    public static void $populate_array_types() {
        populateTypeIdArrays();
        populateStringArrays();
    }

}
