/*
 * Declares three string settings by annotated name: label and class_name are marked required, and
 * parameter is optional, defaulting to null.
 */
package app.example;

public final class ConfigEntry extends ConfigBase {
    @Parameter(name = "label", required = true)
    public String label;
    @Parameter(name = "class_name", required = true)
    public String className;
    @Parameter(name = "parameter", required = false)
    public String parameter = null;
}
