/*
 * Binds the changed-logs fragment layout: a Lottie animation view and a WebView under a
 * LinearLayout root. inflate creates the tree and bind fills the two fields. Any required view
 * that is not found stops bind with an exception naming its id.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dralator.app.R;

/** Binding for R.layout.fragment_changed_logs, written as the generated ones are (the tree lacked it). */
public final class FragmentChangedLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView webChangedLottie;

  @NonNull
  public final WebView webView;

  private FragmentChangedLogsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView webChangedLottie, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webChangedLottie = webChangedLottie;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangedLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangedLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets fitting layout params; attaching is done separately
    // below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_changed_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangedLogsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block. Success returns from inside the
    // block, so the throw below runs only when a view was not found.
    missingId: {
      id = R.id.webChangedLottie;
      LottieAnimationView webChangedLottie = ViewBindings.findChildViewById(rootView, id);
      if (webChangedLottie == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentChangedLogsBinding((LinearLayout) rootView, webChangedLottie, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
