package app.callbacks;

import com.dralator.app.R;

/** The layouts the view bindings inflate, under the other holder name they read them from. */
public final class LayoutRes {
    public static final int activity_incoming_call = R.layout.activity_incoming_call;
    public static final int alert_list_item = R.layout.alert_list_item;
    public static final int eld_list_item = R.layout.eld_list_item;
    public static final int fragment_alert = R.layout.fragment_alert;
}
