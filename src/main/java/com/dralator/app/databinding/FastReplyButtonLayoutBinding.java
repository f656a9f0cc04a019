/*
 * Gives typed access to the seven MaterialButtons of fast_reply_button_layout, whose root must be
 * a LinearLayout. Both inflate overloads build the tree and call bind. bind resolves each button
 * by resource id in a fixed order, stops with an exception at the first one missing, and only then
 * casts the root and calls the private constructor.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FastReplyButtonLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete class; bind supplies it through a single
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReplyAccepted;

  @NonNull
  public final MaterialButton btnReplyFuel;

  @NonNull
  public final MaterialButton btnReplyGotIt;

  @NonNull
  public final MaterialButton btnReplyNo;

  @NonNull
  public final MaterialButton btnReplyOk;

  @NonNull
  public final MaterialButton btnReplyTrouble;

  @NonNull
  public final MaterialButton btnReplyYes;

  private FastReplyButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReplyAccepted, @NonNull MaterialButton btnReplyFuel,
      @NonNull MaterialButton btnReplyGotIt, @NonNull MaterialButton btnReplyNo,
      @NonNull MaterialButton btnReplyOk, @NonNull MaterialButton btnReplyTrouble,
      @NonNull MaterialButton btnReplyYes) {
    this.rootView = rootView;
    this.btnReplyAccepted = btnReplyAccepted;
    this.btnReplyFuel = btnReplyFuel;
    this.btnReplyGotIt = btnReplyGotIt;
    this.btnReplyNo = btnReplyNo;
    this.btnReplyOk = btnReplyOk;
    this.btnReplyTrouble = btnReplyTrouble;
    this.btnReplyYes = btnReplyYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so the root is not attached and takes no layout params from
   * a container.
   */
  @NonNull
  public static FastReplyButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastReplyButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only guides layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fast_reply_button_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastReplyButtonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can name the missing button.
    int id;
    // The first null lookup leaves the block. If btnReplyGotIt and btnReplyYes are both missing,
    // id is R.id.btnReplyGotIt at the break and the later buttons are never looked up.
    missingId: {
      id = R.id.btnReplyAccepted;
      MaterialButton btnReplyAccepted = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyAccepted == null) {
        break missingId;
      }
      id = R.id.btnReplyFuel;
      MaterialButton btnReplyFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyFuel == null) {
        break missingId;
      }
      id = R.id.btnReplyGotIt;
      MaterialButton btnReplyGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyGotIt == null) {
        break missingId;
      }
      id = R.id.btnReplyNo;
      MaterialButton btnReplyNo = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyNo == null) {
        break missingId;
      }
      id = R.id.btnReplyOk;
      MaterialButton btnReplyOk = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyOk == null) {
        break missingId;
      }
      id = R.id.btnReplyTrouble;
      MaterialButton btnReplyTrouble = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyTrouble == null) {
        break missingId;
      }
      id = R.id.btnReplyYes;
      MaterialButton btnReplyYes = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyYes == null) {
        break missingId;
      }

      // Reached only with all seven buttons found; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new FastReplyButtonLayoutBinding((LinearLayout) rootView, btnReplyAccepted,
          btnReplyFuel, btnReplyGotIt, btnReplyNo, btnReplyOk, btnReplyTrouble, btnReplyYes);
    }
    // Example message: "Missing required view with ID: com.dralator.app:id/btnReplyTrouble".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, which a caller must catch by that type to handle a layout
    // lacking a button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
