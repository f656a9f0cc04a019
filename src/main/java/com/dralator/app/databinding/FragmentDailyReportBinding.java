/*
 * Gives typed fields for the fragment_daily_report layout: a WebView, an animation view, a date
 * label, a button container and the accept, reject and back controls. inflate builds the tree and
 * forwards to bind. bind finds each view in order and throws a NullPointerException naming the
 * first id it cannot find, or otherwise hands all of them to the private constructor.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dralator.app.R;

public final class FragmentDailyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Declared as ConstraintLayout, so the view under this id must be one, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout topBackBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Required like every other field here, so a layout without the animation view fails to bind
   * instead of leaving this field null.
   */
  @NonNull
  public final LottieAnimationView webLottie;

  @NonNull
  public final WebView webViewDaily;

  private FragmentDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ImageView btnMenuBack, @NonNull Button btnReject,
      @NonNull LinearLayout buttonsContainer, @NonNull ConstraintLayout topBackBar,
      @NonNull TextView tvDate, @NonNull LottieAnimationView webLottie,
      @NonNull WebView webViewDaily) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnMenuBack = btnMenuBack;
    this.btnReject = btnReject;
    this.buttonsContainer = buttonsContainer;
    this.topBackBar = topBackBar;
    this.tvDate = tvDate;
    this.webLottie = webLottie;
    this.webViewDaily = webViewDaily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching forced off. The view is added to
    // the parent by hand below.
    View root = inflater.inflate(R.layout.fragment_daily_report, parent, false);
    // A true value here needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyReportBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in this order. For example, if both btnReject and webViewDaily are
    // missing, only btnReject is reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The resource id is buttons_container, so that name, not buttonsContainer, appears in the
      // error when this view is missing.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.topBackBar;
      ConstraintLayout topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.webLottie;
      LottieAnimationView webLottie = ViewBindings.findChildViewById(rootView, id);
      if (webLottie == null) {
        break missingId;
      }

      id = R.id.webViewDaily;
      WebView webViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (webViewDaily == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a root of the wrong class
      // surfaces as ClassCastException at this point.
      return new FragmentDailyReportBinding((ConstraintLayout) rootView, btnAccept, btnMenuBack,
          btnReject, buttonsContainer, topBackBar, tvDate, webLottie, webViewDaily);
    }
    // Converts the id kept from the failed lookup into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
