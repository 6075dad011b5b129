/*
 * Lets a scrolling list tell its owner to load the next batch.
 */
package app.example;

public interface Callback {
        /**
         * Called when the list is scrolled near its end.
         */
        void onLoadMore();

}
