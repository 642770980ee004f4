// Stand-in for the language runtime (see README): one entry of the values a new value is made with.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
