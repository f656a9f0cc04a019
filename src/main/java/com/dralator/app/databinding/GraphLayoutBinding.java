/*
 * Gives typed access to the views of the graph_layout card: a graph image, a RecyclerView of logs,
 * duration text fields, a date field, and the violation and warning areas. Callers inflate the
 * layout through either inflate overload or pass an existing root to bind, and both paths end in
 * bind. bind looks up all thirteen required children by ID and constructs the binding only if none
 * is missing; otherwise it throws with the missing ID's resource name. The root itself must be a
 * CardView, and every field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class GraphLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept as a plain View rather than a nested binding, so callers get the container with ID
   * errors_layout but no typed access to anything inside it.
   */
  @NonNull
  public final View errorsLayout;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final RecyclerView rvLogs;

  @NonNull
  public final TextView tvDrivingDuration;

  @NonNull
  public final TextView tvGraphDate;

  @NonNull
  public final TextView tvLastDuration;

  @NonNull
  public final TextView tvOffDuration;

  @NonNull
  public final TextView tvOnDuration;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final TextView tvViolations;

  @NonNull
  public final TextView tvWarnings;

  @NonNull
  public final LinearLayout violationLayout;

  @NonNull
  public final LinearLayout warningLayout;

  private GraphLayoutBinding(@NonNull CardView rootView, @NonNull View errorsLayout,
      @NonNull ImageView ivGraph, @NonNull RecyclerView rvLogs, @NonNull TextView tvDrivingDuration,
      @NonNull TextView tvGraphDate, @NonNull TextView tvLastDuration,
      @NonNull TextView tvOffDuration, @NonNull TextView tvOnDuration,
      @NonNull TextView tvSleepDuration, @NonNull TextView tvViolations,
      @NonNull TextView tvWarnings, @NonNull LinearLayout violationLayout,
      @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.errorsLayout = errorsLayout;
    this.ivGraph = ivGraph;
    this.rvLogs = rvLogs;
    this.tvDrivingDuration = tvDrivingDuration;
    this.tvGraphDate = tvGraphDate;
    this.tvLastDuration = tvLastDuration;
    this.tvOffDuration = tvOffDuration;
    this.tvOnDuration = tvOnDuration;
    this.tvSleepDuration = tvSleepDuration;
    this.tvViolations = tvViolations;
    this.tvWarnings = tvWarnings;
    this.violationLayout = violationLayout;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned card is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and always inflates detached. When attachToParent
    // is true the card is added by hand, which needs a non-null parent, and that happens before
    // bind can throw.
    View root = inflater.inflate(R.layout.graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching, so the first null result breaks out with
    // that ID. For example, a layout lacking tvGraphDate fails there even if later views such as
    // tvWarnings are present, since those are never searched.
    missingId: {
      id = R.id.errors_layout;
      View errorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorsLayout == null) {
        break missingId;
      }

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.rvLogs;
      RecyclerView rvLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.tvDrivingDuration;
      TextView tvDrivingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingDuration == null) {
        break missingId;
      }

      id = R.id.tvGraphDate;
      TextView tvGraphDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphDate == null) {
        break missingId;
      }

      id = R.id.tvLastDuration;
      TextView tvLastDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDuration == null) {
        break missingId;
      }

      id = R.id.tvOffDuration;
      TextView tvOffDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDuration == null) {
        break missingId;
      }

      id = R.id.tvOnDuration;
      TextView tvOnDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDuration == null) {
        break missingId;
      }

      id = R.id.tvSleepDuration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tvViolations;
      TextView tvViolations = ViewBindings.findChildViewById(rootView, id);
      if (tvViolations == null) {
        break missingId;
      }

      id = R.id.tvWarnings;
      TextView tvWarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnings == null) {
        break missingId;
      }

      id = R.id.violation_layout;
      LinearLayout violationLayout = ViewBindings.findChildViewById(rootView, id);
      if (violationLayout == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked, so a root that is not a CardView
      // throws ClassCastException, and only after all lookups have passed.
      return new GraphLayoutBinding((CardView) rootView, errorsLayout, ivGraph, rvLogs,
          tvDrivingDuration, tvGraphDate, tvLastDuration, tvOffDuration, tvOnDuration,
          tvSleepDuration, tvViolations, tvWarnings, violationLayout, warningLayout);
    }
    // Reached only through a break; the resource name of the recorded ID goes into the message,
    // while a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
