/*
 * Provides empty lifecycle and state-change hooks so that a subclass overrides only the ones it
 * needs.
 */
package app.example;

public class SimpleCallbacks {
    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void onStateChanged(int newState) {
    }
}
