// Stand-in for the language runtime (see README): the name of a module.
package io.ballerina.runtime.api;

/**
 * A module's organization, name and version; the last flag, which marks a test module, is not kept.
 */
public class Module {

    public final String org;
    public final String name;
    public final String version;

    public Module(String org, String name, String version, boolean isTestPkg) {
        this.org = org;
        this.name = name;
        this.version = version;
    }
}
