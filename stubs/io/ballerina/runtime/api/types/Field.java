// Stand-in for the language runtime (see README): a field of a record type.
package io.ballerina.runtime.api.types;

/**
 * Implemented by {@code internal.types.BField}.
 */
public interface Field {
}
