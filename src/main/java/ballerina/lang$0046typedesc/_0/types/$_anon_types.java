/*
 * Maps an integer type key to one of six type objects held as static fields on $_init, and throws
 * an ErrorValue for any other key. The public entry point only forwards to the private switch. The
 * name argument is read only to build the error message, so it has no effect on which type is
 * returned.
 */
package ballerina.lang$0046typedesc._0.types;

import ballerina.lang$0046typedesc._0.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_anon_types {

    public static Type getAnonType(int typeKey, String typeTypeName) {
        return getAnonType0(typeKey, typeTypeName);
    }

    private static Type getAnonType0(int typeKey, String typeTypeName) {
        switch (typeKey) {
            case -256442665:
                return $_init.$type$$anonType$ModuleId$_0;
            case 1739058961:
                return $_init.$type$$anonType$TypeId$_0;
            case 1799117617:
                return $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_;
            case 1203815328:
                return $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_;
            case 1603432366:
                return $_init.$type$ModuleId;
            case 578468471:
                return $_init.$type$TypeId;
            default:
                // For an unknown key with typeTypeName "Foo", the thrown message is "No such type:
                // Foo".
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeTypeName));
        }
    }
}
