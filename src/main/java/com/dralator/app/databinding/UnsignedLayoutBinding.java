/*
 * Wraps the unsigned_layout layout, whose whole tree is one CheckBox, so bind performs no child
 * lookups and can fail only on a null view or a view that is not a CheckBox.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralator.app.R;

public final class UnsignedLayoutBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox checkDate;

    private UnsignedLayoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkDate) {
        this.rootView = rootView;
        this.checkDate = checkDate;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsignedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unsigned_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnsignedLayoutBinding bind(@NonNull View rootView) {
        // With no children to search, this explicit check takes the place of the missing-view
        // error and throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // checkDate is the root itself, so it and getRoot return the same CheckBox; a view of
        // another type throws ClassCastException here.
        CheckBox checkDate = (CheckBox) rootView;

        return new UnsignedLayoutBinding((CheckBox) rootView, checkDate);
    }
}
