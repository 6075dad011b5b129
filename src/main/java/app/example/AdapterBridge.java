/*
 * Lets callers ask an adapter for the classes of its extra and server parameter types, and release
 * it with destroy.
 */
package app.example;

@Deprecated
public interface AdapterBridge<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ConfigBase> {
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    Class<SERVER_PARAMETERS> getServerParametersType();

    void destroy();
}
