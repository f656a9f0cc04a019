/*
 * Binds config_fragment's LinearLayout root to a Button, a ListView, a TextView and a
 * LinearLayout. bind finds all four by id in that order and throws NullPointerException naming the
 * first absent one. inflate produces the view tree and passes it to bind.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ConfigFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ListView listViewConfig;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout viewError;

  private ConfigFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull ListView listViewConfig, @NonNull TextView tvError, @NonNull LinearLayout viewError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.listViewConfig = listViewConfig;
    this.tvError = tvError;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container shapes the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the new root. Attaching through addView afterwards keeps bind
    // working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.config_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // id is assigned before each lookup, so a layout lacking both tv_error and view_error reports
    // tv_error.
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.listViewConfig;
      ListView listViewConfig = ViewBindings.findChildViewById(rootView, id);
      if (listViewConfig == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if config_fragment's top element isn't a
      // LinearLayout.
      return new ConfigFragmentBinding((LinearLayout) rootView, btnTryAgain, listViewConfig,
          tvError, viewError);
    }
    // Looks up the resource name for id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
