/*
 * Lays the child out through the parent, then keeps a ViewOffsetHelper bound to that child and
 * records its current top and left. It then shifts the view by the gap between the recorded and
 * current positions; since both are read right after layout, they match and the shift comes to
 * zero.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Behavior that lays out the child and keeps it at its laid-out position using a ViewOffsetHelper.
 */
public abstract class ViewOffsetBehavior extends app.coordinator.BaseBehavior {
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChildWithOffset(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        // The helper is created on the first layout and reused on every later layout.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        helper.savedTop = helper.view.getTop();
        helper.savedLeft = helper.view.getLeft();
        ViewOffsetHelper helper2 = this.offsetHelper;
        View view = helper2.view;
        int topOffset = 0 - (view.getTop() - helper2.savedTop);
        WeakHashMap animatorMap = ViewCompat.viewAnimatorMap;
        view.offsetTopAndBottom(topOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - helper2.savedLeft));
        return true;
    }

    /**
     * The default placement defers to the coordinator; because the method is public and not final,
     * a subclass can place the child another way.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
