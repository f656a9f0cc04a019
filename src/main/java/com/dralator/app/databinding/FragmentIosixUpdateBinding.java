/*
 * Gives typed access to the iosix update screen's message text and linear progress indicator. Both
 * inflate overloads build the layout without attaching it, optionally add the root to the parent
 * themselves, and then pass the root to bind. bind looks up each required child by id and throws
 * as soon as one is not found.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutIds;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dralator.app.R;

public final class FragmentIosixUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iosixMessage;

  @NonNull
  public final LinearProgressIndicator iosixUpdateProgress;

  private FragmentIosixUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iosixMessage, @NonNull LinearProgressIndicator iosixUpdateProgress) {
    this.rootView = rootView;
    this.iosixMessage = iosixMessage;
    this.iosixUpdateProgress = iosixUpdateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIosixUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIosixUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent only supplies layout parameters here, and attaching is
    // done separately by addView; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.fragment_iosix_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIosixUpdateBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found,
    // while full success returns from inside the block and skips the throw below.
    missingId: {
      id = R.id.iosix_message;
      TextView iosixMessage = UiUtils.findViewByIdRecursive(rootView, id);
      if (iosixMessage == null) {
        break missingId;
      }

      id = R.id.iosixUpdateProgress;
      LinearProgressIndicator iosixUpdateProgress = UiUtils.findViewByIdRecursive(rootView, id);
      if (iosixUpdateProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new FragmentIosixUpdateBinding((ConstraintLayout) rootView, iosixMessage,
          iosixUpdateProgress);
    }
    // Turns the numeric id into its full resource name for the message, which fails in turn if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
