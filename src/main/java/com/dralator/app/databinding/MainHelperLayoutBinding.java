/*
 * Gives typed access to the views of the main_helper_layout resource, whose root is a
 * LinearLayout. It holds nine CardView fields along with the image and text views that bind finds
 * alongside them. inflate creates the layout and passes its root to bind. bind resolves all
 * sixteen children in a fixed order, checking each result, and either returns a fully populated
 * instance or throws a NullPointerException naming the first child it could not find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

/**
 * As a ViewBinding, its root can be obtained by generic code through getRoot.
 */
public final class MainHelperLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCertify;

  @NonNull
  public final CardView cardDoc;

  @NonNull
  public final CardView cardEld;

  @NonNull
  public final CardView cardInspection;

  @NonNull
  public final CardView cardLeaveTruck;

  @NonNull
  public final CardView cardMessage;

  @NonNull
  public final CardView cardPermission;

  @NonNull
  public final CardView cardUpdate;

  @NonNull
  public final CardView cardUserManual;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivUserManual;

  @NonNull
  public final TextView tvEldState;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserManual;

  private MainHelperLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardCertify,
      @NonNull CardView cardDoc, @NonNull CardView cardEld, @NonNull CardView cardInspection,
      @NonNull CardView cardLeaveTruck, @NonNull CardView cardMessage,
      @NonNull CardView cardPermission, @NonNull CardView cardUpdate,
      @NonNull CardView cardUserManual, @NonNull ImageView ivMessage, @NonNull ImageView ivUpdate,
      @NonNull ImageView ivUserManual, @NonNull TextView tvEldState, @NonNull TextView tvMessage,
      @NonNull TextView tvUpdate, @NonNull TextView tvUserManual) {
    this.rootView = rootView;
    this.cardCertify = cardCertify;
    this.cardDoc = cardDoc;
    this.cardEld = cardEld;
    this.cardInspection = cardInspection;
    this.cardLeaveTruck = cardLeaveTruck;
    this.cardMessage = cardMessage;
    this.cardPermission = cardPermission;
    this.cardUpdate = cardUpdate;
    this.cardUserManual = cardUserManual;
    this.ivMessage = ivMessage;
    this.ivUpdate = ivUpdate;
    this.ivUserManual = ivUserManual;
    this.tvEldState = tvEldState;
    this.tvMessage = tvMessage;
    this.tvUpdate = tvUpdate;
    this.tvUserManual = tvUserManual;
  }

  /**
   * The narrowed return type means callers get the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout params are applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static MainHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the LinearLayout root for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.main_helper_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout; a different root type makes the final
   * cast throw ClassCastException.
   */
  @NonNull
  public static MainHelperLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID searched,
    // which skips the constructor. Lookups run cards first, then image views, then text views.
    // Example: if cardUpdate and tvMessage are both absent, cardUpdate is the one reported.
    missingId: {
      id = R.id.cardCertify;
      CardView cardCertify = ViewBindings.findChildViewById(rootView, id);
      if (cardCertify == null) {
        break missingId;
      }

      id = R.id.cardDoc;
      CardView cardDoc = ViewBindings.findChildViewById(rootView, id);
      if (cardDoc == null) {
        break missingId;
      }

      id = R.id.cardEld;
      CardView cardEld = ViewBindings.findChildViewById(rootView, id);
      if (cardEld == null) {
        break missingId;
      }

      id = R.id.cardInspection;
      CardView cardInspection = ViewBindings.findChildViewById(rootView, id);
      if (cardInspection == null) {
        break missingId;
      }

      id = R.id.cardLeaveTruck;
      CardView cardLeaveTruck = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaveTruck == null) {
        break missingId;
      }

      id = R.id.cardMessage;
      CardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.cardPermission;
      CardView cardPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardPermission == null) {
        break missingId;
      }

      id = R.id.cardUpdate;
      CardView cardUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.cardUserManual;
      CardView cardUserManual = ViewBindings.findChildViewById(rootView, id);
      if (cardUserManual == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ivUserManual;
      ImageView ivUserManual = ViewBindings.findChildViewById(rootView, id);
      if (ivUserManual == null) {
        break missingId;
      }

      id = R.id.tvEldState;
      TextView tvEldState = ViewBindings.findChildViewById(rootView, id);
      if (tvEldState == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUserManual;
      TextView tvUserManual = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManual == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned non-null views.
      return new MainHelperLayoutBinding((LinearLayout) rootView, cardCertify, cardDoc, cardEld,
          cardInspection, cardLeaveTruck, cardMessage, cardPermission, cardUpdate, cardUserManual,
          ivMessage, ivUpdate, ivUserManual, tvEldState, tvMessage, tvUpdate, tvUserManual);
    }
    // Turns the failing numeric ID into its full resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail as soon as it is bound, not at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
