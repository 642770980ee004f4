/*
 * Turns a typedesc into the value typeIds returns. It resolves the described type, takes the id
 * set of an object or error type, keeps the ids primaryOnly allows, and makes each one a frozen
 * TypeId record holding a frozen ModuleId record. The records come from
 * $_records.createRecordValue and the arrays use $_array_type_constants, so the module's types
 * must already be set up when this runs.
 */
package org.ballerinalang.langlib.typedesc;

import ballerina.lang$0046typedesc._0.constants.$_array_type_constants;
import ballerina.lang$0046typedesc._0.creators.$_records;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The native body of the module's typeIds function.
 */
public class TypeIds {

    private TypeIds() {
    }

    /**
     * The type-ids of the described type, looked up through type references and intersections: a
     * read-only array of read-only TypeId records, in order, only the primary ones when
     * primaryOnly is true. Nil for a type that has no type-ids, as only distinct object and error
     * types have them.
     */
    public static Object typeIds(BTypedesc t, boolean primaryOnly) {
        Type type = TypeChecker.resolveType(t.getDescribedType());
        // Any other type, such as a record, has no id set and ends in nil.
        BTypeIdSet typeIdSet = type instanceof BObjectType ? ((BObjectType) type).typeIdSet
                : type instanceof BErrorType ? ((BErrorType) type).typeIdSet : null;
        // Filtering happens after this check, so a non-empty set can still give an empty array.
        // With only a non-primary Shape id and primaryOnly true, the result is a frozen array of
        // length 0, not nil.
        if (typeIdSet == null || typeIdSet.ids.isEmpty()) {
            return null;
        }
        List<Object> typeIds = new ArrayList<>();
        for (BTypeIdSet.TypeId id : typeIdSet.ids) {
            if (!primaryOnly || id.isPrimary()) {
                typeIds.add(createTypeId(id));
            }
        }
        // Frozen so the value agrees with the read-only array type it is tagged with.
        ArrayValue result = new ArrayValue($_array_type_constants.$arrayType1, typeIds.toArray());
        result.freeze();
        return result;
    }

    // Each record is made by the module's own creator, filled and frozen.
    private static MapValue createTypeId(BTypeIdSet.TypeId id) {
        Module pkg = id.pkg();
        // The version is the only platform part. For Module("example", "shapes", "1") and id
        // Circle, the record reads organization example, name shapes, platformParts ["1"], localId
        // Circle.
        ArrayValue platformParts = new ArrayValue($_array_type_constants.$arrayType3,
                new Object[]{StringUtils.fromString(pkg.version)});
        platformParts.freeze();
        MapValue moduleId = $_records.createRecordValue("ModuleId");
        moduleId.put(StringUtils.fromString("organization"), StringUtils.fromString(pkg.org));
        moduleId.put(StringUtils.fromString("name"), StringUtils.fromString(pkg.name));
        moduleId.put(StringUtils.fromString("platformParts"), platformParts);
        // Each inner value is frozen before it is put into its outer record.
        moduleId.freeze();
        MapValue typeId = $_records.createRecordValue("TypeId");
        typeId.put(StringUtils.fromString("moduleId"), moduleId);
        typeId.put(StringUtils.fromString("localId"), StringUtils.fromString(id.name()));
        typeId.freeze();
        return typeId;
    }
}
