package app.example;

/**
 * Stand-in for the Mobile Ads SDK's MediationServerParameters.Parameter: marks a server parameter
 * field with its name and whether it is required.
 */
public @interface Parameter {
    /**
     * Without runtime retention this annotation is not visible through reflection, unlike the
     * SDK's, which is read from fields at run time.
     */
    String name();

    boolean required();
}
