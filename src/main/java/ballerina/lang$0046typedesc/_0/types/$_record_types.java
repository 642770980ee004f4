/*
 * Fills in the fields of four record types whose empty instances are held as static fields on
 * $_init. Each public populate method casts its $_init field to BRecordType, collects the fields
 * into an insertion-ordered map through a private addField helper, attaches that map, and sets
 * restFieldType to null. The two mutable records also get an immutable form, built as an
 * intersection of the record with readonly. The helpers read array, typeref and union constants,
 * so these methods must run after those constants and the record instances exist, and
 * $_types.$createTypes calls them in that order.
 */
package ballerina.lang$0046typedesc._0.types;

import ballerina.lang$0046typedesc._0.$_init;
import ballerina.lang$0046typedesc._0.constants.$_array_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_module_constants;
import ballerina.lang$0046typedesc._0.constants.$_typeref_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $_record_types {

    /**
     * Casts rather than creates, so the $_init field must already hold a BRecordType: any other
     * type makes the cast throw ClassCastException, and a null value passes the cast but then
     * fails at setFields.
     */
    public static void $populate$type$$anonType$ModuleId$_0() {
        BRecordType rec$anonType$ModuleId$_0 = (BRecordType) $_init.$type$$anonType$ModuleId$_0;
        // The map iterates in put order: organization, name, platformParts.
        LinkedHashMap<String, Field> fields$anonType$ModuleId$_0 = new LinkedHashMap<>();
        $populate$type$$anonType$ModuleId$_0$addField$(fields$anonType$ModuleId$_0);
        rec$anonType$ModuleId$_0.setFields(fields$anonType$ModuleId$_0);
        // Clears restFieldType, in line with the closed {| ... |} descriptor this record was
        // created with in $_types.
        rec$anonType$ModuleId$_0.restFieldType = null;
        // The immutable form is an intersection of this record and TYPE_READONLY whose effective
        // type is the separate readonly record instance. That instance must already exist in
        // $_init, and its own fields are attached only by the last call in $_types.$createTypes.
        rec$anonType$ModuleId$_0.setImmutableType(new BIntersectionType("", $_module_constants.$module0, 
                new Type[]{ 
        $_init.$type$$anonType$ModuleId$_0, 
        PredefinedTypes.TYPE_READONLY}, 
                $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_, 
                6, true));
    }

    /**
     * Readonly counterpart of the ModuleId record, with the same three field names. No immutable
     * type is set here, because this instance is itself the effective type of the mutable record's
     * intersection.
     */
    public static void $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_() {
        BRecordType rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ = (BRecordType) $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
        LinkedHashMap<String, Field> fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ = new LinkedHashMap<>();
        $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$addField$(fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_);
        
        rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.setFields(fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_);
        rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.restFieldType = null;
    }

    /**
     * Readonly counterpart of the TypeId record, given moduleId and localId and, like the ModuleId
     * counterpart, no immutable type of its own.
     */
    public static void $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_() {
        BRecordType rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ = (BRecordType) $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
        LinkedHashMap<String, Field> fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ = new LinkedHashMap<>();
        $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$addField$(fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_);
        
        rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.setFields(fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_);
        rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.restFieldType = null;
    }

    /**
     * Mirrors the ModuleId populate method for the two-field TypeId record, and likewise points
     * its immutable type at the readonly TypeId record instance.
     */
    public static void $populate$type$$anonType$TypeId$_0() {
        BRecordType rec$anonType$TypeId$_0 = (BRecordType) $_init.$type$$anonType$TypeId$_0;
        LinkedHashMap<String, Field> fields$anonType$TypeId$_0 = new LinkedHashMap<>();
        $populate$type$$anonType$TypeId$_0$addField$(fields$anonType$TypeId$_0);
        rec$anonType$TypeId$_0.setFields(fields$anonType$TypeId$_0);
        rec$anonType$TypeId$_0.restFieldType = null;
        rec$anonType$TypeId$_0.setImmutableType(new BIntersectionType("", $_module_constants.$module0, 
                new Type[]{ 
        $_init.$type$$anonType$TypeId$_0, 
        PredefinedTypes.TYPE_READONLY}, 
                $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_, 
                6, true));
    }

    /**
     * All three fields carry the flag value 274877907201L. platformParts takes its type from
     * $arrayType2, which $_array_type_constants must have set up before this runs.
     */
    private static void $populate$type$$anonType$ModuleId$_0$addField$(LinkedHashMap<String, Field> fields$anonType$ModuleId$_0) {
        fields$anonType$ModuleId$_0.put("organization", new BField(PredefinedTypes.TYPE_STRING, "organization",
            274877907201L
        ));
        fields$anonType$ModuleId$_0.put("name", new BField(PredefinedTypes.TYPE_STRING, "name",
            274877907201L
        ));
        fields$anonType$ModuleId$_0.put("platformParts", new BField($_array_type_constants.$arrayType2, "platformParts",
            274877907201L
        ));
    }

    /**
     * Same field names as the mutable ModuleId record, but every field carries 274877907233L
     * instead of 274877907201L.
     */
    private static void $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_$addField$(LinkedHashMap<String, Field> fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_) {
        fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.put("organization", new BField(PredefinedTypes.TYPE_STRING, "organization",
            274877907233L
        ));
        fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.put("name", new BField(PredefinedTypes.TYPE_STRING, "name",
            274877907233L
        ));
        // platformParts gets its own intersection of $arrayType2 and TYPE_READONLY with
        // $arrayType3 as the effective type, while organization and name keep plain TYPE_STRING.
        fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.put("platformParts", new BField(new BIntersectionType("", $_module_constants.$module0, 
                new Type[]{
                $_array_type_constants.$arrayType2, 
                PredefinedTypes.TYPE_READONLY}, 
                $_array_type_constants.$arrayType3, 
                6, true), "platformParts",
            274877907233L
        ));
    }

    /**
     * moduleId is typed by the ModuleId type-reference constant and localId by $unionType1, both
     * with the readonly record's flag value 274877907233L.
     */
    private static void $populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_$addField$(LinkedHashMap<String, Field> fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_) {
        fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.put("moduleId", new BField($_typeref_type_constants.$typeRefType$ModuleId, "moduleId",
            274877907233L
        ));
        fields$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.put("localId", new BField($_union_type_constants.$unionType1, "localId",
            274877907233L
        ));
    }

    /**
     * Same two fields and types as the readonly TypeId helper, differing only in the flag value
     * 274877907201L.
     */
    private static void $populate$type$$anonType$TypeId$_0$addField$(LinkedHashMap<String, Field> fields$anonType$TypeId$_0) {
        fields$anonType$TypeId$_0.put("moduleId", new BField($_typeref_type_constants.$typeRefType$ModuleId, "moduleId",
            274877907201L
        ));
        fields$anonType$TypeId$_0.put("localId", new BField($_union_type_constants.$unionType1, "localId",
            274877907201L
        ));
    }

}
