/*
 * Wraps the login screen layout: a ConstraintLayout root that holds one ComposeView, into which
 * the login page content is composed. inflate builds the layout from R.layout.activity_login and
 * passes it to bind, which constructs the binding only after the ComposeView is found.
 */
package com.dralator.app.databinding;

import com.dralator.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loginPageComposeView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loginPageComposeView) {
    this.rootView = rootView;
    this.loginPageComposeView = loginPageComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams; addView
    // below attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    missingId: {
      id = R.id.loginPageComposeView;
      // Unlike the lookups in the other bindings, this uses the androidx helper, which searches
      // only the children of rootView and not rootView itself.
      ComposeView loginPageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loginPageComposeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginPageComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
