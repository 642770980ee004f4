/*
 * Checks the module's typeIds function through the two entry points the host calls:
 * typedesc_lib.typeIds, and $typeIds_primaryOnly for the default of its last argument. Each test
 * passes a typedesc built from runtime types on a fresh Strand. It reads the returned frozen array
 * of TypeId records through field() and localIds(). Other tests preset the strand's cancel,
 * blockedOnExtern, returnValue and panic before the call. These show that the function takes an
 * outside call's outcome from the strand, checks it against (TypeId[] & readonly)|(), and refuses
 * a cancelled strand.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.constants.$_array_type_constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The typeIds function, as the host calls it.
 */
class TypeIdsTest {

    /**
     * Its version "1" comes back as the only member of moduleId.platformParts in the first test.
     */
    private static final Module SHAPES = new Module("example", "shapes", "1", false);
    /**
     * Circle is added first and is primary, and Shape is added second, so all ids read back as
     * [Circle, Shape] and the primary ones as [Circle].
     */
    private static final TypedescValue CIRCLE = new TypedescValueImpl(new BObjectType("Circle", SHAPES,
            new BTypeIdSet().add(SHAPES, "Circle", true).add(SHAPES, "Shape", false)), null);

    /**
     * Each test makes its own strand, so flags one test sets never reach another.
     */
    private static Strand strand() {
        return new Strand("test", null, null, null, null, null);
    }

    /**
     * Record keys are BString values, so the Java name is converted before the lookup.
     */
    private static Object field(Object record, String name) {
        return ((MapValue) record).get(StringUtils.fromString(name));
    }

    /**
     * Asserts that the array is frozen before reading it, so every call also checks that the
     * result is immutable; names come back in array order.
     */
    private static List<String> localIds(Object typeIds) {
        ArrayValue array = (ArrayValue) typeIds;
        assertTrue(array.isFrozen());
        String[] names = new String[array.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = field(array.get(i), "localId").toString();
        }
        return List.of(names);
    }

    @Test
    void typeIdsGivesTheIdsOfADistinctType() {
        Strand strand = strand();
        // The default argument, fetched as the host does before the call. The next lines get both
        // ids with it, so it selects all of them.
        boolean primaryOnly = typedesc_lib.$typeIds_primaryOnly(strand, CIRCLE);
        Object all = typedesc_lib.typeIds(strand, CIRCLE, primaryOnly);
        assertEquals(List.of("Circle", "Shape"), localIds(all));
        // The result's array type is the module's shared constant, compared by identity.
        assertSame($_array_type_constants.$arrayType1, ((ArrayValue) all).getType());

        MapValue typeId = (MapValue) ((ArrayValue) all).get(0);
        assertInstanceOf($value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.class, typeId);
        assertEquals("TypeId", ((BIntersectionType) typeId.getType()).name);
        assertTrue(typeId.isFrozen());
        // The module id and its platform parts are frozen as well, not only the outer array and
        // records.
        MapValue moduleId = (MapValue) field(typeId, "moduleId");
        assertTrue(moduleId.isFrozen());
        assertEquals("example", field(moduleId, "organization").toString());
        assertEquals("shapes", field(moduleId, "name").toString());
        ArrayValue platformParts = (ArrayValue) field(moduleId, "platformParts");
        assertEquals("[1]", platformParts.toString());
        assertTrue(platformParts.isFrozen());

        assertEquals(List.of("Circle"), localIds(typedesc_lib.typeIds(strand, CIRCLE, true)));
        // The typedesc held by $_init yields null, not an empty array.
        assertNull(typedesc_lib.typeIds(strand, $_init.$typedesce$$anonType$TypeId$_0, false));
        // No frame is left behind, so the call completed without suspending.
        assertTrue(strand.frames.isEmpty());
    }

    @Test
    void typeIdsLooksThroughReferencesAndIntersections() {
        BErrorType failure = new BErrorType("Failure", SHAPES,
                new BTypeIdSet().add(SHAPES, "Failure", false).add(SHAPES, "Fault", true));
        // The reference points to an intersection whose effective type is the error type. The
        // single id returned shows that both layers are looked through before the ids are read.
        BTypeReferenceType reference = new BTypeReferenceType("Failure", SHAPES, 0, true);
        reference.setReferredType(new BIntersectionType("", SHAPES, new Type[0], failure, 0, true));
        Object typeIds = typedesc_lib.typeIds(strand(), new TypedescValueImpl(reference, null), true);
        // Fault is the second id added but the only primary one, so the filter goes by the flag,
        // not by position.
        assertEquals(List.of("Fault"), localIds(typeIds));
    }

    @Test
    void aStrandBlockedOnAnExternalCallTakesItsOutcomeInstead() {
        Strand strand = strand();
        strand.blockedOnExtern = true;
        // With blockedOnExtern set, the strand's returnValue becomes the result: null here,
        // although CIRCLE has ids. The flag is cleared afterwards.
        strand.returnValue = null;
        assertNull(typedesc_lib.typeIds(strand, CIRCLE, false));
        assertFalse(strand.blockedOnExtern);

        ErrorValue panic = new ErrorValue(StringUtils.fromString("failed elsewhere"));
        strand.blockedOnExtern = true;
        strand.panic = panic;
        // A stored panic is rethrown as the same instance, and both it and the flag are then
        // cleared.
        assertSame(panic, assertThrows(ErrorValue.class, () -> typedesc_lib.typeIds(strand, CIRCLE, false)));
        assertNull(strand.panic);
        assertFalse(strand.blockedOnExtern);
    }

    @Test
    void aResultOutsideTheReturnTypeIsRefused() {
        Strand strand = strand();
        strand.blockedOnExtern = true;
        // An array of another element type fails the check against the return type; the message
        // gives both types.
        strand.returnValue = new ArrayValue($_array_type_constants.$arrayType2, new Object[0]);
        ErrorValue error = assertThrows(ErrorValue.class, () -> typedesc_lib.typeIds(strand, CIRCLE, false));
        assertEquals("incompatible types: 'string[]' cannot be cast to '(TypeId[] & readonly)|()'",
                error.getMessage());

        // A Java object that is no value of the language is passed on as a handle, and refused.
        strand.blockedOnExtern = true;
        // A String is no BRefValue, so the message names the class it is wrapped in.
        strand.returnValue = "Circle";
        error = assertThrows(ErrorValue.class, () -> typedesc_lib.typeIds(strand, CIRCLE, false));
        assertEquals("incompatible types: 'HandleValue' cannot be cast to '(TypeId[] & readonly)|()'",
                error.getMessage());
    }

    @Test
    void aCancelledStrandIsRefused() {
        Strand strand = strand();
        // Both entry points throw on a cancelled strand.
        strand.cancel = true;
        assertThrows(ErrorValue.class, () -> typedesc_lib.typeIds(strand, CIRCLE, false));
        assertThrows(ErrorValue.class, () -> typedesc_lib.$typeIds_primaryOnly(strand, CIRCLE));
    }
}
