/*
 * Checks what loading $_init sets up and how its lifecycle functions treat a strand. The static
 * fields read $_init's types in their initialisers, which runs $_init's static block before any
 * test, so every test sees the types already made and linked. LIFECYCLE pairs each of the six
 * lifecycle functions with a constructor for its frame class, letting one loop check cancellation
 * and resumption for all of them. Map.of has no fixed iteration order, and these tests don't
 * depend on one.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.constants.$_union_type_constants;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060init$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060start$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$gen$$0046$0060stop$0062;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleExecute;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleInit;
import ballerina.lang$0046typedesc._0.frames.$frame$$moduleStart;
import ballerina.lang$0046typedesc._0.types.$_anon_types;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Loading and running the module, and looking up its types by key.
 */
class ModuleTest {

    /**
     * The casts run when the test class loads, so a type that is not a record fails the whole
     * class at load time.
     */
    private static final BRecordType MODULE_ID = (BRecordType) $_init.$type$$anonType$ModuleId$_0;
    private static final BRecordType TYPE_ID = (BRecordType) $_init.$type$$anonType$TypeId$_0;
    private static final BRecordType READONLY_MODULE_ID =
            (BRecordType) $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
    private static final BRecordType READONLY_TYPE_ID =
            (BRecordType) $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;

    /**
     * Keys are method-reference objects, only ever iterated, never looked up.
     */
    private static final Map<Function<Strand, Object>, Supplier<FunctionFrame>> LIFECYCLE = Map.of(
            $_init::$gen$$0046$0060init$0062, $frame$$gen$$0046$0060init$0062::new,
            $_init::$gen$$0046$0060start$0062, $frame$$gen$$0046$0060start$0062::new,
            $_init::$gen$$0046$0060stop$0062, $frame$$gen$$0046$0060stop$0062::new,
            $_init::$moduleInit, $frame$$moduleInit::new,
            $_init::$moduleStart, $frame$$moduleStart::new,
            $_init::$moduleExecute, $frame$$moduleExecute::new);

    /**
     * A new strand per test keeps frames, resumeIndex and cancel from carrying over between tests.
     */
    private static Strand strand() {
        return new Strand("test", null, null, null, null, null);
    }

    @Test
    void loadingTheModuleMakesAndLinksItsTypes() {
        // Field order is compared, so this relies on the record's fields map keeping declaration
        // order.
        assertEquals(List.of("organization", "name", "platformParts"), List.copyOf(MODULE_ID.fields.keySet()));
        assertEquals(List.of("organization", "name", "platformParts"),
                List.copyOf(READONLY_MODULE_ID.fields.keySet()));
        assertEquals(List.of("moduleId", "localId"), List.copyOf(TYPE_ID.fields.keySet()));
        assertEquals(List.of("moduleId", "localId"), List.copyOf(READONLY_TYPE_ID.fields.keySet()));
        // The writable record's immutable type points at its read-only twin through effectiveType.
        assertSame(READONLY_MODULE_ID, MODULE_ID.immutableType.effectiveType);
        assertSame(READONLY_TYPE_ID, TYPE_ID.immutableType.effectiveType);
        assertNull(MODULE_ID.restFieldType);

        // The named types and the TypeId fields lead to the read-only records.
        assertSame(READONLY_MODULE_ID, TypeChecker.resolveType($_init.$type$ModuleId));
        assertSame(READONLY_TYPE_ID, TypeChecker.resolveType($_init.$type$TypeId));
        // The field's type is the shared reference object itself, checked by identity.
        assertSame($_init.$type$ModuleId, ((BField) TYPE_ID.fields.get("moduleId")).type);
        BArrayType parts = (BArrayType) ((BField) MODULE_ID.fields.get("platformParts")).type;
        assertSame(PredefinedTypes.TYPE_STRING, parts.elementType);
        BArrayType readonlyParts = (BArrayType) TypeChecker.resolveType(((BField) READONLY_MODULE_ID.fields.get("platformParts")).type);
        // The read-only record's platformParts resolves to a read-only string array, while the
        // writable record's holds a plain string array.
        assertTrue(readonlyParts.readonly);
        assertSame(PredefinedTypes.TYPE_STRING, readonlyParts.elementType);

        // typeIds' return type: (TypeId[] & readonly)|().
        Type[] members = $_union_type_constants.$unionType0.memberTypes;
        BArrayType typeIds = (BArrayType) TypeChecker.resolveType(members[0]);
        assertTrue(typeIds.readonly);
        // The array's element is a type reference that resolves to the read-only TypeId, the same
        // shape as $arrayType1's element.
        assertSame(READONLY_TYPE_ID, TypeChecker.resolveType(typeIds.elementType));
        assertSame(PredefinedTypes.TYPE_NULL, members[1]);
        assertEquals(List.of(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT),
                List.of($_union_type_constants.$unionType1.memberTypes));

        // Each typedesc describes exactly the matching record type, the same object as the $type
        // fields.
        assertSame(MODULE_ID, $_init.$typedesce$$anonType$ModuleId$_0.getDescribedType());
        assertSame(TYPE_ID, $_init.$typedesce$$anonType$TypeId$_0.getDescribedType());
        assertSame(READONLY_MODULE_ID, $_init
                .$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_
                .getDescribedType());
        assertSame(READONLY_TYPE_ID, $_init
                .$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_
                .getDescribedType());
        assertTrue($_init.$annotation_data.isEmpty());
    }

    @Test
    void theHostRunsAndStopsTheModule() {
        Strand strand = strand();
        // Nothing here yields, so every call returns nil and leaves no frame behind.
        // $moduleExecute repeats init and start on the same strand and still returns nil.
        assertNull($_init.$moduleInit(strand));
        assertNull($_init.$moduleStart(strand));
        assertNull($_init.$moduleExecute(strand));
        assertNull($_init.$gen$$0046$0060stop$0062(strand));
        assertTrue(strand.frames.isEmpty());
    }

    @Test
    void aCancelledStrandIsRefused() {
        Strand strand = strand();
        // Set before any call, so each function throws right after its resume check, before its
        // body runs.
        strand.cancel = true;
        for (Function<Strand, Object> function : LIFECYCLE.keySet()) {
            ErrorValue error = assertThrows(ErrorValue.class, () -> function.apply(strand));
            // The message comes from ErrorUtils.createCancelledFutureError and is the same for all
            // six functions.
            assertEquals("the strand was cancelled", error.getMessage());
        }
    }

    @Test
    void aResumedCallPopsItsOwnFrame() {
        LIFECYCLE.forEach((function, newFrame) -> {
            // A frame at state 1 finishes the call; one at an unknown state is saved again.
            Strand strand = strand();
            // Worked trace: resumeIndex 1 makes the call pop this frame and drop the index to 0,
            // so any nested calls then start fresh. State 1 finishes with nil and pushes nothing
            // back, so the stack ends empty.
            FunctionFrame done = newFrame.get();
            setState(done, 1);
            strand.frames.push(done);
            strand.resumeIndex = 1;
            assertNull(function.apply(strand));
            assertTrue(strand.frames.isEmpty());
            assertEquals(0, strand.resumeIndex);

            // Reuses the same strand, now at resumeIndex 0, and arms it again.
            FunctionFrame unknown = newFrame.get();
            // 7 lies outside the handled states 0 to 2, so every function takes its default
            // branch.
            setState(unknown, 7);
            strand.frames.push(unknown);
            strand.resumeIndex = 1;
            function.apply(strand);
            // Only the class is compared, because the function pushes a new frame object rather
            // than the popped one.
            assertInstanceOf(unknown.getClass(), strand.frames.peek());
            assertEquals(1, strand.resumeIndex);
        });
    }

    private static void setState(FunctionFrame frame, int state) {
        try {
            // getField only sees public fields, so every frame class must declare a public int
            // field named state; otherwise this throws an AssertionError and the test fails.
            frame.getClass().getField("state").setInt(frame, state);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    void getAnonTypeFindsEachTypeByItsKey() {
        // Each key is a number and a name; the same name with a different number gives a different
        // type. Here ModuleId picks the record, and further down it picks the named reference.
        assertSame(MODULE_ID, $_anon_types.getAnonType(-256442665, "ModuleId"));
        assertSame(TYPE_ID, $_anon_types.getAnonType(1739058961, "TypeId"));
        assertSame(READONLY_TYPE_ID, $_anon_types.getAnonType(1799117617, "TypeId & readonly"));
        assertSame(READONLY_MODULE_ID, $_anon_types.getAnonType(1203815328, "ModuleId & readonly"));
        assertSame($_init.$type$ModuleId, $_anon_types.getAnonType(1603432366, "ModuleId"));
        assertSame($_init.$type$TypeId, $_anon_types.getAnonType(578468471, "TypeId"));
        // An unknown key throws an ErrorValue whose message names the type asked for.
        ErrorValue error = assertThrows(ErrorValue.class, () -> $_anon_types.getAnonType(42, "Shape"));
        assertEquals("No such type: Shape", error.getMessage());
    }
}
