/*
 * Wraps one scanned-device list row whose CardView root shows an address, a name and an RSSI value
 * in three TextViews. inflate builds the row from LayoutRes.eld_list_item, and bind then checks
 * the three text views in a fixed order before constructing the binding. A missing view ends bind
 * with a NullPointerException naming the first absent id.
 */
package com.dralator.app.databinding;

import app.callbacks.LayoutRes;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;


public final class EldListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private EldListItemBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false; the explicit addView below is the only way the row joins
    // parent.
    View root = inflater.inflate(LayoutRes.eld_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EldListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    // If tvName and tvRssi are both missing, the loop stops at tvName and the message names only
    // that id.
    missingId: {
      id = R$id.tvAddress;
      TextView tvAddress = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tvRssi;
      TextView tvRssi = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails after all lookups succeed.
      return new EldListItemBinding((CardView) rootView, tvAddress, tvName, tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
