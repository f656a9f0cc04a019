/*
 * Wraps the trailer-defects layout, whose root view is itself a RecyclerView, so the binding
 * exposes that one view both through getRoot and as rvTrailerDefects. Both inflate overloads end
 * in bind, which does no ID lookup and only checks and casts the root.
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
public final class FragmentTrailerDefectsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTrailerDefects;

  private FragmentTrailerDefectsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTrailerDefects) {
    this.rootView = rootView;
    this.rvTrailerDefects = rvTrailerDefects;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerDefectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trailer_defects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerDefectsBinding bind(@NonNull View rootView) {
    // An explicit guard despite @NonNull, since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so both fields hold the same object; a root of another type
    // fails here with ClassCastException.
    RecyclerView rvTrailerDefects = (RecyclerView) rootView;

    return new FragmentTrailerDefectsBinding((RecyclerView) rootView, rvTrailerDefects);
  }
}
