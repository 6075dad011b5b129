package app.example;

/**
 * Stand-in for Google Play services' ClientSettings. The stand-in's clients need no account or
 * scopes, so it holds nothing.
 */
public final class ConnectionSettings {
}
