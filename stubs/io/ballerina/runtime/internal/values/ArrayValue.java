// Stand-in for the language runtime (see README): an array value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.Arrays;

/**
 * Its members are fixed when it is made.
 */
public class ArrayValue implements BRefValue {

    private final Type type;
    private final Object[] values;
    private boolean frozen;

    public ArrayValue(Type type, Object[] values) {
        this.type = type;
        this.values = values.clone();
    }

    public Object get(long index) {
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void freeze() {
        // Only this array is marked; the language runtime also freezes the values it holds.
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
