// Stand-in for the language runtime (see README): a value that has a type and can be frozen.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BRefValue {

    Type getType();

    // A frozen value refuses every change.
    void freeze();

    boolean isFrozen();
}
