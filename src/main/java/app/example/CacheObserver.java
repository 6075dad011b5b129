/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.example;

public interface CacheObserver {
}
