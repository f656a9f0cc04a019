/*
 * Wraps the unit-defect layout, whose root is itself a RecyclerView, and exposes that same view
 * through getRoot and rvUnitDefects. Both inflate overloads end in bind, which only null-checks
 * and casts the root instead of looking up children by ID.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentUnitDefectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvUnitDefects;

  private FragmentUnitDefectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvUnitDefects) {
    this.rootView = rootView;
    this.rvUnitDefects = rvUnitDefects;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitDefectBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this guard gives a null root a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one object; any other root type throws
    // ClassCastException.
    RecyclerView rvUnitDefects = (RecyclerView) rootView;

    return new FragmentUnitDefectBinding((RecyclerView) rootView, rvUnitDefects);
  }
}
