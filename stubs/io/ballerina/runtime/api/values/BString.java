// Stand-in for the language runtime (see README): a string value.
package io.ballerina.runtime.api.values;

/**
 * Equal by content, so that it serves as a map key.
 */
public final class BString {

    private final String value;

    public BString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && ((BString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
