package app.callbacks;

import com.dralator.app.R;

/** The layouts the view bindings inflate, under the holder name they read them from. */
public final class LayoutIds {
    public static final int fragment_tracker_update_progress = R.layout.fragment_tracker_update_progress;
}
