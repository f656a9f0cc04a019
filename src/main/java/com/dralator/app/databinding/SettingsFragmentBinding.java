/*
 * Gives typed references to the views of the settings_fragment layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * twelve required descendants in a fixed order and passes them, with the root, to the private
 * constructor. A binding exists only once every view has been found; otherwise bind throws and
 * names the first missing id. All fields are final and set once, so a binding always describes the
 * single tree it was built from.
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

public final class SettingsFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; it is the view that bind was given, cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnAdverseDriving;

    @NonNull
    public final LinearLayout btnCheckAppUpdate;

    @NonNull
    public final LinearLayout btnCheckFirmwareUpdate;

    @NonNull
    public final LinearLayout btnDiagnostic;

    @NonNull
    public final LinearLayout btnEldMan;

    @NonNull
    public final ImageView btnMenuBack;

    @NonNull
    public final LinearLayout btnShortHaul;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topAppBar;

    @NonNull
    public final View viewAdverseDriving;

    @NonNull
    public final View viewAdverseDriving2;

    @NonNull
    public final View viewShortHaul;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * against the same tree.
     */
    private SettingsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnAdverseDriving, @NonNull LinearLayout btnCheckAppUpdate,
            @NonNull LinearLayout btnCheckFirmwareUpdate, @NonNull LinearLayout btnDiagnostic,
            @NonNull LinearLayout btnEldMan, @NonNull ImageView btnMenuBack,
            @NonNull LinearLayout btnShortHaul, @NonNull TextView title,
            @NonNull ConstraintLayout topAppBar, @NonNull View viewAdverseDriving,
            @NonNull View viewAdverseDriving2, @NonNull View viewShortHaul) {
        this.rootView = rootView;
        this.btnAdverseDriving = btnAdverseDriving;
        this.btnCheckAppUpdate = btnCheckAppUpdate;
        this.btnCheckFirmwareUpdate = btnCheckFirmwareUpdate;
        this.btnDiagnostic = btnDiagnostic;
        this.btnEldMan = btnEldMan;
        this.btnMenuBack = btnMenuBack;
        this.btnShortHaul = btnShortHaul;
        this.title = title;
        this.topAppBar = topAppBar;
        this.viewAdverseDriving = viewAdverseDriving;
        this.viewAdverseDriving2 = viewAdverseDriving2;
        this.viewShortHaul = viewShortHaul;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not turned into
        // LayoutParams, so the caller supplies them when adding the root elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout's own root; with
        // true it would return the parent instead. The parent only lends its LayoutParams type,
        // and attaching is done by hand afterwards, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Lookups run in field order, which decides the reported id: if both btnDiagnostic and
        // title are absent, btnDiagnostic is named because it is checked fourth and title eighth.
        missingId: {
            id = R.id.btnAdverseDriving;
            // findChildViewById searches only below rootView, so the root's own id never satisfies
            // any of these lookups.
            LinearLayout btnAdverseDriving = ViewBindings.findChildViewById(rootView, id);
            if (btnAdverseDriving == null) {
                break missingId;
            }

            id = R.id.btnCheckAppUpdate;
            LinearLayout btnCheckAppUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckAppUpdate == null) {
                break missingId;
            }

            id = R.id.btnCheckFirmwareUpdate;
            LinearLayout btnCheckFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckFirmwareUpdate == null) {
                break missingId;
            }

            id = R.id.btnDiagnostic;
            LinearLayout btnDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (btnDiagnostic == null) {
                break missingId;
            }

            id = R.id.btnEldMan;
            LinearLayout btnEldMan = ViewBindings.findChildViewById(rootView, id);
            if (btnEldMan == null) {
                break missingId;
            }

            id = R.id.btnMenuBack;
            ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuBack == null) {
                break missingId;
            }

            id = R.id.btnShortHaul;
            LinearLayout btnShortHaul = ViewBindings.findChildViewById(rootView, id);
            if (btnShortHaul == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            ConstraintLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.viewAdverseDriving;
            View viewAdverseDriving = ViewBindings.findChildViewById(rootView, id);
            if (viewAdverseDriving == null) {
                break missingId;
            }

            id = R.id.viewAdverseDriving2;
            View viewAdverseDriving2 = ViewBindings.findChildViewById(rootView, id);
            if (viewAdverseDriving2 == null) {
                break missingId;
            }

            id = R.id.viewShortHaul;
            View viewShortHaul = ViewBindings.findChildViewById(rootView, id);
            if (viewShortHaul == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The LinearLayout cast comes last, so a
            // root of another type throws ClassCastException rather than the missing-view error.
            return new SettingsFragmentBinding((LinearLayout) rootView, btnAdverseDriving,
                    btnCheckAppUpdate, btnCheckFirmwareUpdate, btnDiagnostic, btnEldMan,
                    btnMenuBack, btnShortHaul, title, topAppBar, viewAdverseDriving,
                    viewAdverseDriving2, viewShortHaul);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry form, so the message shows a readable name such as one ending in
        // id/btnDiagnostic.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partly filled binding; a layout lacking any required view ends
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
