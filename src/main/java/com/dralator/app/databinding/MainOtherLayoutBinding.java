/*
 * Holds references to the card view built from main_other_layout and to fourteen of its
 * descendants: one linear layout, five edit fields, two plain views, five text views and one
 * auto-complete text view. Inflation always leads into bind, which looks every child up by id in a
 * fixed order and either hands them all to the private constructor or throws naming the first id
 * that was not found.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class MainOtherLayoutBinding implements ViewBinding {
  /**
   * Private and typed as CardView because bind casts the given root to that class; callers get it
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout codriverLayout;

  @NonNull
  public final EditText etFromAddress;

  @NonNull
  public final EditText etInformation;

  @NonNull
  public final EditText etShippingDocs;

  @NonNull
  public final EditText etToAddress;

  @NonNull
  public final EditText etTrailers;

  @NonNull
  public final View shaDow4;

  @NonNull
  public final View shadow3;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCoDriver;

  /**
   * Kept as AutoCompleteTextView rather than TextView, so callers can use its suggestion methods,
   * such as setAdapter, without a cast.
   */
  @NonNull
  public final AutoCompleteTextView tvCoDriverInfo;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvToAddress;

  /**
   * Private, so an instance only exists once bind has found all fourteen children; the constructor
   * does nothing beyond storing them.
   */
  private MainOtherLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout codriverLayout, @NonNull EditText etFromAddress,
      @NonNull EditText etInformation, @NonNull EditText etShippingDocs,
      @NonNull EditText etToAddress, @NonNull EditText etTrailers, @NonNull View shaDow4,
      @NonNull View shadow3, @NonNull TextView tv, @NonNull TextView tvCoDriver,
      @NonNull AutoCompleteTextView tvCoDriverInfo, @NonNull TextView tvFromAddress,
      @NonNull TextView tvNotes, @NonNull TextView tvToAddress) {
    this.rootView = rootView;
    this.codriverLayout = codriverLayout;
    this.etFromAddress = etFromAddress;
    this.etInformation = etInformation;
    this.etShippingDocs = etShippingDocs;
    this.etToAddress = etToAddress;
    this.etTrailers = etTrailers;
    this.shaDow4 = shaDow4;
    this.shadow3 = shadow3;
    this.tv = tv;
    this.tvCoDriver = tvCoDriver;
    this.tvCoDriverInfo = tvCoDriverInfo;
    this.tvFromAddress = tvFromAddress;
    this.tvNotes = tvNotes;
    this.tvToAddress = tvToAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout parameters, and adding it to a view
    // group is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is done afterwards with addView so
    // that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.main_other_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CardView holding every id below, whether it came from the
   * inflate methods or elsewhere.
   */
  @NonNull
  public static MainOtherLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name goes into the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if both etTrailers and tvNotes are missing the exception
      // names etTrailers, which is checked first.
      id = R.id.codriver_layout;
      LinearLayout codriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (codriverLayout == null) {
        break missingId;
      }

      id = R.id.etFromAddress;
      EditText etFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFromAddress == null) {
        break missingId;
      }

      id = R.id.etInformation;
      EditText etInformation = ViewBindings.findChildViewById(rootView, id);
      if (etInformation == null) {
        break missingId;
      }

      id = R.id.etShippingDocs;
      EditText etShippingDocs = ViewBindings.findChildViewById(rootView, id);
      if (etShippingDocs == null) {
        break missingId;
      }

      id = R.id.etToAddress;
      EditText etToAddress = ViewBindings.findChildViewById(rootView, id);
      if (etToAddress == null) {
        break missingId;
      }

      id = R.id.etTrailers;
      EditText etTrailers = ViewBindings.findChildViewById(rootView, id);
      if (etTrailers == null) {
        break missingId;
      }

      id = R.id.sha_dow4;
      View shaDow4 = ViewBindings.findChildViewById(rootView, id);
      if (shaDow4 == null) {
        break missingId;
      }

      id = R.id.shadow3;
      View shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCoDriver;
      TextView tvCoDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDriver == null) {
        break missingId;
      }

      id = R.id.tvCoDriverInfo;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an AutoCompleteTextView causes a ClassCastException here rather than the missing-view
      // exception.
      AutoCompleteTextView tvCoDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvFromAddress;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvToAddress;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when it is not a CardView, even after every
      // child was found.
      return new MainOtherLayoutBinding((CardView) rootView, codriverLayout, etFromAddress,
          etInformation, etShippingDocs, etToAddress, etTrailers, shaDow4, shadow3, tv, tvCoDriver,
          tvCoDriverInfo, tvFromAddress, tvNotes, tvToAddress);
    }
    // Only reached by a break; id then holds the first missing view's resource id, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
