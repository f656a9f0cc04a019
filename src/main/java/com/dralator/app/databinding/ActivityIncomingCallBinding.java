/*
 * Wraps the incoming-call screen layout, holding its root ConstraintLayout and five required child
 * views so callers reach them as fields instead of looking them up by id. Either inflate overload
 * builds the layout and hands it to bind, which is the only place instances are created. bind
 * checks every child before constructing the binding, so a returned binding never holds a null
 * view.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutRes;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton activityAnswerCallButton;

  @NonNull
  public final ImageView activityCallerPhoto;

  @NonNull
  public final FloatingActionButton activityHangUpButton;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final TextView incomingCallTitle;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton activityAnswerCallButton,
      @NonNull ImageView activityCallerPhoto, @NonNull FloatingActionButton activityHangUpButton,
      @NonNull TextView callerName, @NonNull TextView incomingCallTitle) {
    this.rootView = rootView;
    this.activityAnswerCallButton = activityAnswerCallButton;
    this.activityCallerPhoto = activityCallerPhoto;
    this.activityHangUpButton = activityHangUpButton;
    this.callerName = callerName;
    this.incomingCallTitle = incomingCallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes from the XML get no LayoutParams and
    // must be set by whoever adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams for it;
    // attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(LayoutRes.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    // Lookups run in the order listed, so the exception names the first absent id; if both the
    // photo and the hang-up button are missing, only the photo's id is reported.
    missingId: {
      id = R$id.activity_answer_call_button;
      FloatingActionButton activityAnswerCallButton = UiUtils.findViewByIdRecursive(rootView, id);
      if (activityAnswerCallButton == null) {
        break missingId;
      }

      id = R$id.activity_caller_photo;
      ImageView activityCallerPhoto = UiUtils.findViewByIdRecursive(rootView, id);
      if (activityCallerPhoto == null) {
        break missingId;
      }

      id = R$id.activity_hang_up_button;
      FloatingActionButton activityHangUpButton = UiUtils.findViewByIdRecursive(rootView, id);
      if (activityHangUpButton == null) {
        break missingId;
      }

      id = R$id.caller_name;
      TextView callerName = UiUtils.findViewByIdRecursive(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R$id.incoming_call_title;
      TextView incomingCallTitle = UiUtils.findViewByIdRecursive(rootView, id);
      if (incomingCallTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView,
          activityAnswerCallButton, activityCallerPhoto, activityHangUpButton, callerName,
          incomingCallTitle);
    }
    // The numeric id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
