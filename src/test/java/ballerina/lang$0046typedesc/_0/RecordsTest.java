/*
 * Checks the value classes behind the ModuleId and TypeId records, writable and read-only. It
 * covers making them by name through $_records, building them from a typedesc with initial
 * entries, and how they behave as maps. Each Case ties a typedesc to the exact class it must
 * produce, sample values for the fixed fields, a call to that class's getKeys, and one fixed field
 * paired with a value of the wrong Java type. Every value from make also carries an extra key
 * holding 7L, so each test sees fixed fields and an ordinary map entry side by side.
 */
package ballerina.lang$0046typedesc._0;

import ballerina.lang$0046typedesc._0.constants.$_array_type_constants;
import ballerina.lang$0046typedesc._0.creators.$_records;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The record values, made by name or from a typedesc, and used as maps.
 */
class RecordsTest {

    private static final Type READONLY_MODULE_ID =
            $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
    private static final Type READONLY_TYPE_ID =
            $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
    /**
     * A key that no record declares, so it is stored as an ordinary entry after the fixed fields.
     */
    private static final BString EXTRA = s("extra");

    /**
     * One value class: its typedesc, its fixed fields with a value each, and a fixed field that
     * refuses the wrong value given.
     */
    private record Case(TypedescValue typedesc, Class<?> valueClass, Map<String, Object> fields,
                        Function<MapValue, Object[]> keys, String typedField, Object wrongValue) {

        /**
         * Entries follow the fields map's order and EXTRA comes last. The exact class is asserted
         * here so every test starts from the intended record class.
         */
        MapValue make() {
            List<BMapInitialValueEntry> entries = new ArrayList<>();
            fields.forEach((name, value) -> entries.add(new BMapInitialValueEntry(s(name), value)));
            entries.add(new BMapInitialValueEntry(EXTRA, 7L));
            Object value = typedesc.instantiate(new Strand("test", null, null, null, null, null),
                    entries.toArray(new BMapInitialValueEntry[0]));
            assertSame(valueClass, value.getClass());
            return (MapValue) value;
        }

        /**
         * The expected key order: fixed fields as listed, then EXTRA.
         */
        List<Object> keysInOrder() {
            List<Object> keys = new ArrayList<>();
            fields.keySet().forEach(name -> keys.add(s(name)));
            keys.add(EXTRA);
            return keys;
        }
    }

    private static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * Takes alternating names and values. An odd count throws ArrayIndexOutOfBoundsException on
     * the last name, and a name that is not a String throws ClassCastException.
     */
    private static Map<String, Object> fields(Object... namesAndValues) {
        // Insertion order is kept, since tests compare it with the record's key order.
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return fields;
    }

    private static List<Case> cases() {
        // Shared by both ModuleId cases; platformParts is a writable string array holding one
        // BString.
        Map<String, Object> moduleIdFields = fields("organization", s("example"), "name", s("shapes"),
                "platformParts", new ArrayValue($_array_type_constants.$arrayType2, new Object[]{s("1")}));
        // The moduleId value is a read-only ModuleId record made by name, used by both TypeId
        // cases.
        Map<String, Object> typeIdFields = fields("moduleId", $_records.createRecordValue("ModuleId"),
                "localId", s("Circle"));
        // Wrong values, per case: platformParts is given a BString, name is given 1L, and moduleId
        // is given a BString or 1L. Each put of these throws ClassCastException.
        return List.of(
                new Case($_init.$typedesce$$anonType$ModuleId$_0, $value$$anonType$ModuleId$_0.class,
                        moduleIdFields, v -> (($value$$anonType$ModuleId$_0) v).getKeys(), "platformParts", s("1")),
                new Case($_init.$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_,
                        $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.class,
                        moduleIdFields,
                        v -> (($value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_) v)
                                .getKeys(), "name", 1L),
                new Case($_init.$typedesce$$anonType$TypeId$_0, $value$$anonType$TypeId$_0.class,
                        typeIdFields, v -> (($value$$anonType$TypeId$_0) v).getKeys(), "moduleId", s("m")),
                new Case($_init.$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_,
                        $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.class,
                        typeIdFields,
                        v -> (($value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_) v)
                                .getKeys(), "moduleId", 1L));
    }

    @Test
    void createRecordValueMakesEachRecordByName() {
        MapValue typeId = $_records.createRecordValue("TypeId");
        assertSame($value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.class,
                typeId.getClass());
        // By name, the creator returns the read-only class, whose type is an intersection named
        // TypeId with the read-only record as its effective type.
        assertEquals("TypeId", ((BIntersectionType) typeId.getType()).name);
        assertSame(READONLY_TYPE_ID, ((BIntersectionType) typeId.getType()).effectiveType);
        MapValue moduleId = $_records.createRecordValue("ModuleId");
        assertSame($value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.class,
                moduleId.getClass());
        assertEquals("ModuleId", ((BIntersectionType) moduleId.getType()).name);
        assertSame(READONLY_MODULE_ID, ((BIntersectionType) moduleId.getType()).effectiveType);

        // The four record types' texts are the creator's other names.
        for (Case c : cases()) {
            Type type = c.typedesc().getDescribedType();
            // The type's text is used as the lookup name, and the value's type is the described
            // type itself, not a copy.
            MapValue value = $_records.createRecordValue(type.toString());
            assertSame(c.valueClass(), value.getClass());
            assertSame(type, value.getType());
        }
        // Any other name throws an ErrorValue naming it.
        ErrorValue error = assertThrows(ErrorValue.class, () -> $_records.createRecordValue("Shape"));
        assertEquals("No such record: Shape", error.getMessage());
    }

    @Test
    void instantiatePutsTheEntriesInTheValue() {
        for (Case c : cases()) {
            MapValue value = c.make();
            // Identity, not equality: instantiate keeps the very objects passed in as entries.
            c.fields().forEach((name, expected) -> assertSame(expected, value.get(s(name))));
            assertEquals(7L, value.get(EXTRA));
            assertSame(c.typedesc().getDescribedType(), value.getType());
        }
    }

    @Test
    void fixedFieldsAreJavaFieldsListedFirst() {
        for (Case c : cases()) {
            MapValue value = c.make();
            List<Object> keys = c.keysInOrder();
            assertEquals(keys, List.of(c.keys().apply(value)));
            // The entry set walks keys in the same order as getKeys: fixed fields first, then
            // EXTRA.
            assertEquals(keys, value.entrySet().stream().map(e -> ((Map.Entry) e).getKey()).toList());
            List<Object> values = new ArrayList<>(c.fields().values());
            values.add(7L);
            // Values follow that order too, ending with 7L.
            assertEquals(values, List.copyOf(value.values()));
            assertEquals(keys.size(), value.size());

            // A fixed field is written to its Java field, so the size stays the same.
            Object replacement = c.fields().get(c.typedField());
            // Putting a fixed field's current value back updates its Java field, not a new map
            // entry.
            value.put(s(c.typedField()), replacement);
            assertEquals(keys.size(), value.size());
            assertTrue(value.containsKey(s(c.typedField())));
            // The rejected put leaves the earlier value in place, as the next check shows.
            assertThrows(ClassCastException.class, () -> value.put(s(c.typedField()), c.wrongValue()));
            assertSame(replacement, value.get(s(c.typedField())));
        }
    }

    @Test
    void fixedFieldsAreNeverRemovedAndAFrozenValueRefusesChanges() {
        for (Case c : cases()) {
            MapValue value = c.make();
            BString fixed = s(c.typedField());
            // Fixed fields can't be removed, and clear is refused too, even with EXTRA present.
            assertThrows(UnsupportedOperationException.class, () -> value.remove(fixed));
            assertThrows(UnsupportedOperationException.class, value::clear);
            // Removing EXTRA returns its old value and leaves only the fixed fields.
            assertEquals(7L, value.remove(EXTRA));
            assertEquals(c.fields().size(), value.size());

            // Putting EXTRA back gives the frozen value a removable key to test against.
            value.put(EXTRA, 8L);
            value.freeze();
            // The freeze check comes before the key is looked at, for fixed fields too.
            assertThrows(ErrorValue.class, () -> value.remove(fixed));
            // After freeze, changes to ordinary keys throw ErrorValue as well, and the failed
            // calls leave 8L in place.
            assertThrows(ErrorValue.class, () -> value.remove(EXTRA));
            assertThrows(ErrorValue.class, () -> value.put(EXTRA, 9L));
            assertEquals(8L, value.get(EXTRA));
        }
    }
}
