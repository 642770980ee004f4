/*
 * The tuple counterpart of the same init-then-populate pair; both steps do nothing because the
 * module has no tuple types.
 */
package ballerina.lang$0046typedesc._0.constants;

/**
 * The module's tuple types. The module has none.
 */
public class $_tuple_type_constants {

    private $_tuple_type_constants() {
    }

    // Initialize the tuple types
    public static void $tuple_type_init() {
    }

    // Populate all tuple types
    public static void $populate_tuple_types() {
    }

}
