/*
 * Binds the loading card's views: two buttons, an error text, a Lottie animation view and two
 * LinearLayout sections. inflate inflates the fragment_loading layout and hands its root to bind.
 * bind resolves all six children by id in a fixed order and builds an instance only when every one
 * is found. Callers reach the card through getRoot and the children through public final fields
 * that keep their values after construction.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FragmentLoadingBinding implements ViewBinding {
  /**
   * The card root; typed as CardView because bind casts the inflated root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOffline;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout networkProcessing;

  /**
   * Arguments must come in the same order as the call in bind, since five of them share types in
   * pairs.
   */
  private FragmentLoadingBinding(@NonNull CardView rootView, @NonNull MaterialButton btnOffline,
      @NonNull MaterialButton btnRetry, @NonNull TextView errorText,
      @NonNull LottieAnimationView lottie, @NonNull LinearLayout networkErrorLayout,
      @NonNull LinearLayout networkProcessing) {
    this.rootView = rootView;
    this.btnOffline = btnOffline;
    this.btnRetry = btnRetry;
    this.errorText = errorText;
    this.lottie = lottie;
    this.networkErrorLayout = networkErrorLayout;
    this.networkProcessing = networkProcessing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, so the caller must place it in a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and the first null ends the block: if both btnOffline and lottie
      // are missing, only btnOffline is reported.
      id = R.id.btnOffline;
      MaterialButton btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      LinearLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.network_processing;
      LinearLayout networkProcessing = ViewBindings.findChildViewById(rootView, id);
      if (networkProcessing == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new FragmentLoadingBinding((CardView) rootView, btnOffline, btnRetry, errorText, lottie,
          networkErrorLayout, networkProcessing);
    }
    // Gives the full resource name, for example "com.dralator.app:id/network_error_layout". The
    // message shows the XML id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so a catch for
    // a different exception type will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
