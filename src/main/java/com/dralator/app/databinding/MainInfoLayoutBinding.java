/*
 * Holds direct references to the card view built from the main_info_layout resource and to
 * seventeen of its descendants, so callers reach them without repeated lookups. Both inflate
 * methods build the view tree and hand its root to bind, which is also the entry point when a tree
 * already exists. bind fetches each child by id, stops at the first one absent, and otherwise
 * passes all of them to the private constructor, which only stores them in final fields.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class MainInfoLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as CardView because bind casts the root it is
   * given to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is final and set once in the constructor, so it points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View shadow;

  @NonNull
  public final View shadow1;

  @NonNull
  public final View shadow2;

  @NonNull
  public final View shadow3;

  @NonNull
  public final View shadow4;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierInfo;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvOfficeInfo;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTerminalInfo;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicles;

  /**
   * Private, so an instance exists only after bind has found every required child; the arguments
   * follow the same order as the lookups in bind.
   */
  private MainInfoLayoutBinding(@NonNull CardView rootView, @NonNull Guideline guideline9,
      @NonNull View shadow, @NonNull View shadow1, @NonNull View shadow2, @NonNull View shadow3,
      @NonNull View shadow4, @NonNull TextView tv, @NonNull TextView tvCarrier,
      @NonNull TextView tvCarrierInfo, @NonNull TextView tvDriver, @NonNull TextView tvDriverInfo,
      @NonNull TextView tvOffice, @NonNull TextView tvOfficeInfo, @NonNull TextView tvTerminal,
      @NonNull TextView tvTerminalInfo, @NonNull TextView tvVehicleInfo,
      @NonNull TextView tvVehicles) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.shadow = shadow;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadow4 = shadow4;
    this.tv = tv;
    this.tvCarrier = tvCarrier;
    this.tvCarrierInfo = tvCarrierInfo;
    this.tvDriver = tvDriver;
    this.tvDriverInfo = tvDriverInfo;
    this.tvOffice = tvOffice;
    this.tvOfficeInfo = tvOfficeInfo;
    this.tvTerminal = tvTerminal;
    this.tvTerminalInfo = tvTerminalInfo;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicles = tvVehicles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container, and the
    // caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attachment is always false here and done below by hand, because inflating with attachment on
    // returns the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.main_info_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a CardView holding all
   * seventeen required ids; otherwise it throws.
   */
  @NonNull
  public static MainInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name goes into the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both tvDriver and tvOffice absent, tvDriver is looked up first and named in the message.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadow1;
      View shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.shadow3;
      View shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = R.id.shadow4;
      View shadow4 = ViewBindings.findChildViewById(rootView, id);
      if (shadow4 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvCarrierInfo;
      TextView tvCarrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierInfo == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverInfo;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tvOfficeInfo;
      TextView tvOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeInfo == null) {
        break missingId;
      }

      id = R.id.tvTerminal;
      TextView tvTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminal == null) {
        break missingId;
      }

      id = R.id.tvTerminalInfo;
      TextView tvTerminalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      TextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CardView, even when
      // every child was found.
      return new MainInfoLayoutBinding((CardView) rootView, guideline9, shadow, shadow1, shadow2,
          shadow3, shadow4, tv, tvCarrier, tvCarrierInfo, tvDriver, tvDriverInfo, tvOffice,
          tvOfficeInfo, tvTerminal, tvTerminalInfo, tvVehicleInfo, tvVehicles);
    }
    // Reached only through a break, when id still holds the resource id of the first missing view;
    // getResourceName turns it into a full name of the form package:id/entry, for example
    // com.dralator.app:id/tvCarrier, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
