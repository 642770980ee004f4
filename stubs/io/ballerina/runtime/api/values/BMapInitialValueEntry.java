// Stand-in for the language runtime (see README): a key and a value for a new map or record value.
package io.ballerina.runtime.api.values;

public record BMapInitialValueEntry(Object key, Object value) implements BInitialValueEntry {
}
