/*
 * Binds current_status_layout, whose root is a CardView, to seven CircleProgressView widgets, a
 * required View and an optional ConstraintLayout. bind resolves the required ids in order and
 * throws on the first missing one, while the optional lookup is allowed to return null. Callers
 * must null-check layoutRecap before use; every other field is non-null once an instance exists.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.dralator.app.R;

public final class CurrentStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleProgressView cbBreak;

  @NonNull
  public final CircleProgressView cbCycle;

  @NonNull
  public final CircleProgressView cbDrive;

  @NonNull
  public final CircleProgressView cbDriveSsb;

  @NonNull
  public final CircleProgressView cbRecap;

  @NonNull
  public final CircleProgressView cbShift;

  @NonNull
  public final CircleProgressView cbShiftSsb;

  /**
   * bind stores whatever the lookup returns, so this is null when the inflated layout has no
   * R.id.layout_recap view.
   */
  @Nullable
  public final ConstraintLayout layoutRecap;

  /**
   * Typed as plain View, so the lookup under R.id.linearLayout succeeds for any widget class with
   * that id.
   */
  @NonNull
  public final View linearLayout;

  /**
   * Private: built only by bind after the required lookups succeed, and layoutRecap may arrive
   * null.
   */
  private CurrentStatusLayoutBinding(@NonNull CardView rootView, @NonNull CircleProgressView cbBreak,
      @NonNull CircleProgressView cbCycle, @NonNull CircleProgressView cbDrive,
      @NonNull CircleProgressView cbDriveSsb, @NonNull CircleProgressView cbRecap,
      @NonNull CircleProgressView cbShift, @NonNull CircleProgressView cbShiftSsb,
      @Nullable ConstraintLayout layoutRecap, @NonNull View linearLayout) {
    this.rootView = rootView;
    this.cbBreak = cbBreak;
    this.cbCycle = cbCycle;
    this.cbDrive = cbDrive;
    this.cbDriveSsb = cbDriveSsb;
    this.cbRecap = cbRecap;
    this.cbShift = cbShift;
    this.cbShiftSsb = cbShiftSsb;
    this.layoutRecap = layoutRecap;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CardView root. addView then attaches it when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.current_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // id holds the most recent required id, so on break it names the view not found. For example,
    // it is R.id.cbDrive when cbBreak and cbCycle exist but cbDrive does not.
    missingId: {
      id = R.id.cbBreak;
      CircleProgressView cbBreak = ViewBindings.findChildViewById(rootView, id);
      if (cbBreak == null) {
        break missingId;
      }

      id = R.id.cbCycle;
      CircleProgressView cbCycle = ViewBindings.findChildViewById(rootView, id);
      if (cbCycle == null) {
        break missingId;
      }

      id = R.id.cbDrive;
      CircleProgressView cbDrive = ViewBindings.findChildViewById(rootView, id);
      if (cbDrive == null) {
        break missingId;
      }

      id = R.id.cbDriveSsb;
      CircleProgressView cbDriveSsb = ViewBindings.findChildViewById(rootView, id);
      if (cbDriveSsb == null) {
        break missingId;
      }

      id = R.id.cbRecap;
      CircleProgressView cbRecap = ViewBindings.findChildViewById(rootView, id);
      if (cbRecap == null) {
        break missingId;
      }

      id = R.id.cbShift;
      CircleProgressView cbShift = ViewBindings.findChildViewById(rootView, id);
      if (cbShift == null) {
        break missingId;
      }

      id = R.id.cbShiftSsb;
      CircleProgressView cbShiftSsb = ViewBindings.findChildViewById(rootView, id);
      if (cbShiftSsb == null) {
        break missingId;
      }

      // Optional: present only in some layout variants.
      ConstraintLayout layoutRecap = ViewBindings.findChildViewById(rootView, R.id.layout_recap);

      // id is never set to layout_recap, so that view's absence can never reach the error message;
      // this assignment moves id on from cbShiftSsb.
      id = R.id.linearLayout;
      View linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to CardView; a different top element type throws ClassCastException.
      return new CurrentStatusLayoutBinding((CardView) rootView, cbBreak, cbCycle, cbDrive,
          cbDriveSsb, cbRecap, cbShift, cbShiftSsb, layoutRecap, linearLayout);
    }
    // Resolves the missing view's numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
