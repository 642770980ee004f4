// Stand-in for the language runtime (see README): a typedesc value.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BTypedesc {

    Type getDescribedType();
}
