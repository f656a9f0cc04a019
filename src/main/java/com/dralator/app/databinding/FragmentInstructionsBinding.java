/*
 * Wraps the inflated instructions screen and holds direct references to its four manual entries,
 * its back icon and its top bar. Both inflate overloads end in bind. bind looks up every child by
 * id once and passes them to the private constructor, so a caller gets either a fully filled
 * object or an exception. The fields are final and set only in the constructor, so each instance
 * stays tied to one view tree.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentInstructionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnInspectionManual;

  @NonNull
  public final LinearLayout btnInstallationManual;

  @NonNull
  public final LinearLayout btnMalfunctionManual;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final LinearLayout btnUserManual;

  @NonNull
  public final ConstraintLayout topAppBar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnInspectionManual, @NonNull LinearLayout btnInstallationManual,
      @NonNull LinearLayout btnMalfunctionManual, @NonNull ImageView btnMenuBack,
      @NonNull LinearLayout btnUserManual, @NonNull ConstraintLayout topAppBar) {
    this.rootView = rootView;
    this.btnInspectionManual = btnInspectionManual;
    this.btnInstallationManual = btnInstallationManual;
    this.btnMalfunctionManual = btnMalfunctionManual;
    this.btnMenuBack = btnMenuBack;
    this.btnUserManual = btnUserManual;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build layout params
    // for the root that match that container type.
    View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If btnMalfunctionManual is absent,
      // id still holds its value when the block exits, and btnMenuBack, btnUserManual and
      // topAppBar are never searched.
      id = R.id.btnInspectionManual;
      LinearLayout btnInspectionManual = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionManual == null) {
        break missingId;
      }

      id = R.id.btnInstallationManual;
      LinearLayout btnInstallationManual = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallationManual == null) {
        break missingId;
      }

      id = R.id.btnMalfunctionManual;
      LinearLayout btnMalfunctionManual = ViewBindings.findChildViewById(rootView, id);
      if (btnMalfunctionManual == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnUserManual;
      LinearLayout btnUserManual = ViewBindings.findChildViewById(rootView, id);
      if (btnUserManual == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      ConstraintLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInstructionsBinding((LinearLayout) rootView, btnInspectionManual,
          btnInstallationManual, btnMalfunctionManual, btnMenuBack, btnUserManual, topAppBar);
    }
    // Reached only through a break, so id names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
