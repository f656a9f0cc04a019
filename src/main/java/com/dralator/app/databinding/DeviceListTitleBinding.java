/*
 * Inflates the device_list_title layout, whose root is a single TextView, and wraps that view in a
 * binding. No child lookups are made, so the binding holds only its root.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralator.app.R;

public final class DeviceListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DeviceListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned TextView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView, and throws ClassCastException
    // otherwise.
    return new DeviceListTitleBinding((TextView) rootView);
  }
}
