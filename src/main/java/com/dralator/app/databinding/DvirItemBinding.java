/*
 * Gives typed access to the views of the dvir_item layout, whose root must be a CardView. Both
 * inflate overloads build the tree and hand its root to bind. bind resolves fourteen child views
 * by resource id in a fixed order, then casts the root and calls the private constructor. Every
 * one of those child views is required: the first one missing aborts binding with an exception
 * naming its id, and no partial binding is returned.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class DvirItemBinding implements ViewBinding {
  /**
   * Typed as CardView so callers of getRoot need no cast; bind performs the cast once, after all
   * child lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDeleteDvir;

  @NonNull
  public final Button btnEditDvir;

  @NonNull
  public final LinearLayout defectsLayout;

  /**
   * Declared as a plain View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOdometr;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrailerDefects;

  @NonNull
  public final TextView tvTrailerDefectsList;

  @NonNull
  public final TextView tvUnitDefects;

  @NonNull
  public final TextView tvUnitDefectsList;

  private DvirItemBinding(@NonNull CardView rootView, @NonNull ImageButton btnDeleteDvir,
      @NonNull Button btnEditDvir, @NonNull LinearLayout defectsLayout, @NonNull View line,
      @NonNull TextView offline, @NonNull TextView tvClock, @NonNull TextView tvExpand,
      @NonNull TextView tvLocation, @NonNull TextView tvOdometr, @NonNull TextView tvStatus,
      @NonNull TextView tvTrailerDefects, @NonNull TextView tvTrailerDefectsList,
      @NonNull TextView tvUnitDefects, @NonNull TextView tvUnitDefectsList) {
    this.rootView = rootView;
    this.btnDeleteDvir = btnDeleteDvir;
    this.btnEditDvir = btnEditDvir;
    this.defectsLayout = defectsLayout;
    this.line = line;
    this.offline = offline;
    this.tvClock = tvClock;
    this.tvExpand = tvExpand;
    this.tvLocation = tvLocation;
    this.tvOdometr = tvOdometr;
    this.tvStatus = tvStatus;
    this.tvTrailerDefects = tvTrailerDefects;
    this.tvTrailerDefectsList = tvTrailerDefectsList;
    this.tvUnitDefects = tvUnitDefects;
    this.tvUnitDefectsList = tvUnitDefectsList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static DvirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DvirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below, so the returned
    // root is the inflated CardView itself rather than the parent.
    View root = inflater.inflate(R.layout.dvir_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DvirItemBinding bind(@NonNull View rootView) {
    // After any break this still holds the id whose lookup returned null.
    int id;
    // Lookups run in declaration order and the first null ends the block; with tvClock and
    // tvStatus both absent, id is R.id.tvClock at the break, so the message names tvClock only.
    missingId: {
      id = R.id.btnDeleteDvir;
      ImageButton btnDeleteDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDvir == null) {
        break missingId;
      }
      id = R.id.btnEditDvir;
      Button btnEditDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDvir == null) {
        break missingId;
      }
      // The layout id is defects_layout while the field is defectsLayout; the two names differ
      // only in style.
      id = R.id.defects_layout;
      LinearLayout defectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (defectsLayout == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.offline;
      TextView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }
      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }
      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }
      id = R.id.tvOdometr;
      TextView tvOdometr = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometr == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tvTrailerDefects;
      TextView tvTrailerDefects = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerDefects == null) {
        break missingId;
      }
      id = R.id.tvTrailerDefectsList;
      TextView tvTrailerDefectsList = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerDefectsList == null) {
        break missingId;
      }
      id = R.id.tvUnitDefects;
      TextView tvUnitDefects = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDefects == null) {
        break missingId;
      }
      id = R.id.tvUnitDefectsList;
      TextView tvUnitDefectsList = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDefectsList == null) {
        break missingId;
      }

      // The root cast runs only here, so a root that is not a CardView still passes every child
      // lookup and then fails with ClassCastException.
      return new DvirItemBinding((CardView) rootView, btnDeleteDvir, btnEditDvir, defectsLayout,
          line, offline, tvClock, tvExpand, tvLocation, tvOdometr, tvStatus, tvTrailerDefects,
          tvTrailerDefectsList, tvUnitDefects, tvUnitDefectsList);
    }
    // Example message: "Missing required view with ID: com.dralator.app:id/tvOdometr".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
