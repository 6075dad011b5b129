package app.example;

/**
 * Stand-in for the Mobile Ads SDK's MediationServerParameters: the base of server parameter
 * classes (ConfigEntry) whose fields carry @Parameter.
 */
public abstract class ConfigBase {
}
