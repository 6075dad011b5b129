/*
 * Plain mutable holder pairing a title string with an int drawable resource id; the constructor
 * sets both, and getters and setters read or replace each.
 */
package app.example;

/**
 * Holds a title and a drawable resource.
 */
public final class MenuItem {
    int drawable;
    String title;

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MenuItem(String title, int drawable) {
        this.drawable = drawable;
        this.title = title;
    }
}
