// Stand-in for the language runtime (see README): attaching a module's annotations to its types.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    /**
     * Attaches to the type the entry that the annotation map holds under the type's name, if any.
     */
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        BType bType = (BType) type;
        Object annotations = globalAnnotMap.get(StringUtils.fromString(bType.name));
        if (annotations != null) {
            bType.annotations = annotations;
        }
    }
}
