/*
 * Holds four type-reference types for the module: the anonymous ModuleId and TypeId records and
 * the named ModuleId and TypeId types. They are set up in two phases. $typeref_type_init creates
 * each reference with no referred type, and $populate_typeref_types later points each one at its
 * target, so a reference can exist before the type it names. The named references point at a
 * readonly intersection of the matching anonymous record, so population needs the record types in
 * $_init to be set first.
 */
package ballerina.lang$0046typedesc._0.constants;

import ballerina.lang$0046typedesc._0.$_init;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * The ballerina module {@code ballerina/lang.typedesc} type-reference types.
 */
public class $_typeref_type_constants {

    public static BTypeReferenceType $typeRefType$$anonType$ModuleId$_0;
    public static BTypeReferenceType $typeRefType$ModuleId;
    public static BTypeReferenceType $typeRefType$$anonType$TypeId$_0;
    public static BTypeReferenceType $typeRefType$TypeId;


    private $_typeref_type_constants() {
    }
    // Initialize the type-reference types.

    public static void $typeref_type_init() {
        // Only the named ModuleId and TypeId references pass true as the last argument; the two
        // anonymous ones pass false.
        $typeRefType$$anonType$ModuleId$_0 = new BTypeReferenceType("$anonType$ModuleId$_0", $_module_constants.$module0, 6, false);
        $typeRefType$ModuleId = new BTypeReferenceType("ModuleId", $_module_constants.$module0, 6, true);
        $typeRefType$$anonType$TypeId$_0 = new BTypeReferenceType("$anonType$TypeId$_0", $_module_constants.$module0, 6, false);
        $typeRefType$TypeId = new BTypeReferenceType("TypeId", $_module_constants.$module0, 6, true);
    }

    // Populate the referred types of the type-reference types.
    static void populateAnonModuleIdTypeRef() {
        $typeRefType$$anonType$ModuleId$_0.setReferredType($_init.$type$$anonType$ModuleId$_0);
    }

    static void populateModuleIdTypeRef() {
        // A new BIntersectionType of readonly and the anonymous ModuleId record is built on each
        // call. Its effective type is the readonly record type already held in $_init.
        $typeRefType$ModuleId.setReferredType(new BIntersectionType("ModuleId",
                $_module_constants.$module0, new Type[]{
                PredefinedTypes.TYPE_READONLY,
                $_init.$type$$anonType$ModuleId$_0}, $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_, 6, true));
    }

    static void populateAnonTypeIdTypeRef() {
        $typeRefType$$anonType$TypeId$_0.setReferredType($_init.$type$$anonType$TypeId$_0);
    }

    static void populateTypeIdTypeRef() {
        $typeRefType$TypeId.setReferredType(new BIntersectionType("TypeId",
                $_module_constants.$module0, new Type[]{
                PredefinedTypes.TYPE_READONLY,
                $_init.$type$$anonType$TypeId$_0}, $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_, 6, true));
    }

    // Populate all type-reference types.
    public static void $populate_typeref_types() {
        // Each call dereferences a field that only $typeref_type_init assigns, so that method must
        // run first or a NullPointerException follows. The four calls do not depend on one
        // another.
        populateAnonModuleIdTypeRef();
        populateModuleIdTypeRef();
        populateAnonTypeIdTypeRef();
        populateTypeIdTypeRef();
    }

}
