/*
 * Binds the logout fragment: contact-support, logout, reset and co-driver-switch buttons, a back
 * image and a plain view paired with the reset button. inflate builds the tree and bind resolves
 * each id. The first view that cannot be found stops bind with an exception naming it, so a
 * returned binding has all six fields set.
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

/** Binding for R.layout.fragment_logout, written as the generated ones are (the tree lacked it). */
public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnResetEld;

  /**
   * Typed only as View, so callers get just the View API for it, with no Button methods.
   */
  @NonNull
  public final View btnResetEldLine;

  @NonNull
  public final Button btnSwitchCoDriver;

  private FragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnContactSupport, @NonNull Button btnLogout, @NonNull ImageView btnMenuBack, @NonNull Button btnResetEld, @NonNull View btnResetEldLine, @NonNull Button btnSwitchCoDriver) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnLogout = btnLogout;
    this.btnMenuBack = btnMenuBack;
    this.btnResetEld = btnResetEld;
    this.btnResetEldLine = btnResetEldLine;
    this.btnSwitchCoDriver = btnSwitchCoDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view; the later addView
    // attaches it when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnResetEld;
      Button btnResetEld = ViewBindings.findChildViewById(rootView, id);
      if (btnResetEld == null) {
        break missingId;
      }

      // A lookup typed as View accepts any widget class carrying this id, so only its presence is
      // checked here.
      id = R.id.btnResetEldLine;
      View btnResetEldLine = ViewBindings.findChildViewById(rootView, id);
      if (btnResetEldLine == null) {
        break missingId;
      }

      id = R.id.btnSwitchCoDriver;
      Button btnSwitchCoDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCoDriver == null) {
        break missingId;
      }

      // Six views are passed positionally, and five of them are Buttons or subclasses of View, so
      // argument order must match the constructor exactly.
      return new FragmentLogoutBinding((LinearLayout) rootView, btnContactSupport, btnLogout, btnMenuBack, btnResetEld, btnResetEldLine, btnSwitchCoDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
