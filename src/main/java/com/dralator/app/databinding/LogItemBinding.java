/*
 * Gives typed access to the views of the log_item resource. inflate creates the layout and hands
 * its root to bind, and bind checks each child ID in a fixed order, throwing on the first one it
 * cannot find. guideline3 and guideline4 are the exception: they are looked up without any check,
 * so either may be null in an otherwise successful binding. Every other field is guaranteed
 * non-null.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

/**
 * As a ViewBinding, its root can be fetched by generic code through getRoot.
 */
public final class LogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgChange;

  @NonNull
  public final TextView editText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * May be null even after bind succeeds, as may guideline4, so any code reading either one has to
   * check for null first.
   */
  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvLogAddress;

  @NonNull
  public final TextView tvLogNote;

  @NonNull
  public final TextView tvLogTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only guideline3 and guideline4 may be null here. bind has already rejected null for every
   * other argument.
   */
  private LogItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgChange,
      @NonNull TextView editText, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @Nullable Guideline guideline3, @Nullable Guideline guideline4, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivEdit, @NonNull ImageView ivNote,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout layout, @NonNull TextView locationText,
      @NonNull TextView noteText, @NonNull TextView startTime, @NonNull TextView statusText,
      @NonNull TextView tvLogAddress, @NonNull TextView tvLogNote, @NonNull TextView tvLogTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgChange = bgChange;
    this.editText = editText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivEdit = ivEdit;
    this.ivNote = ivNote;
    this.ivStatus = ivStatus;
    this.layout = layout;
    this.locationText = locationText;
    this.noteText = noteText;
    this.startTime = startTime;
    this.statusText = statusText;
    this.tvLogAddress = tvLogAddress;
    this.tvLogNote = tvLogNote;
    this.tvLogTime = tvLogTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout root, which callers attach to a container or use as a list item
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params, and the caller is responsible
   * for attaching it.
   */
  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next step, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.log_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static LogItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the ID that failed, skipping the constructor.
    // Example: if only imageView4 is absent, the message names imageView4, even though guideline3
    // and guideline4 were looked up earlier.
    missingId: {
      id = R.id.bgChange;
      View bgChange = ViewBindings.findChildViewById(rootView, id);
      if (bgChange == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

      // Like guideline3, this lookup neither assigns id nor checks for null. A missing guideline
      // therefore never reaches the error path, and id still holds guideline2's ID until
      // imageView3 overwrites it.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvLogAddress;
      TextView tvLogAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLogAddress == null) {
        break missingId;
      }

      id = R.id.tvLogNote;
      TextView tvLogNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLogNote == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every checked lookup found its view; either guideline may still be
      // passed as null.
      return new LogItemBinding((ConstraintLayout) rootView, bgChange, editText, guideline1,
          guideline2, guideline3, guideline4, imageView3, imageView4, ivEdit, ivNote, ivStatus,
          layout, locationText, noteText, startTime, statusText, tvLogAddress, tvLogNote, tvLogTime,
          tvStatus);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail during binding instead of at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
