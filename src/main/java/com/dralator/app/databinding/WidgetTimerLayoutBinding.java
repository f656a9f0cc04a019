/*
 * Binds widget_timer_layout, a FrameLayout holding nineteen required views: five
 * AppCompatImageViews, seven AppCompatButtons, five CircleProgressView widgets from the
 * at.grabner.circleprogress library and two LinearLayouts. inflate builds the tree without
 * attaching it and hands the root to bind. bind looks up each view in field order and either
 * returns a binding with all twenty references set or throws and names the first id it could not
 * find. Fields are final, so a new inflation needs a new binding.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.dralator.app.R;

public final class WidgetTimerLayoutBinding implements ViewBinding {
    /**
     * The FrameLayout handed to bind; this is what getRoot returns, not the field named root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnDown;

    @NonNull
    public final AppCompatButton btnEnOn;

    @NonNull
    public final AppCompatButton btnGpsLocation;

    @NonNull
    public final AppCompatButton btnIntermediate;

    @NonNull
    public final AppCompatImageView btnLeft;

    @NonNull
    public final AppCompatImageView btnRight;

    @NonNull
    public final AppCompatButton btnSpeedMinus;

    @NonNull
    public final AppCompatButton btnSpeedPlus;

    @NonNull
    public final AppCompatButton btnTripStart;

    @NonNull
    public final AppCompatButton btnTripStop;

    @NonNull
    public final AppCompatImageView btnUp;

    @NonNull
    public final CircleProgressView cbBreak;

    @NonNull
    public final CircleProgressView cbCycle;

    @NonNull
    public final CircleProgressView cbDrive;

    @NonNull
    public final CircleProgressView cbRecap;

    @NonNull
    public final CircleProgressView cbShift;

    /**
     * Resolved from R.id.developer_tools, an id spelled differently from this field name.
     */
    @NonNull
    public final LinearLayout developerTools;

    /**
     * A LinearLayout descendant looked up by R.id.root; it is a separate view from rootView and
     * from getRoot's result.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Private, so the only path to a binding is bind, which has already checked each of the
     * nineteen child views for null.
     */
    private WidgetTimerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnDown,
            @NonNull AppCompatButton btnEnOn, @NonNull AppCompatButton btnGpsLocation,
            @NonNull AppCompatButton btnIntermediate, @NonNull AppCompatImageView btnLeft,
            @NonNull AppCompatImageView btnRight, @NonNull AppCompatButton btnSpeedMinus,
            @NonNull AppCompatButton btnSpeedPlus, @NonNull AppCompatButton btnTripStart,
            @NonNull AppCompatButton btnTripStop, @NonNull AppCompatImageView btnUp,
            @NonNull CircleProgressView cbBreak, @NonNull CircleProgressView cbCycle,
            @NonNull CircleProgressView cbDrive, @NonNull CircleProgressView cbRecap,
            @NonNull CircleProgressView cbShift, @NonNull LinearLayout developerTools,
            @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDown = btnDown;
        this.btnEnOn = btnEnOn;
        this.btnGpsLocation = btnGpsLocation;
        this.btnIntermediate = btnIntermediate;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnSpeedMinus = btnSpeedMinus;
        this.btnSpeedPlus = btnSpeedPlus;
        this.btnTripStart = btnTripStart;
        this.btnTripStop = btnTripStop;
        this.btnUp = btnUp;
        this.cbBreak = cbBreak;
        this.cbCycle = cbCycle;
        this.cbDrive = cbDrive;
        this.cbRecap = cbRecap;
        this.cbShift = cbShift;
        this.developerTools = developerTools;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The local root here is the inflated FrameLayout, not the field of the same name.
        // Inflation never attaches, so this value is the layout's root; attaching afterwards with
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_timer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTimerLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Order decides the message. With both cbDrive and root absent, cbDrive is reported,
        // because it is the fifteenth check and root the nineteenth.
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches only below rootView, so the FrameLayout itself never
            // satisfies any of these ids.
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDown;
            AppCompatImageView btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btnEnOn;
            AppCompatButton btnEnOn = ViewBindings.findChildViewById(rootView, id);
            if (btnEnOn == null) {
                break missingId;
            }

            id = R.id.btnGpsLocation;
            AppCompatButton btnGpsLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnGpsLocation == null) {
                break missingId;
            }

            id = R.id.btnIntermediate;
            AppCompatButton btnIntermediate = ViewBindings.findChildViewById(rootView, id);
            if (btnIntermediate == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnSpeedMinus;
            AppCompatButton btnSpeedMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedMinus == null) {
                break missingId;
            }

            id = R.id.btnSpeedPlus;
            AppCompatButton btnSpeedPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedPlus == null) {
                break missingId;
            }

            id = R.id.btnTripStart;
            AppCompatButton btnTripStart = ViewBindings.findChildViewById(rootView, id);
            if (btnTripStart == null) {
                break missingId;
            }

            id = R.id.btnTripStop;
            AppCompatButton btnTripStop = ViewBindings.findChildViewById(rootView, id);
            if (btnTripStop == null) {
                break missingId;
            }

            id = R.id.btnUp;
            AppCompatImageView btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.cbBreak;
            // The generic return type of findChildViewById lets the library's CircleProgressView
            // be assigned without an explicit cast, like the framework views. A view of a
            // different class under this id throws ClassCastException at this assignment.
            CircleProgressView cbBreak = ViewBindings.findChildViewById(rootView, id);
            if (cbBreak == null) {
                break missingId;
            }

            id = R.id.cbCycle;
            CircleProgressView cbCycle = ViewBindings.findChildViewById(rootView, id);
            if (cbCycle == null) {
                break missingId;
            }

            id = R.id.cbDrive;
            CircleProgressView cbDrive = ViewBindings.findChildViewById(rootView, id);
            if (cbDrive == null) {
                break missingId;
            }

            id = R.id.cbRecap;
            CircleProgressView cbRecap = ViewBindings.findChildViewById(rootView, id);
            if (cbRecap == null) {
                break missingId;
            }

            id = R.id.cbShift;
            CircleProgressView cbShift = ViewBindings.findChildViewById(rootView, id);
            if (cbShift == null) {
                break missingId;
            }

            // The lookup uses the XML id developer_tools while the field is developerTools, so
            // renaming the id in the layout means changing R.id.developer_tools here too.
            id = R.id.developer_tools;
            LinearLayout developerTools = ViewBindings.findChildViewById(rootView, id);
            if (developerTools == null) {
                break missingId;
            }

            id = R.id.root;
            // This local is the LinearLayout with id root, not the FrameLayout passed in, and it
            // becomes the field of the same name.
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // Reached once all nineteen lookups pass. The FrameLayout cast comes last, so a root
            // of another type throws ClassCastException only after every child has been found.
            return new WidgetTimerLayoutBinding((FrameLayout) rootView, btnClose, btnDown, btnEnOn,
                    btnGpsLocation, btnIntermediate, btnLeft, btnRight, btnSpeedMinus, btnSpeedPlus,
                    btnTripStart, btnTripStop, btnUp, cbBreak, cbCycle, cbDrive, cbRecap, cbShift,
                    developerTools, root);
        }
        // Resource name of the id that failed, used to make the exception text readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
