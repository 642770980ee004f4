// Stand-in for the language runtime (see README): string values.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public final class StringUtils {

    private StringUtils() {
    }

    public static BString fromString(String value) {
        return value == null ? null : new BString(value);
    }
}
