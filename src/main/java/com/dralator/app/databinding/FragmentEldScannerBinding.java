/*
 * Wraps the device scanner layout: a CardView root containing a cancel button, a Lottie search
 * animation, a RecyclerView of found devices, a search EditText and a message TextView. inflate
 * builds it from R.layout.fragment_eld_scanner and passes it to bind. bind finds every child with
 * a recursive lookup and constructs the binding only when all five exist, otherwise it throws
 * NullPointerException with the first missing id's resource name.
 */
package com.dralator.app.databinding;

import com.dralator.app.R;

import app.sidesheet.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentEldScannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final LottieAnimationView ivSearch;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvMessage;

  private FragmentEldScannerBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionCancel, @NonNull LottieAnimationView ivSearch,
      @NonNull RecyclerView rvDevices, @NonNull EditText search, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.ivSearch = ivSearch;
    this.rvDevices = rvDevices;
    this.search = search;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEldScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the CardView keep its XML size attributes; attaching
    // is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_eld_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldScannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
        int id;
    // Five lookups in field order; if only search and tvMessage are missing, the reported id is
    // search.
    missingId: {
      id = R.id.action_cancel;
      MaterialButton actionCancel = UiUtils.findViewByIdRecursive(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      LottieAnimationView ivSearch = UiUtils.findViewByIdRecursive(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = UiUtils.findViewByIdRecursive(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = UiUtils.findViewByIdRecursive(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = UiUtils.findViewByIdRecursive(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a CardView, so changing the layout's root element also requires changing
      // this type.
      return new FragmentEldScannerBinding((CardView) rootView, actionCancel, ivSearch, rvDevices,
          search, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
