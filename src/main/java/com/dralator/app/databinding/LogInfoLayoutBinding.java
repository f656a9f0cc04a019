/*
 * Gives typed access to the views of the log_info_layout resource so callers do not look them up
 * one by one. Both inflate overloads create the layout and pass its root to bind, and callers
 * holding an already-inflated tree can call bind themselves. bind checks fifteen child IDs in a
 * fixed order and returns an instance only when every one is found. If any is absent it throws a
 * NullPointerException naming that ID.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class LogInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares ConstraintLayout as its return
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button annotate;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView ivInfoStatus;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout logDuration;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEngineHours;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOdometr;

  @NonNull
  public final TextView tvStartDate;

  private LogInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button annotate,
      @NonNull Button dismiss, @NonNull LinearLayout endLayout, @NonNull ImageView ivInfoStatus,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout logDuration,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout startLayout,
      @NonNull TextView tvDuration, @NonNull TextView tvEndDate, @NonNull TextView tvEngineHours,
      @NonNull TextView tvLocation, @NonNull TextView tvNotes, @NonNull TextView tvOdometr,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.dismiss = dismiss;
    this.endLayout = endLayout;
    this.ivInfoStatus = ivInfoStatus;
    this.linearLayout3 = linearLayout3;
    this.logDuration = logDuration;
    this.scrollView2 = scrollView2;
    this.startLayout = startLayout;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEngineHours = tvEngineHours;
    this.tvLocation = tvLocation;
    this.tvNotes = tvNotes;
    this.tvOdometr = tvOdometr;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The return type is narrower than the View the interface asks for, which spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are generated and the caller must
   * attach getRoot() to a container itself.
   */
  @NonNull
  public static LogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Passing false makes the inflater
    // return the layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.log_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, but its root must be a ConstraintLayout or the cast before the
   * constructor throws ClassCastException.
   */
  @NonNull
  public static LogInfoLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // which skips the constructor and reaches the error path below. Example: if neither dismiss
    // nor tvNotes is found, dismiss is checked first and is the one reported.
    missingId: {
      id = R.id.annotate;
      Button annotate = ViewBindings.findChildViewById(rootView, id);
      if (annotate == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.ivInfoStatus;
      ImageView ivInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.log_duration;
      LinearLayout logDuration = ViewBindings.findChildViewById(rootView, id);
      if (logDuration == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEngineHours;
      TextView tvEngineHours = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineHours == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOdometr;
      TextView tvOdometr = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometr == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // This is reached only after every lookup above has returned non-null, so no null reaches
      // the constructor.
      return new LogInfoLayoutBinding((ConstraintLayout) rootView, annotate, dismiss, endLayout,
          ivInfoStatus, linearLayout3, logDuration, scrollView2, startLayout, tvDuration,
          tvEndDate, tvEngineHours, tvLocation, tvNotes, tvOdometr, tvStartDate);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time rather than later,
    // when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
