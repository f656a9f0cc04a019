/*
 * Wraps one alert list row whose LinearLayout root holds a single date TextView. inflate creates
 * the row from LayoutRes.alert_list_item and passes it to bind, which throws NullPointerException
 * naming the id if tvDate is absent.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutRes;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class AlertListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  private AlertListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView parent and attachToParent false, the row gets proper LayoutParams but is
    // left for the adapter to attach.
    View root = inflater.inflate(LayoutRes.alert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    missingId: {
      id = R$id.tvDate;
      TextView tvDate = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be that type.
      return new AlertListItemBinding((LinearLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
