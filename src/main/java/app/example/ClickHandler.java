/*
 * Lets an implementation bind to a view and then react to clicks on it.
 */
package app.example;

import android.view.View;

@Deprecated
public interface ClickHandler {
    void attachView(View view);

    void onClick();
}
