/*
 * Wraps the change_status_layout view tree in typed, final references to five CardViews and the
 * ImageView inside each, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves every required id under the root and throws if any is absent;
 * otherwise it passes all views to the private constructor. The root view also serves as
 * btnLayout, so the layout's top element must be a LinearLayout.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ChangeStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so changes
   * to the container show through either field.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CardView btnStatusOff;

  @NonNull
  public final ImageView btnStatusOffImage;

  @NonNull
  public final CardView btnStatusOn;

  @NonNull
  public final ImageView btnStatusOnImage;

  @NonNull
  public final CardView btnStatusPc;

  @NonNull
  public final ImageView btnStatusPcImage;

  @NonNull
  public final CardView btnStatusSb;

  @NonNull
  public final ImageView btnStatusSbImage;

  @NonNull
  public final CardView btnStatusYm;

  @NonNull
  public final ImageView btnStatusYmImage;

  /**
   * Private so instances come only from bind, after every view has been found, which is what lets
   * each field be marked non-null.
   */
  private ChangeStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull CardView btnStatusOff,
      @NonNull ImageView btnStatusOffImage, @NonNull CardView btnStatusOn,
      @NonNull ImageView btnStatusOnImage, @NonNull CardView btnStatusPc,
      @NonNull ImageView btnStatusPcImage, @NonNull CardView btnStatusSb,
      @NonNull ImageView btnStatusSbImage, @NonNull CardView btnStatusYm,
      @NonNull ImageView btnStatusYmImage) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnStatusOff = btnStatusOff;
    this.btnStatusOffImage = btnStatusOffImage;
    this.btnStatusOn = btnStatusOn;
    this.btnStatusOnImage = btnStatusOnImage;
    this.btnStatusPc = btnStatusPc;
    this.btnStatusPcImage = btnStatusPcImage;
    this.btnStatusSb = btnStatusSb;
    this.btnStatusSbImage = btnStatusSbImage;
    this.btnStatusYm = btnStatusYm;
    this.btnStatusYmImage = btnStatusYmImage;
  }

  /**
   * The covariant return type is narrower than the View required by ViewBinding, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's layout_* attributes are not applied until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params matched to the parent's type
    // while keeping the return value as the inflated root; attaching is left to the next step.
    View root = inflater.inflate(R.layout.change_status_layout, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but with attachToParent true a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Each lookup stores its id before testing, so on break id names the first missing view in the
    // order below. With both btnStatusOff and btnStatusYm missing, btnStatusOff is reported.
    missingId: {
      // The cast throws ClassCastException if the root isn't a LinearLayout; no lookup is needed
      // because the root is the container.
      LinearLayout btnLayout = (LinearLayout) rootView;

      id = R.id.btnStatusOff;
      // The result type is inferred, so a view with this id but another class fails here with
      // ClassCastException instead of reaching the null check.
      CardView btnStatusOff = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusOff == null) {
        break missingId;
      }

      id = R.id.btnStatusOffImage;
      ImageView btnStatusOffImage = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusOffImage == null) {
        break missingId;
      }

      id = R.id.btnStatusOn;
      CardView btnStatusOn = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusOn == null) {
        break missingId;
      }

      id = R.id.btnStatusOnImage;
      ImageView btnStatusOnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusOnImage == null) {
        break missingId;
      }

      id = R.id.btnStatusPc;
      CardView btnStatusPc = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusPc == null) {
        break missingId;
      }

      id = R.id.btnStatusPcImage;
      ImageView btnStatusPcImage = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusPcImage == null) {
        break missingId;
      }

      id = R.id.btnStatusSb;
      CardView btnStatusSb = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusSb == null) {
        break missingId;
      }

      id = R.id.btnStatusSbImage;
      ImageView btnStatusSbImage = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusSbImage == null) {
        break missingId;
      }

      id = R.id.btnStatusYm;
      CardView btnStatusYm = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusYm == null) {
        break missingId;
      }

      id = R.id.btnStatusYmImage;
      ImageView btnStatusYmImage = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusYmImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast a second time for the
      // rootView field.
      return new ChangeStatusLayoutBinding((LinearLayout) rootView, btnLayout, btnStatusOff,
          btnStatusOffImage, btnStatusOn, btnStatusOnImage, btnStatusPc, btnStatusPcImage,
          btnStatusSb, btnStatusSbImage, btnStatusYm, btnStatusYmImage);
    }
    // Turns the numeric id back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
