/*
 * Binds the location screen's ConstraintLayout root together with its floating action button and a
 * text view. inflate hands the inflated fragment_location root to bind. bind requires both
 * children to be found and fails with the missing id otherwise.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dralator.app.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnService;

  @NonNull
  public final TextView tvSpotlight;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnService, @NonNull TextView tvSpotlight) {
    // Called only from bind, after both lookups have returned non-null views.
    this.rootView = rootView;
    this.btnService = btnService;
    this.tvSpotlight = tvSpotlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attaching happens
    // in the step below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // If btnService is missing, id still holds its value at the break and tvSpotlight is never
      // searched.
      id = R.id.btnService;
      FloatingActionButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLocationBinding((ConstraintLayout) rootView, btnService, tvSpotlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id here is the last value assigned before the break, which is the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
