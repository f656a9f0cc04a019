/*
 * Holds typed references to the views of the defects-list layout so callers need no per-view
 * lookups. An instance comes from inflate, which inflates the layout and hands its root to bind,
 * or from bind called directly on a root that is already inflated. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * fields are final and are set once, in the private constructor, which only bind calls.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dralator.app.R;

public final class FragmentDefectsListBinding implements ViewBinding {
  /**
   * The inflated layout itself. bind casts the supplied view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnSaveDefects;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View topBackBar;

  @NonNull
  public final TextView tvDate;

  private FragmentDefectsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMenuBack, @NonNull Button btnSaveDefects,
      @NonNull NestedScrollView nested, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull View topBackBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnMenuBack = btnMenuBack;
    this.btnSaveDefects = btnSaveDefects;
    this.nested = nested;
    this.pager = pager;
    this.tabs = tabs;
    this.topBackBar = topBackBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefectsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container is available to create layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the binding wraps the inflated
    // root rather than the parent. The parent is still passed so LayoutInflater can create layout
    // params from it. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_defects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefectsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnSaveDefects;
      Button btnSaveDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDefects == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topBackBar;
      View topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentDefectsListBinding((ConstraintLayout) rootView, btnMenuBack,
          btnSaveDefects, nested, pager, tabs, topBackBar, tvDate);
    }
    // Runs only after a lookup failed. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
