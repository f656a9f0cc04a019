/*
 * Mutable holder pairing a title and an optional index with a rectangle.
 */
package app.geometry;

import android.graphics.RectF;

public final class ViewBounds {
    public String title;
    public RectF rect;
    public Integer index;
}
