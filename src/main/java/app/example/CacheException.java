/*
 * Unchecked exception that only wraps another throwable as its cause.
 */
package app.example;

public final class CacheException extends RuntimeException {

    public CacheException(Throwable cause) {
        super(cause);
    }
}
