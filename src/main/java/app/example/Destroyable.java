/*
 * Gives implementers a single destroy hook for releasing their resources.
 */
package app.example;

@Deprecated
public interface Destroyable {
    void destroy();
}
