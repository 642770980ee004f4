/*
 * Keeps the same init-then-populate pair as the other type-constant classes, with both steps empty
 * since the module declares no error types.
 */
package ballerina.lang$0046typedesc._0.constants;

/**
 * The module's error types. The module has none.
 */
public class $_error_type_constants {

    private $_error_type_constants() {
    }

    // Initialize the error types
    public static void $error_type_init() {
    }

    // Populate all error types
    public static void $populate_error_types() {
    }

}
