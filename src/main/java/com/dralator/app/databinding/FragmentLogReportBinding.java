/*
 * Binds the log-report fragment: a menu image, a TabLayout, a ViewPager and a Lottie animation
 * view under a LinearLayout root. Instances come only from bind, reached directly or via inflate.
 * bind looks up each view by id and throws on the first one absent, so every field holds a view.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.dralator.app.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for R.layout.fragment_log_report, written as the generated ones are (the tree lacked it). */
public final class FragmentLogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vPager;

  @NonNull
  public final LottieAnimationView webInspection;

  private FragmentLogReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMenu, @NonNull TabLayout tabs, @NonNull ViewPager vPager, @NonNull LottieAnimationView webInspection) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.tabs = tabs;
    this.vPager = vPager;
    this.webInspection = webInspection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no parent-based layout params; the caller
    // adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message: the first id not found is the one reported. If
      // tabs is absent, the message names tabs and vPager is never looked up.
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.webInspection;
      LottieAnimationView webInspection = ViewBindings.findChildViewById(rootView, id);
      if (webInspection == null) {
        break missingId;
      }

      // All four lookups succeeded, so the only way this can still fail is a root that is not a
      // LinearLayout, which gives a ClassCastException.
      return new FragmentLogReportBinding((LinearLayout) rootView, btnMenu, tabs, vPager, webInspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
