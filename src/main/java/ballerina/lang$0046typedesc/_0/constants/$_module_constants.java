package ballerina.lang$0046typedesc._0.constants;

import io.ballerina.runtime.api.Module;

/**
 * The ballerina module {@code ballerina/lang.typedesc} module descriptors.
 */
public class $_module_constants {

    public static Module $module1;
    public static Module $module0;

    static {
        // The static block runs on first use of the class, so both descriptors are set before any
        // other class reads them.
        moduleInit0();
    }

    private $_module_constants() {
    }


    static void moduleInit0() {
        // Initialize the module descriptors
        $module1 = new Module("ballerina", "lang.typedesc", "0", false);
        $module0 = new Module("ballerina", "lang.typedesc", "0", false);
    }
}
