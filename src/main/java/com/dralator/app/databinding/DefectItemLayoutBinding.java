/*
 * Inflates the defect_item_layout resource, whose whole content is a single CheckBox, and wraps it
 * in a binding. bind looks nothing up by id; it casts the root, so checkBox and getRoot return the
 * same view.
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

public final class DefectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private DefectItemLayoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.defect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectItemLayoutBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException named "rootView", even
    // though the parameter is annotated as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the checkbox, so a root of any other type fails here with
    // ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new DefectItemLayoutBinding((CheckBox) rootView, checkBox);
  }
}
