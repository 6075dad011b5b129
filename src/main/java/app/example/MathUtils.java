/*
 * Clamps float or int values to a range; for example, clamp(12, 0, 10) gives 10 and clamp(-3, 0,
 * 10) gives 0.
 */
package app.example;

public final class MathUtils {
    MathUtils() {
    }

    static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
