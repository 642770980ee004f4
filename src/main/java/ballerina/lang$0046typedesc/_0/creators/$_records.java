/*
 * Creates an initialised record value for a record type given by name. createRecordValue forwards
 * to createRecordValueOf, which matches the name against six fixed strings: TypeId and ModuleId,
 * the two readonly intersection names, and the structural descriptions of the two anonymous
 * records. Each branch builds a value object of the matching type, runs that class's static $init
 * on a new Strand carrying shared metadata, and returns the value. Any other name raises an
 * ErrorValue.
 */
package ballerina.lang$0046typedesc._0.creators;

import ballerina.lang$0046typedesc._0.$_init;
import ballerina.lang$0046typedesc._0.$value$$anonType$ModuleId$_0;
import ballerina.lang$0046typedesc._0.$value$$anonType$TypeId$_0;
import ballerina.lang$0046typedesc._0.$value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
import ballerina.lang$0046typedesc._0.$value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
import ballerina.lang$0046typedesc._0.constants.$_module_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The ballerina module {@code ballerina/lang.typedesc} record creator util methods.
 */
public class $_records {

    /**
     * This is built once at class load and shared by every Strand created in this class. It names
     * this module and the function createRecordValue.
     */
    static StrandMetadata createRecordValueStrandMetadata =
            new StrandMetadata("ballerina", "lang.typedesc", "0", null, "createRecordValue");

    // creator for defined records
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValueOf(recordName);
    }

    private static MapValue<String, Object> createRecordValueOf(String recordName) {
        // Matching is exact and case-sensitive on the whole string, so "typeid", or a record
        // description with different spacing, falls through to the error. A null name makes the
        // switch throw a NullPointerException before any case is checked.
        switch (recordName) {
            case "TypeId":
                // For the named type, a new intersection of readonly and the anonymous TypeId
                // record is built on every call. It has the same shape as the one attached to
                // $typeRefType$TypeId but is a different object.
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ typeId$1 = new $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_<>(new BIntersectionType("TypeId", $_module_constants.$module0, new Type[]{
                        PredefinedTypes.TYPE_READONLY,
                        $_init.$type$$anonType$TypeId$_0}, $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_, 6, true));
                // $init gets the freshly built value. Every Strand argument except the metadata is
                // null, and a new Strand is made for each call.
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), typeId$1);
                return typeId$1;

            case "ModuleId":
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ moduleId$2 = new $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_<>(new BIntersectionType("ModuleId", $_module_constants.$module0, new Type[]{
                        PredefinedTypes.TYPE_READONLY,
                        $_init.$type$$anonType$ModuleId$_0}, $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_, 6, true));
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), moduleId$2);
                return moduleId$2;

            // Unlike the named cases, this case and the last one reuse the shared readonly type
            // from $_init instead of building an intersection.
            case "(ballerina/lang.typedesc:0:$anonType$TypeId$_0 & readonly)":

                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_ $anonType$TypeId$_0$___readonly_$3 = new $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_<>($_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_);
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), $anonType$TypeId$_0$___readonly_$3);
                return $anonType$TypeId$_0$___readonly_$3;

            // The structural description of the TypeId record maps to the plain anonymous record
            // type, so the value is not readonly. For example, createRecordValue with this exact
            // string returns a $value$$anonType$TypeId$_0.
            case "record {| ballerina/lang.typedesc:0.0.0:ModuleId moduleId; (string|int) localId; |}":

                $value$$anonType$TypeId$_0 $anonType$TypeId$_0 = new $value$$anonType$TypeId$_0<>($_init.$type$$anonType$TypeId$_0);
                $value$$anonType$TypeId$_0.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), $anonType$TypeId$_0);
                return $anonType$TypeId$_0;

            // The record with organization, name and platformParts is the anonymous ModuleId
            // record, and like the TypeId one it is created against the plain, non-readonly type.
            case "record {| string organization; string name; string[] platformParts; |}":

                $value$$anonType$ModuleId$_0 $anonType$ModuleId$_0 = new $value$$anonType$ModuleId$_0<>($_init.$type$$anonType$ModuleId$_0);
                $value$$anonType$ModuleId$_0.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), $anonType$ModuleId$_0);
                return $anonType$ModuleId$_0;

            case "(ballerina/lang.typedesc:0:$anonType$ModuleId$_0 & readonly)":

                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_ $anonType$ModuleId$_0$___readonly_$4 = new $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_<>($_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_);
                $value$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_.$init(new Strand(null,
                        createRecordValueStrandMetadata, null, null, null, null), $anonType$ModuleId$_0$___readonly_$4);
                return $anonType$ModuleId$_0$___readonly_$4;

        }
        // An unknown name such as "Foo" yields an ErrorValue with the message "No such record:
        // Foo". It is thrown, not returned, so callers never receive null.
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }
}
