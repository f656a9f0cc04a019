/*
 * Binds the driving pop-up layout. inflate creates the view tree and passes its root to bind,
 * which resolves each child by id into a final field and returns the finished binding. The
 * chatBadge and helper_layout children are wrapped in their own nested bindings rather than
 * exposed as plain views. Most lookups are required and abort bind with a NullPointerException
 * that names the missing id. The four guidelines and the helper layout may be absent and are then
 * stored as null. frameLayout2 is not looked up; it is the root itself, so it and getRoot return
 * the same object.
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
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;
import com.dralator.app.R;

public final class FragmentDrivingPopUpBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored as frameLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arc;

  @NonNull
  public final ArcProgress arcBreak;

  @NonNull
  public final ArcProgress arcDrive;

  @NonNull
  public final ArcProgress arcDriveSsb;

  @NonNull
  public final ArcProgress arcShift;

  @NonNull
  public final ArcProgress arcShiftSsb;

  @NonNull
  public final Button btnPrivoNix;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnNavigator;

  @NonNull
  public final DonutProgress cbStopped;

  /**
   * Built by passing the found chatBadge view to ChatBadgeLayoutBinding.bind, so callers reach the
   * badge's children through this nested binding rather than through a plain View.
   */
  @NonNull
  public final ChatBadgeLayoutBinding chatBadge;

  @NonNull
  public final ImageView circlePc;

  @NonNull
  public final ImageView circleYm;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  /**
   * Null when no view with this id exists under the root, so callers must check it before use. The
   * same holds for guideline3, guideline4 and guideline5.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  /**
   * Null when helper_layout is absent; otherwise a PersonalDrivingLayoutBinding built from that
   * view.
   */
  @Nullable
  public final PersonalDrivingLayoutBinding helperLayout;

  @NonNull
  public final ImageView ivEld;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageButton nightModeBtn;

  @NonNull
  public final SwitchButton swNightMode;

  @NonNull
  public final TextView tvArc;

  @NonNull
  public final TextView tvArcBreak;

  @NonNull
  public final TextView tvArcDriveSsb;

  @NonNull
  public final TextView tvArcShift;

  @NonNull
  public final TextView tvArcShiftSsb;

  @NonNull
  public final MaterialButton tvClock;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViolation;

  @NonNull
  public final TextView tvWarnings;

  private FragmentDrivingPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arc, @NonNull ArcProgress arcBreak, @NonNull ArcProgress arcDrive,
      @NonNull ArcProgress arcDriveSsb, @NonNull ArcProgress arcShift,
      @NonNull ArcProgress arcShiftSsb, @NonNull Button btnPrivoNix, @NonNull Button btnContinue,
      @NonNull ImageButton btnNavigator, @NonNull DonutProgress cbStopped,
      @NonNull ChatBadgeLayoutBinding chatBadge, @NonNull ImageView circlePc,
      @NonNull ImageView circleYm, @NonNull ConstraintLayout frameLayout2,
      @Nullable Guideline guideline2, @Nullable Guideline guideline3, @Nullable Guideline guideline4,
      @Nullable Guideline guideline5, @Nullable PersonalDrivingLayoutBinding helperLayout,
      @NonNull ImageView ivEld, @NonNull ImageView ivIndicator, @NonNull LottieAnimationView lottie,
      @NonNull ImageButton nightModeBtn, @NonNull SwitchButton swNightMode, @NonNull TextView tvArc,
      @NonNull TextView tvArcBreak, @NonNull TextView tvArcDriveSsb, @NonNull TextView tvArcShift,
      @NonNull TextView tvArcShiftSsb, @NonNull MaterialButton tvClock,
      @NonNull TextView tvNightMode, @NonNull TextView tvStatus, @NonNull TextView tvViolation,
      @NonNull TextView tvWarnings) {
    this.rootView = rootView;
    this.arc = arc;
    this.arcBreak = arcBreak;
    this.arcDrive = arcDrive;
    this.arcDriveSsb = arcDriveSsb;
    this.arcShift = arcShift;
    this.arcShiftSsb = arcShiftSsb;
    this.btnPrivoNix = btnPrivoNix;
    this.btnContinue = btnContinue;
    this.btnNavigator = btnNavigator;
    this.cbStopped = cbStopped;
    this.chatBadge = chatBadge;
    this.circlePc = circlePc;
    this.circleYm = circleYm;
    this.frameLayout2 = frameLayout2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.helperLayout = helperLayout;
    this.ivEld = ivEld;
    this.ivIndicator = ivIndicator;
    this.lottie = lottie;
    this.nightModeBtn = nightModeBtn;
    this.swNightMode = swNightMode;
    this.tvArc = tvArc;
    this.tvArcBreak = tvArcBreak;
    this.tvArcDriveSsb = tvArcDriveSsb;
    this.tvArcShift = tvArcShift;
    this.tvArcShiftSsb = tvArcShiftSsb;
    this.tvClock = tvClock;
    this.tvNightMode = tvNightMode;
    this.tvStatus = tvStatus;
    this.tvViolation = tvViolation;
    this.tvWarnings = tvWarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container is available to create layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the binding wraps the inflated
    // root rather than the parent. The parent is still passed so layout params can be created from
    // it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driving_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that failed. For
    // example, if both arc and lottie were missing, the break at arc fires first and the message
    // names arc.
    missingId: {
      id = R.id.arc;
      // findChildViewById is generic and does not check the type, so a view of the wrong class
      // under this id fails with a ClassCastException at the assignment rather than a
      // NullPointerException.
      ConstraintLayout arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.arcBreak;
      ArcProgress arcBreak = ViewBindings.findChildViewById(rootView, id);
      if (arcBreak == null) {
        break missingId;
      }

      id = R.id.arcDrive;
      ArcProgress arcDrive = ViewBindings.findChildViewById(rootView, id);
      if (arcDrive == null) {
        break missingId;
      }

      id = R.id.arcDriveSsb;
      ArcProgress arcDriveSsb = ViewBindings.findChildViewById(rootView, id);
      if (arcDriveSsb == null) {
        break missingId;
      }

      id = R.id.arcShift;
      ArcProgress arcShift = ViewBindings.findChildViewById(rootView, id);
      if (arcShift == null) {
        break missingId;
      }

      id = R.id.arcShiftSsb;
      ArcProgress arcShiftSsb = ViewBindings.findChildViewById(rootView, id);
      if (arcShiftSsb == null) {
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

      id = R.id.cbStopped;
      DonutProgress cbStopped = ViewBindings.findChildViewById(rootView, id);
      if (cbStopped == null) {
        break missingId;
      }

      id = R.id.chatBadge;
      // Found as a plain View because it is only handed to ChatBadgeLayoutBinding.bind; only the
      // nested binding is stored.
      View chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }
      ChatBadgeLayoutBinding binding_chatBadge = ChatBadgeLayoutBinding.bind(chatBadge);

      id = R.id.circlePc;
      ImageView circlePc = ViewBindings.findChildViewById(rootView, id);
      if (circlePc == null) {
        break missingId;
      }

      id = R.id.circleYm;
      ImageView circleYm = ViewBindings.findChildViewById(rootView, id);
      if (circleYm == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out. It is the first cast of the root,
      // so a root that is not a ConstraintLayout throws a ClassCastException at this point.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      // The guidelines and the helper layout are optional.
      id = R.id.guideline2;
      // A missing guideline leaves id pointing at it, but the next required lookup overwrites id
      // before any break. An optional id therefore never appears in the exception message.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.helper_layout;
      View helperLayout = ViewBindings.findChildViewById(rootView, id);
      PersonalDrivingLayoutBinding binding_helperLayout;
      // The helper is bound only when it is found, so its absence does not abort bind.
      if (helperLayout != null) {
        binding_helperLayout = PersonalDrivingLayoutBinding.bind(helperLayout);
      } else {
        binding_helperLayout = null;
      }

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

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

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

      id = R.id.tvArc;
      TextView tvArc = ViewBindings.findChildViewById(rootView, id);
      if (tvArc == null) {
        break missingId;
      }

      id = R.id.tvArcBreak;
      TextView tvArcBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvArcBreak == null) {
        break missingId;
      }

      id = R.id.tvArcDriveSsb;
      TextView tvArcDriveSsb = ViewBindings.findChildViewById(rootView, id);
      if (tvArcDriveSsb == null) {
        break missingId;
      }

      id = R.id.tvArcShift;
      TextView tvArcShift = ViewBindings.findChildViewById(rootView, id);
      if (tvArcShift == null) {
        break missingId;
      }

      id = R.id.tvArcShiftSsb;
      TextView tvArcShiftSsb = ViewBindings.findChildViewById(rootView, id);
      if (tvArcShiftSsb == null) {
        break missingId;
      }

      id = R.id.tvClock;
      // Typed as MaterialButton despite the tv prefix, so the view with id tvClock must be a
      // MaterialButton or a subclass of it.
      MaterialButton tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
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

      id = R.id.tvViolation;
      TextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      id = R.id.tvWarnings;
      TextView tvWarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnings == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The arguments must follow the
      // constructor's parameter order exactly. Five neighbouring ArcProgress values and several
      // TextView values share types, so a swap would still compile.
      return new FragmentDrivingPopUpBinding((ConstraintLayout) rootView, arc, arcBreak, arcDrive,
          arcDriveSsb, arcShift, arcShiftSsb, btnPrivoNix, btnContinue, btnNavigator, cbStopped,
          binding_chatBadge, circlePc, circleYm, frameLayout2, guideline2, guideline3, guideline4,
          guideline5, binding_helperLayout, ivEld, ivIndicator, lottie, nightModeBtn, swNightMode,
          tvArc, tvArcBreak, tvArcDriveSsb, tvArcShift, tvArcShiftSsb, tvClock, tvNightMode,
          tvStatus, tvViolation, tvWarnings);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
