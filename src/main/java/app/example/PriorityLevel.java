/*
 * Holds one int priority level set at construction, plus named constants for levels 4 and 5.
 */
package app.example;

public final class PriorityLevel {

    public static final int PRIORITY_HIGH = 4;
    public static final int PRIORITY_MAX = 5;
    private int level;

    public PriorityLevel(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }
}
