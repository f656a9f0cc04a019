/*
 * Gives typed access to the three views of the simple_item layout under its RelativeLayout root.
 * inflate builds the tree and defers to bind, which resolves buttonEdit, textViewHeader and
 * textViewValue in that order. Only after all three are found does bind build the binding, so
 * every public field is non-null once an instance exists.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class SimpleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonEdit;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final TextView textViewValue;

    private SimpleItemBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonEdit,
            @NonNull TextView textViewHeader, @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.buttonEdit = buttonEdit;
        this.textViewHeader = textViewHeader;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root rather than the
        // parent; attaching, when asked, is done afterwards by addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.simple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The order of checks decides which id the error names: a layout missing both
        // textViewHeader and textViewValue reports textViewHeader.
        missingId: {
            id = R.id.buttonEdit;
            Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewValue;
            TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view error.
            return new SimpleItemBinding((RelativeLayout) rootView, buttonEdit, textViewHeader,
                    textViewValue);
        }
        // Turns the id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
