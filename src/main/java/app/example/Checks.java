package app.example;

/**
 * Simple utility class to check preconditions
 */
final class Checks {
    private Checks() {
        // private constructor to prevent the class from being instantiated
    }

    /**
     * Throws AssertionError, which is an Error, so handlers that catch only Exception will not
     * stop it.
     */
    public static void checkTrue(boolean condition, String errorMessage) {
        if (!condition) {
            throw new AssertionError(errorMessage);
        }
    }

    /**
     * Returns the reference unchanged, so the check can wrap an assignment.
     */
    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new IllegalArgumentException(name + " should not be null!");
        }
        return reference;
    }
}
