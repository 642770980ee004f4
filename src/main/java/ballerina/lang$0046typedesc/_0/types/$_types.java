/*
 * Builds this module's types in three steps driven by $createTypes. First it creates four empty
 * BRecordType instances with their typedesc wrappers and stores both on $_init. Then it
 * initializes and populates the typeref, array, tuple, union and error type constants. Finally
 * $_record_types fills in each record's fields. The order matters because that last step casts the
 * $_init record fields and reads the array, typeref and union constants.
 */
package ballerina.lang$0046typedesc._0.types;

import ballerina.lang$0046typedesc._0.$_init;
import ballerina.lang$0046typedesc._0.$typedesc$$anonType$ModuleId$_0;
import ballerina.lang$0046typedesc._0.$typedesc$$anonType$TypeId$_0;
import ballerina.lang$0046typedesc._0.$typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
import ballerina.lang$0046typedesc._0.$typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
import ballerina.lang$0046typedesc._0.constants.$_array_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_error_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_module_constants;
import ballerina.lang$0046typedesc._0.constants.$_tuple_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_typeref_type_constants;
import ballerina.lang$0046typedesc._0.constants.$_union_type_constants;

import io.ballerina.runtime.internal.types.BRecordType;

public class $_types {

    /**
     * Runs in two passes with every init call before every populate call, so when any kind of
     * constant is populated, the constant objects of all five kinds already exist.
     */
    public static void $createTypeConstants() {
        $_typeref_type_constants.$typeref_type_init();
        $_array_type_constants.$array_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_union_type_constants.$union_type_init();
        $_error_type_constants.$error_type_init();

        $_typeref_type_constants.$populate_typeref_types();
        $_array_type_constants.$populate_array_types();
        $_tuple_type_constants.$populate_tuple_types();
        $_union_type_constants.$populate_union_types();
        $_error_type_constants.$populate_error_types();
    }

    public static void $createTypeInstances0() {
        // Each record is created empty here, and $_record_types attaches its fields later. The two
        // plain records pass 2049L as flags and the two readonly ones pass 2081L.
        BRecordType rec$anonType$ModuleId$_0 = new BRecordType("record {| string organization; string name; string[] platformParts; |}",
                "$anonType$ModuleId$_0", $_module_constants.$module0, 
                2049L, true, 6
        );
        // The typedesc wrapper is built around the same BRecordType instance that is then stored
        // as the $type field, so both $_init fields share one object.
        $_init.$typedesce$$anonType$ModuleId$_0 = new $typedesc$$anonType$ModuleId$_0(rec$anonType$ModuleId$_0, null);
        $_init.$type$$anonType$ModuleId$_0 = rec$anonType$ModuleId$_0;
        
        BRecordType rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ = new BRecordType("(ballerina/lang.typedesc:0:$anonType$ModuleId$_0 & readonly)",
                "(ballerina/lang.typedesc:0:$anonType$ModuleId$_0 & readonly)", $_module_constants.$module0, 
                2081L, true, 6
        );
        $_init.$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ = new $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_(rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_, null);
        $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ = rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
        
        BRecordType rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ = new BRecordType("(ballerina/lang.typedesc:0:$anonType$TypeId$_0 & readonly)",
                "(ballerina/lang.typedesc:0:$anonType$TypeId$_0 & readonly)", $_module_constants.$module0, 
                2081L, true, 6
        );
        $_init.$typedesce$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ = new $typedesc$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_(rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_, null);
        $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ = rec$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
        
        BRecordType rec$anonType$TypeId$_0 = new BRecordType("record {| ballerina/lang.typedesc:0.0.0:ModuleId moduleId; (string|int) localId; |}",
                "$anonType$TypeId$_0", $_module_constants.$module0, 
                2049L, true, 6
        );
        $_init.$typedesce$$anonType$TypeId$_0 = new $typedesc$$anonType$TypeId$_0(rec$anonType$TypeId$_0, null);
        $_init.$type$$anonType$TypeId$_0 = rec$anonType$TypeId$_0;
        
    }

    public static void $createTypeInstances() {

        $createTypeInstances0();

    }

    public static void $createTypes() {
        // The record instances must exist before the populate calls below, which cast them and
        // link each mutable record to its readonly counterpart.
        $createTypeInstances();
        // Constants are created before the records are populated because the field helpers read
        // $arrayType2, $arrayType3, $typeRefType$ModuleId and $unionType1.
        $createTypeConstants();

        // This call uses the readonly ModuleId record as an immutable type, but that record's own
        // fields are attached only by the last call.
        $_record_types.$populate$type$$anonType$ModuleId$_0();
        $_record_types.$populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_();
        $_record_types.$populate$type$$anonType$TypeId$_0();
        $_record_types.$populate$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_();
    }
}
