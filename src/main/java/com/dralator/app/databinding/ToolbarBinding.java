/*
 * Binds the toolbar layout: five ImageViews, a LinearLayout and a TextView found as descendants,
 * plus the ConstraintLayout root. The root is exposed twice, through getRoot and through the
 * toolbar field. bind checks the descendants in a fixed order and throws on the first missing one.
 * The root needs no lookup and so can never be reported missing; inflate only builds the tree and
 * leaves all checking to bind.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnEld;

    @NonNull
    public final ImageView btnMalfunction;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView btnNightMode;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvMulfunction;

    /**
     * Receives the root twice, as rootView and as toolbar, so both fields refer to one object.
     */
    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEld,
            @NonNull ImageView btnMalfunction, @NonNull ImageView btnMenu,
            @NonNull ImageView btnNightMode, @NonNull ImageView btnRefresh,
            @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvMulfunction) {
        this.rootView = rootView;
        this.btnEld = btnEld;
        this.btnMalfunction = btnMalfunction;
        this.btnMenu = btnMenu;
        this.btnNightMode = btnNightMode;
        this.btnRefresh = btnRefresh;
        this.linearLayout2 = linearLayout2;
        this.toolbar = toolbar;
        this.tvMulfunction = tvMulfunction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the ConstraintLayout that bind
        // casts; a requested attach is done afterwards with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Each step writes id before searching, so a break carries it out. For example, a layout
        // missing only tvMulfunction passes the six earlier lookups and reports tvMulfunction.
        missingId: {
            id = R.id.btnEld;
            ImageView btnEld = ViewBindings.findChildViewById(rootView, id);
            if (btnEld == null) {
                break missingId;
            }

            id = R.id.btnMalfunction;
            ImageView btnMalfunction = ViewBindings.findChildViewById(rootView, id);
            if (btnMalfunction == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnNightMode;
            ImageView btnNightMode = ViewBindings.findChildViewById(rootView, id);
            if (btnNightMode == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Takes the root itself instead of a lookup, because findChildViewById looks only
            // below the root. Since there is no search, no id is set and this step can never break
            // out. A root that is not a ConstraintLayout throws ClassCastException here, before
            // tvMulfunction is checked.
            ConstraintLayout toolbar = (ConstraintLayout) rootView;

            id = R.id.tvMulfunction;
            TextView tvMulfunction = ViewBindings.findChildViewById(rootView, id);
            if (tvMulfunction == null) {
                break missingId;
            }

            // The first argument and the toolbar argument are the same ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) rootView, btnEld, btnMalfunction, btnMenu,
                    btnNightMode, btnRefresh, linearLayout2, toolbar, tvMulfunction);
        }
        // Converts the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
