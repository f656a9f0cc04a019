/*
 * Gives typed access to the tracker update progress screen: a cancel button, an error text, a
 * percent text and a progress bar under a LinearLayout root. The inflate overloads inflate the
 * layout unattached, attach it to the parent if requested, and then call bind. bind checks the
 * four children in a fixed order and stops at the first one not found, reporting its id in a
 * NullPointerException.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutIds;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FragmentTrackerUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentTrackerUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionCancel, @NonNull TextView errorText, @NonNull TextView percent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.errorText = errorText;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_tracker_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerUpdateProgressBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // Lookups run in the order cancel, errorText, percent, progressBar; if errorText and percent
    // are both absent, for example, the message names only errorText because the search stops at
    // the first failure.
    missingId: {
      id = R.id.action_cancel;
      MaterialButton actionCancel = UiUtils.findViewByIdRecursive(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = UiUtils.findViewByIdRecursive(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = UiUtils.findViewByIdRecursive(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = UiUtils.findViewByIdRecursive(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All four children are known to be non-null here, and the root must be a LinearLayout or
      // this cast throws a ClassCastException.
      return new FragmentTrackerUpdateProgressBinding((LinearLayout) rootView, actionCancel,
          errorText, percent, progressBar);
    }
    // The id left over from the failed step is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
