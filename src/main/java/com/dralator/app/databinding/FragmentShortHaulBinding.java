/*
 * Binds the short-haul layout, whose root is a CardView, to typed references for its cancel and
 * confirm buttons. The inflate overloads build the view tree and pass it to bind. bind finds both
 * buttons by ID and only then constructs the binding, so a missing button ends in an exception
 * instead of a partial binding.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentShortHaulBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancelShortHaul;

  @NonNull
  public final MaterialButton btnConfirmShortHaul;

  private FragmentShortHaulBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCancelShortHaul, @NonNull MaterialButton btnConfirmShortHaul) {
    this.rootView = rootView;
    this.btnCancelShortHaul = btnCancelShortHaul;
    this.btnConfirmShortHaul = btnConfirmShortHaul;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortHaulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortHaulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's own root; attachment happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_short_haul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortHaulBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnCancelShortHaul;
      MaterialButton btnCancelShortHaul = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelShortHaul == null) {
        break missingId;
      }

      // Reached only after the cancel button was found, so a failure here reports the confirm
      // button's ID.
      id = R.id.btnConfirmShortHaul;
      MaterialButton btnConfirmShortHaul = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmShortHaul == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView.
      return new FragmentShortHaulBinding((CardView) rootView, btnCancelShortHaul,
          btnConfirmShortHaul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
