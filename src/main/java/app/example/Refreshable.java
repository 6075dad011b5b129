/*
 * Gives implementers a single refresh hook.
 */
package app.example;

@Deprecated
public interface Refreshable {
    void refresh();
}
