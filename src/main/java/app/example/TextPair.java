/*
 * Mutable pair of two strings; the no-argument constructor leaves both null until setFirst and
 * setSecond assign them.
 */
package app.example;

public final class TextPair {
    String first;
    String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public TextPair() {
    }
}
