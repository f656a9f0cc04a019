/*
 * Binds the main-page fragment: an included graph layout wrapped in its own binding and a
 * RecyclerView of log dates under a LinearLayout root. inflate leads into bind, which finds both
 * views by id and throws naming the first one it cannot find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.fragment_main_page, written as the generated ones are (the tree lacked it). */
public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphLayoutBinding graph;

  @NonNull
  public final RecyclerView rvLogDates;

  private FragmentMainPageBinding(@NonNull LinearLayout rootView, @NonNull GraphLayoutBinding graph, @NonNull RecyclerView rvLogDates) {
    this.rootView = rootView;
    this.graph = graph;
    this.rvLogDates = rvLogDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView runs separately so that the root passed to
    // bind is the inflated view.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The graph include is found as a plain View and wrapped by GraphLayoutBinding.bind before
      // rvLogDates is searched, so an exception from that call surfaces first. When graph is
      // absent, the error names graph instead.
      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      GraphLayoutBinding binding_graph = GraphLayoutBinding.bind(graph);

      id = R.id.rvLogDates;
      RecyclerView rvLogDates = ViewBindings.findChildViewById(rootView, id);
      if (rvLogDates == null) {
        break missingId;
      }

      return new FragmentMainPageBinding((LinearLayout) rootView, binding_graph, rvLogDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
