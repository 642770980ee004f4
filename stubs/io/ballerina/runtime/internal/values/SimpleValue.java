// Stand-in for the language runtime (see README): a value that is passed on as it is.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
