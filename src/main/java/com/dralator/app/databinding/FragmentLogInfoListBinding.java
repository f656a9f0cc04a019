/*
 * Binds the log list screen: a LinearLayout root with a graph image, a progress bar and a
 * RecyclerView. inflate inflates fragment_log_info_list and hands its root to bind. bind requires
 * all three children and throws with the missing id if any lookup fails. Visibility, images and
 * list contents are left to the caller.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentLogInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGraph;

  /**
   * bind leaves its visibility as inflated; showing and hiding it is up to the caller.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvLogsInfo;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentLogInfoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGraph,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvLogsInfo) {
    this.rootView = rootView;
    this.ivGraph = ivGraph;
    this.loading = loading;
    this.rvLogsInfo = rvLogsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_log_info_list, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInfoListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // With loading missing, ivGraph is found, id holds R.id.loading at the break and rvLogsInfo
      // is never searched.
      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvLogsInfo;
      RecyclerView rvLogsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogsInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentLogInfoListBinding((LinearLayout) rootView, ivGraph, loading, rvLogsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so the message names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
