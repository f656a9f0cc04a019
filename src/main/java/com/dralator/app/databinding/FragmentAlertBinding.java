/*
 * Wraps the alert panel layout: a LinearLayout root holding a Compose-hosted close button, a
 * RecyclerView of alert messages and a message TextView. inflate builds it from
 * LayoutRes.fragment_alert and passes it to bind, which finds the three children in order and
 * constructs the binding only when all are present. Callers fill the RecyclerView and the text,
 * and compose the close button's content, through the public fields.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutRes;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView btnCloseCompose;

  @NonNull
  public final RecyclerView rvMessageAlert;

  @NonNull
  public final TextView tvMessageAlert;

  private FragmentAlertBinding(@NonNull LinearLayout rootView, @NonNull ComposeView btnCloseCompose,
      @NonNull RecyclerView rvMessageAlert, @NonNull TextView tvMessageAlert) {
    this.rootView = rootView;
    this.btnCloseCompose = btnCloseCompose;
    this.rvMessageAlert = rvMessageAlert;
    this.tvMessageAlert = tvMessageAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; for fragment use, attachToParent is normally
    // false so the fragment manager attaches the view.
    View root = inflater.inflate(LayoutRes.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    // Order matters for error reporting: the close button is checked first, so a layout lacking
    // every child reports btnCloseCompose.
    missingId: {
      id = R$id.btnCloseCompose;
      ComposeView btnCloseCompose = UiUtils.findViewByIdRecursive(rootView, id);
      if (btnCloseCompose == null) {
        break missingId;
      }

      id = R$id.rvMessageAlert;
      RecyclerView rvMessageAlert = UiUtils.findViewByIdRecursive(rootView, id);
      if (rvMessageAlert == null) {
        break missingId;
      }

      id = R$id.tvMessageAlert;
      TextView tvMessageAlert = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout.
      return new FragmentAlertBinding((LinearLayout) rootView, btnCloseCompose, rvMessageAlert,
          tvMessageAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
