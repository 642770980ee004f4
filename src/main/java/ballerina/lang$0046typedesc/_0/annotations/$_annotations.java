/*
 * Applies the module's annotation data, held in $_init.$annotation_data, to six types: the
 * anonymous ModuleId and TypeId record types, their readonly forms, and the ModuleId and TypeId
 * type-reference types. $process_annotations is the public entry and only forwards to
 * processAnnotations0, which makes one AnnotationUtils call per type.
 */
package ballerina.lang$0046typedesc._0.annotations;

import ballerina.lang$0046typedesc._0.$_init;
import ballerina.lang$0046typedesc._0.constants.$_typeref_type_constants;

import io.ballerina.runtime.internal.AnnotationUtils;

/**
 * Annotation processing for the Ballerina module {@code ballerina/lang.typedesc}.
 */
public class $_annotations {

    // Processes the annotation attachments of the types of this module.
    static void processAnnotations0() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$ModuleId$_0);
        AnnotationUtils.processAnnotations($_init.$annotation_data,
                $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$ModuleId$_0___readonly_);
        AnnotationUtils.processAnnotations($_init.$annotation_data,
                $_init.$type$_ballerina$0047lang$0046typedesc$00580$0058$anonType$TypeId$_0___readonly_);
        // The type-reference fields stay null until $_typeref_type_constants.$typeref_type_init
        // runs, so these calls must come after it.
        AnnotationUtils
                .processAnnotations($_init.$annotation_data, $_typeref_type_constants.$typeRefType$ModuleId);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$$anonType$TypeId$_0);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_typeref_type_constants.$typeRefType$TypeId);
    }

    // Processes the annotation attachments of this module.
    public static void $process_annotations() {
        processAnnotations0();
    }

}
