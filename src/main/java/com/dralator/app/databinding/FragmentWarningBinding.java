/*
 * Binds the warning screen layout, a LinearLayout root holding one required ComposeView. Inflation
 * never attaches directly; the root is added to the parent only on request and then passed to
 * bind. bind throws a NullPointerException naming the compose view's id when it is not found.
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

public final class FragmentWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView warningComposePage;

  private FragmentWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView warningComposePage) {
    this.rootView = rootView;
    this.warningComposePage = warningComposePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout parameters; a null parent combined with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(LayoutIds.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // The id of the missing child view is reported in the exception.
    int id;
    // On success the method returns from inside this block, so the code after it runs only when
    // the lookup breaks out.
    missingId: {
      id = R.id.warningComposePage;
      ComposeView warningComposePage = UiUtils.findViewByIdRecursive(rootView, id);
      if (warningComposePage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here.
      return new FragmentWarningBinding((LinearLayout) rootView, warningComposePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
