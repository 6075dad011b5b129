package app.example;

public interface Callback {
        /**
         * Callback that has no input values.
         */
        void onComplete();

}
