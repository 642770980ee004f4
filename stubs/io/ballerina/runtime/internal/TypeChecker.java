// Stand-in for the language runtime (see README): the cast check on a result.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class TypeChecker {

    private TypeChecker() {
    }

    /**
     * Returns the value if it belongs to the type, and throws an ErrorValue otherwise.
     */
    public static Object checkCast(Object value, Type type) {
        if (checkIsType(value, type)) {
            return value;
        }
        String valueType = value == null ? "()" : value instanceof BRefValue
                ? String.valueOf(((BRefValue) value).getType()) : value.getClass().getSimpleName();
        throw new ErrorValue(StringUtils.fromString(
                "incompatible types: '" + valueType + "' cannot be cast to '" + type + "'"));
    }

    /**
     * The type a type stands for: a type reference gives its referred type, an intersection its
     * effective type, until neither is left.
     */
    public static Type resolveType(Type type) {
        while (true) {
            if (type instanceof BTypeReferenceType) {
                type = ((BTypeReferenceType) type).referredType;
            } else if (type instanceof BIntersectionType) {
                type = ((BIntersectionType) type).effectiveType;
            } else {
                return type;
            }
        }
    }

    private static boolean checkIsType(Object value, Type type) {
        Type target = resolveType(type);
        if (target instanceof BUnionType) {
            for (Type member : ((BUnionType) target).memberTypes) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (target == PredefinedTypes.TYPE_NULL) {
            return value == null;
        }
        // Accepts a value only if its own type resolves to the very same instance, with arrays
        // compared by element type; the language runtime's check is structural and also accepts
        // subtypes.
        return value instanceof BRefValue && isSameType(resolveType(((BRefValue) value).getType()), target);
    }

    private static boolean isSameType(Type source, Type target) {
        return source == target || source instanceof BArrayType && target instanceof BArrayType
                && isSameType(resolveType(((BArrayType) source).elementType),
                        resolveType(((BArrayType) target).elementType));
    }
}
