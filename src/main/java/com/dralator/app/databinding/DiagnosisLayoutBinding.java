/*
 * Inflates the diagnosis_layout resource under a LinearLayout root and binds nine views below it:
 * four LinearLayouts with btn names, one MaterialButton and four state icons. The inflate
 * overloads pass the root to bind, which finds each view by id in a fixed order. bind builds the
 * binding only when all nine are present; otherwise it throws, naming the first absent id. Every
 * reference is stored once in a final field, so callers can attach listeners or change icons
 * without null checks.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class DiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a button, because the lookup returns whatever view carries this
   * id, cast to this type. Clicks must therefore be handled on the layout itself.
   */
  @NonNull
  public final LinearLayout btnAdverseDriving;

  @NonNull
  public final LinearLayout btnCheckFirmwareUpdate;

  @NonNull
  public final LinearLayout btnDiagnostic;

  /**
   * This is the only field typed as a MaterialButton; a view with this id of any other type fails
   * on the assignment in bind.
   */
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout btnShortHaul;

  @NonNull
  public final ImageView ivEldState;

  @NonNull
  public final ImageView ivFusedState;

  @NonNull
  public final ImageView ivGpsState;

  @NonNull
  public final ImageView ivNetworkState;

  private DiagnosisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAdverseDriving, @NonNull LinearLayout btnCheckFirmwareUpdate,
      @NonNull LinearLayout btnDiagnostic, @NonNull MaterialButton btnDone,
      @NonNull LinearLayout btnShortHaul, @NonNull ImageView ivEldState,
      @NonNull ImageView ivFusedState, @NonNull ImageView ivGpsState,
      @NonNull ImageView ivNetworkState) {
    this.rootView = rootView;
    this.btnAdverseDriving = btnAdverseDriving;
    this.btnCheckFirmwareUpdate = btnCheckFirmwareUpdate;
    this.btnDiagnostic = btnDiagnostic;
    this.btnDone = btnDone;
    this.btnShortHaul = btnShortHaul;
    this.ivEldState = ivEldState;
    this.ivFusedState = ivFusedState;
    this.ivGpsState = ivGpsState;
    this.ivNetworkState = ivNetworkState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by addView instead. Because
    // addView is called on it, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.diagnosis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosisLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup to return null ends the block. For example, if btnDone and ivGpsState
      // were both absent, only btnDone would be named.
      id = R.id.btnAdverseDriving;
      LinearLayout btnAdverseDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnAdverseDriving == null) {
        break missingId;
      }

      id = R.id.btnCheckFirmwareUpdate;
      LinearLayout btnCheckFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.btnDiagnostic;
      LinearLayout btnDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnostic == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnShortHaul;
      LinearLayout btnShortHaul = ViewBindings.findChildViewById(rootView, id);
      if (btnShortHaul == null) {
        break missingId;
      }

      id = R.id.ivEldState;
      ImageView ivEldState = ViewBindings.findChildViewById(rootView, id);
      if (ivEldState == null) {
        break missingId;
      }

      id = R.id.ivFusedState;
      ImageView ivFusedState = ViewBindings.findChildViewById(rootView, id);
      if (ivFusedState == null) {
        break missingId;
      }

      id = R.id.ivGpsState;
      ImageView ivGpsState = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsState == null) {
        break missingId;
      }

      id = R.id.ivNetworkState;
      ImageView ivNetworkState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkState == null) {
        break missingId;
      }

      // This line runs only after all nine lookups succeed, and it needs the root to be a
      // LinearLayout for the cast to pass.
      return new DiagnosisLayoutBinding((LinearLayout) rootView, btnAdverseDriving,
          btnCheckFirmwareUpdate, btnDiagnostic, btnDone, btnShortHaul, ivEldState, ivFusedState,
          ivGpsState, ivNetworkState);
    }
    // id keeps the value of the failed lookup, so the message names exactly one view, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
