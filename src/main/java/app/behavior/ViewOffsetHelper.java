package app.behavior;

import android.view.View;

import app.view.NestedInsetsListener;
import app.view.WindowInsetsCompat;

/**
 * Holds a view with two stored offsets; as an insets listener it adds the top inset
 * to the stored height and top padding.
 */
public final class ViewOffsetHelper implements NestedInsetsListener {

    public final View view;
    public int savedTop;
    public int savedLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(View view, int savedTop, int savedLeft) {
        this.savedTop = savedTop;
        this.view = view;
        this.savedLeft = savedLeft;
    }

    @Override
    public WindowInsetsCompat onApplyNestedWindowInsets(View view, WindowInsetsCompat insets) {
        // Uses only the top edge of the insets for type mask 7.
        int top = insets.impl.getInsets(7).top;
        View v = this.view;
        int savedTop = this.savedTop;
        // A negative stored value leaves the height untouched; otherwise height becomes stored
        // plus inset, e.g. 56 + 24 = 80.
        if (savedTop >= 0) {
            v.getLayoutParams().height = savedTop + top;
            // Setting the params again makes the view lay out with the new height.
            v.setLayoutParams(v.getLayoutParams());
        }
        // Padding is rebuilt from the stored base each time, so repeated inset dispatches do not
        // stack.
        v.setPadding(v.getPaddingLeft(), this.savedLeft + top, v.getPaddingRight(), v.getPaddingBottom());
        // Returned unconsumed, so child views still receive them.
        return insets;
    }
}
