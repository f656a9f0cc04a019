/*
 * Binds the privo-nix fragment: three buttons, two images and three included layouts, each include
 * wrapped in its own binding class. inflate builds the tree and passes it to bind. bind looks up
 * all eight views in a fixed order and throws with the first absent id, so a built instance
 * exposes every field set and its nested bindings ready for use.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.fragment_privo_nix, written as the generated ones are (the tree lacked it). */
public final class FragmentPrivoNixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowLocation;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CurrentStatusLayoutBinding currentSatus;

  @NonNull
  public final ChangeStatusLayoutBinding privoNix;

  @NonNull
  public final DutyChangeLayoutBinding privoNixFrame;

  @NonNull
  public final ImageView topBackBar;

  /**
   * Nine positional arguments, several of them the same type; Buttons in particular must stay in
   * this order, since swapping them would still compile.
   */
  private FragmentPrivoNixBinding(@NonNull LinearLayout rootView, @NonNull Button allowLocation, @NonNull Button btnCancel, @NonNull ImageView btnMenuBack, @NonNull Button btnSave, @NonNull CurrentStatusLayoutBinding currentSatus, @NonNull ChangeStatusLayoutBinding privoNix, @NonNull DutyChangeLayoutBinding privoNixFrame, @NonNull ImageView topBackBar) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.btnCancel = btnCancel;
    this.btnMenuBack = btnMenuBack;
    this.btnSave = btnSave;
    this.currentSatus = currentSatus;
    this.privoNix = privoNix;
    this.privoNixFrame = privoNixFrame;
    this.topBackBar = topBackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivoNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivoNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it, so root and the
    // value returned by bind refer to the same view.
    View root = inflater.inflate(R.layout.fragment_privo_nix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivoNixBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and any miss breaks out with id still pointing at that
    // view. If btnSave is absent, the three includes and topBackBar are never searched.
    missingId: {
      id = R.id.allowLocation;
      Button allowLocation = ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Each include is found as a plain View and wrapped in its binding right away, so an
      // exception from that nested bind propagates before any later id is checked.
      id = R.id.currentSatus;
      View currentSatus = ViewBindings.findChildViewById(rootView, id);
      if (currentSatus == null) {
        break missingId;
      }
      CurrentStatusLayoutBinding binding_currentSatus = CurrentStatusLayoutBinding.bind(currentSatus);

      id = R.id.privoNix;
      View privoNix = ViewBindings.findChildViewById(rootView, id);
      if (privoNix == null) {
        break missingId;
      }
      ChangeStatusLayoutBinding binding_privoNix = ChangeStatusLayoutBinding.bind(privoNix);

      id = R.id.privoNixFrame;
      View privoNixFrame = ViewBindings.findChildViewById(rootView, id);
      if (privoNixFrame == null) {
        break missingId;
      }
      DutyChangeLayoutBinding binding_privoNixFrame = DutyChangeLayoutBinding.bind(privoNixFrame);

      id = R.id.topBackBar;
      ImageView topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups passed; a root that is not a LinearLayout would still
      // fail with ClassCastException here.
      return new FragmentPrivoNixBinding((LinearLayout) rootView, allowLocation, btnCancel, btnMenuBack, btnSave, binding_currentSatus, binding_privoNix, binding_privoNixFrame, topBackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
