/*
 * Wraps the eld_not_connected_layout tree, whose root must be a LinearLayout; the binding holds
 * nothing but that root, so bind only checks it and casts.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralator.app.R;

public final class EldNotConnectedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EldNotConnectedLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EldNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EldNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.eld_not_connected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EldNotConnectedLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new EldNotConnectedLayoutBinding((LinearLayout) rootView);
  }
}
