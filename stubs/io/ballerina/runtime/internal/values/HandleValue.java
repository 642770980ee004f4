// Stand-in for the language runtime (see README): a Java object held as a handle.
package io.ballerina.runtime.internal.values;

public class HandleValue {

    public final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }
}
