package app.callbacks;

import com.dralator.app.R;

/** The layouts the view bindings inflate, under the holder name they read them from. */
public final class LayoutIds {
    public static final int fragment_tracker_update_progress = R.layout.fragment_tracker_update_progress;
    public static final int fragment_iosix_update = R.layout.fragment_iosix_update;
    public static final int fragment_make_model = R.layout.fragment_make_model;
    public static final int fragment_warning = R.layout.fragment_warning;
}
