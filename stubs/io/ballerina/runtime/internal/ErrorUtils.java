// Stand-in for the language runtime (see README): the errors the module throws.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("the strand was cancelled"));
    }

    // Carries the message of a Java throwable that escaped a call, with the throwable as its cause.
    public static ErrorValue createInteropError(Throwable throwable) {
        ErrorValue error = new ErrorValue(StringUtils.fromString(String.valueOf(throwable.getMessage())));
        error.initCause(throwable);
        return error;
    }
}
