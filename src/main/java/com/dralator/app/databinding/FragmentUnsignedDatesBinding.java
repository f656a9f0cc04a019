/*
 * Binds the unsigned-dates layout to typed references for its two buttons, a select-all checkbox,
 * a guideline, a list and a text view. Inflation and direct binding both pass through bind, which
 * resolves the six IDs in order and builds the binding only once all are found. The first missing
 * ID is named in a NullPointerException. The root is kept as a plain View with no cast, so bind
 * accepts a root of any view type.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentUnsignedDatesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCertify;

  @NonNull
  public final Button btnNotReady;

  @NonNull
  public final CheckBox checkAllDate;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final RecyclerView rvUnsigned;

  @NonNull
  public final TextView tv;

  private FragmentUnsignedDatesBinding(@NonNull View rootView, @NonNull Button btnCertify,
      @NonNull Button btnNotReady, @NonNull CheckBox checkAllDate, @NonNull Guideline guideline7,
      @NonNull RecyclerView rvUnsigned, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCertify = btnCertify;
    this.btnNotReady = btnNotReady;
    this.checkAllDate = checkAllDate;
    this.guideline7 = guideline7;
    this.rvUnsigned = rvUnsigned;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsignedDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsignedDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params and adding the view afterwards keeps bind working
    // on this layout's root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unsigned_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsignedDatesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnCertify;
      Button btnCertify = ViewBindings.findChildViewById(rootView, id);
      if (btnCertify == null) {
        break missingId;
      }

      id = R.id.btnNotReady;
      Button btnNotReady = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReady == null) {
        break missingId;
      }

      id = R.id.checkAllDate;
      CheckBox checkAllDate = ViewBindings.findChildViewById(rootView, id);
      if (checkAllDate == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // A Guideline is still a View in the hierarchy, so it needs this ID and is required like the
      // rest.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.rvUnsigned;
      RecyclerView rvUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (rvUnsigned == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView goes in uncast, so unlike the lookups above, the root's type can never cause a
      // ClassCastException here.
      return new FragmentUnsignedDatesBinding(rootView, btnCertify, btnNotReady, checkAllDate,
          guideline7, rvUnsigned, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
