/*
 * Binds the make-model screen layout, whose single required child is a ComposeView, and exposes
 * its LinearLayout root twice: as the root and as the parent field. The inflate overloads inflate
 * unattached, add the root to the parent on request, and delegate to bind, which throws a
 * NullPointerException naming the compose view's id if it is not found.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutIds;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dralator.app.R;

public final class FragmentMakeModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView makeModelComposeView;

  @NonNull
  public final LinearLayout parent;

  private FragmentMakeModelBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView makeModelComposeView, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.makeModelComposeView = makeModelComposeView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent's layout parameters apply without adding
    // the view; addView below does the attaching only when asked, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(LayoutIds.fragment_make_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeModelBinding bind(@NonNull View rootView) {
    // The id of the missing child view is reported in the exception.
    int id;
    // The id is set before the lookup so that, after a break, the exception below reports exactly
    // which view was not found.
    missingId: {
      id = R.id.makeModelComposeView;
      ComposeView makeModelComposeView = UiUtils.findViewByIdRecursive(rootView, id);
      if (makeModelComposeView == null) {
        break missingId;
      }

      // The root layout doubles as the "parent" view.
      LinearLayout parent = (LinearLayout) rootView;

      // Both rootView and parent refer to the same object, so any change made through either field
      // shows up on the other.
      return new FragmentMakeModelBinding((LinearLayout) rootView, makeModelComposeView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
