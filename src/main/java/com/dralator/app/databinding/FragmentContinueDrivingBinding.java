/*
 * Gives typed fields for the views of the fragment_continue_driving layout, so callers do not have
 * to look up ids themselves. Both inflate methods build the view tree and then call bind, and bind
 * can also be called directly on a tree that is already inflated. bind resolves each view once, in
 * a fixed order, and passes the results to the private constructor. It stops with a
 * NullPointerException at the first required view it cannot find. The two guidelines and the
 * animation view are not checked and may stay null, and the chat badge view is wrapped in its own
 * nested binding.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.suke.widget.SwitchButton;
import com.dralator.app.R;

public final class FragmentContinueDrivingBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arc;

  @NonNull
  public final Button btnPrivoNix;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnNavigator;

  @NonNull
  public final ImageButton btnService;

  @NonNull
  public final DonutProgress cbStopped;

  /**
   * Nested binding built from the view found under the chatBadge id. The badge's own views are
   * reached through this object rather than through a plain View.
   */
  @NonNull
  public final ChatBadgeLayoutBinding chatBadge;

  /**
   * Holds the root itself, not a child lookup, so it can never be missing once bind succeeds.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  /**
   * Stored exactly as the lookup returned it, with no check, so code that uses it must handle
   * null; the same holds for guideline5 and lottie.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivEld;

  @NonNull
  public final ImageView ivIndicator;

  @Nullable
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageButton nightModeBtn;

  @NonNull
  public final SwitchButton swNightMode;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every required view has been found, and it does nothing beyond
   * storing the references.
   */
  private FragmentContinueDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arc, @NonNull Button btnPrivoNix, @NonNull Button btnContinue,
      @NonNull ImageButton btnNavigator, @NonNull ImageButton btnService,
      @NonNull DonutProgress cbStopped, @NonNull ChatBadgeLayoutBinding chatBadge,
      @NonNull ConstraintLayout frameLayout2, @Nullable Guideline guideline2,
      @Nullable Guideline guideline5, @NonNull ImageView ivEld, @NonNull ImageView ivIndicator,
      @Nullable LottieAnimationView lottie, @NonNull ImageButton nightModeBtn,
      @NonNull SwitchButton swNightMode, @NonNull TextView tvNightMode,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.arc = arc;
    this.btnPrivoNix = btnPrivoNix;
    this.btnContinue = btnContinue;
    this.btnNavigator = btnNavigator;
    this.btnService = btnService;
    this.cbStopped = cbStopped;
    this.chatBadge = chatBadge;
    this.frameLayout2 = frameLayout2;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.ivEld = ivEld;
    this.ivIndicator = ivIndicator;
    this.lottie = lottie;
    this.nightModeBtn = nightModeBtn;
    this.swNightMode = swNightMode;
    this.tvNightMode = tvNightMode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can derive layout
    // params from the parent without adding the view. The view is added below, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.fragment_continue_driving, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueDrivingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in declaration order, so when several are missing the error names only the
    // first. For example, if arc is present and btnPrivoNix is absent, the message names
    // btnPrivoNix and no later view is looked up.
    missingId: {
      id = R.id.arc;
      ConstraintLayout arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.btnPrivoNix;
      Button btnPrivoNix = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivoNix == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNavigator;
      ImageButton btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.btnService;
      ImageButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.cbStopped;
      DonutProgress cbStopped = ViewBindings.findChildViewById(rootView, id);
      if (cbStopped == null) {
        break missingId;
      }

      id = R.id.chatBadge;
      View chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }
      // Any exception raised while binding the badge's own views propagates out of this bind
      // unchanged.
      ChatBadgeLayoutBinding binding_chatBadge = ChatBadgeLayoutBinding.bind(chatBadge);

      // The root doubles as frameLayout2. This cast, and the one in the constructor call, throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // The guidelines and the animation view skip the null check, so a layout without them still
      // binds and their fields stay null.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);

      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);

      id = R.id.ivEld;
      ImageView ivEld = ViewBindings.findChildViewById(rootView, id);
      if (ivEld == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);

      id = R.id.nightModeBtn;
      ImageButton nightModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nightModeBtn == null) {
        break missingId;
      }

      id = R.id.swNightMode;
      SwitchButton swNightMode = ViewBindings.findChildViewById(rootView, id);
      if (swNightMode == null) {
        break missingId;
      }

      id = R.id.tvNightMode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentContinueDrivingBinding((ConstraintLayout) rootView, arc, btnPrivoNix,
          btnContinue, btnNavigator, btnService, cbStopped, binding_chatBadge, frameLayout,
          guideline2, guideline5, ivEld, ivIndicator, lottie, nightModeBtn, swNightMode,
          tvNightMode, tvStatus);
    }
    // Reached only through a break. At that point id holds the id whose lookup failed, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
