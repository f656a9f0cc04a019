/*
 * Binds the unchanged-logs layout, a CardView holding a WebView and a Lottie animation view, to
 * typed fields. The inflate overloads produce the tree and pass it to bind. bind resolves the
 * animation view first and the WebView second, and builds the binding only when both exist;
 * otherwise it throws with the missing resource name.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentUnchangedLogsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView webLottie;

  @NonNull
  public final WebView webView;

  private FragmentUnchangedLogsBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView webLottie, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webLottie = webLottie;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnchangedLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnchangedLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees this layout's root; with attachToParent true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_unchanged_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnchangedLogsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.webLottie;
      LottieAnimationView webLottie = ViewBindings.findChildViewById(rootView, id);
      if (webLottie == null) {
        break missingId;
      }

      // Reached only when webLottie was found, so a failure here names webView's ID.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new FragmentUnchangedLogsBinding((CardView) rootView, webLottie, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
