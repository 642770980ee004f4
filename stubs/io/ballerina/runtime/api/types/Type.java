// Stand-in for the language runtime (see README): a type.
package io.ballerina.runtime.api.types;

/**
 * Every type of the stand-in extends {@code internal.types.BType}.
 */
public interface Type {
}
