/*
 * Builds the module's two union types in two phases. $union_type_init creates BUnionType shells
 * with no members, and $populate_union_types then attaches their members. $unionType0 is the
 * readonly intersection of $_array_type_constants.$arrayType0, or nil. $unionType1 is string or
 * int, which matches the (string|int) localId field named in $_records. The member list and the
 * original-member list hold the same types, but separate factory methods build them, so each
 * setter gets its own array and its own intersection object.
 */
package ballerina.lang$0046typedesc._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The ballerina module {@code ballerina/lang.typedesc} union types.
 */
public class $_union_type_constants {

    public static BUnionType $unionType0;
    public static BUnionType $unionType1;


    private $_union_type_constants() {
    }
    // Initialize the union types

    public static void $union_type_init() {
        // Both unions are created with an empty name in $module0. They hold no members until
        // $populate_union_types runs.
        $unionType0 = new BUnionType("", $_module_constants.$module0, 7, false, 32L);
        $unionType1 = new BUnionType("", $_module_constants.$module0, 6, false, 32L);
    }

    // Populate the member types of the union types
    static void populateNullableArrayUnion() {

        // This reads $_array_type_constants, so the array types must be initialised before this
        // runs or null members are stored.
        $unionType0.setMemberTypes(createMembersNullableArrayUnion());

        $unionType0.setOriginalMemberTypes(createOriginalMembersNullableArrayUnion());
    }

    private static Type[] createMembersNullableArrayUnion() {
        // The first member's effective type is $arrayType1, and the second member, TYPE_NULL,
        // makes the union nullable.
        return new Type[]{
                new BIntersectionType("", $_module_constants.$module0, new Type[]{
                        $_array_type_constants.$arrayType0,
                        PredefinedTypes.TYPE_READONLY}, $_array_type_constants.$arrayType1, 6, true),
                PredefinedTypes.TYPE_NULL
        };
    }

    private static Type[] createOriginalMembersNullableArrayUnion() {
        return new Type[]{
                new BIntersectionType("", $_module_constants.$module0, new Type[]{
                        $_array_type_constants.$arrayType0,
                        PredefinedTypes.TYPE_READONLY}, $_array_type_constants.$arrayType1, 6, true),
                PredefinedTypes.TYPE_NULL
        };
    }

    static void populateStringIntUnion() {

        $unionType1.setMemberTypes(createMembersStringIntUnion());

        $unionType1.setOriginalMemberTypes(createOriginalMembersStringIntUnion());
    }

    /**
     * The order is string first, then int, and the original-member list repeats it exactly.
     */
    private static Type[] createMembersStringIntUnion() {
        return new Type[]{
                PredefinedTypes.TYPE_STRING,
                PredefinedTypes.TYPE_INT
        };
    }

    private static Type[] createOriginalMembersStringIntUnion() {
        return new Type[]{
                PredefinedTypes.TYPE_STRING,
                PredefinedTypes.TYPE_INT
        };
    }

    // Populate all union types
    public static void $populate_union_types() {
        populateNullableArrayUnion();
        populateStringIntUnion();
    }

}
