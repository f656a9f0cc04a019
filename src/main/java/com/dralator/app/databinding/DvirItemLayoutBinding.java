/*
 * Gives typed access to the views of the dvir_item_layout tree, whose root must be a ScrollView.
 * Several id names also appear in the dvir_item binding, such as btnDeleteDvir, tvClock and
 * tvOdometr, but here they map to Button instead of ImageButton or TextView. Both inflate
 * overloads end in bind. bind resolves thirteen required child views in order, throws on the first
 * one missing, and only then casts the root for the private constructor.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class DvirItemLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView; the cast happens once in bind, so getRoot can return the concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDeleteDvir;

  @NonNull
  public final Button btnEditDvir;

  /**
   * The only ImageButton here; btnDeleteDvir and btnEditDvir are plain Buttons.
   */
  @NonNull
  public final ImageButton btnExpand;

  @NonNull
  public final LinearLayout defectsLayout;

  /**
   * Despite the tv prefix this is a Button, as are tvExpand, tvLocation and tvOdometr; since
   * Button extends TextView, text can still be set on them.
   */
  @NonNull
  public final Button tvClock;

  @NonNull
  public final Button tvExpand;

  @NonNull
  public final Button tvLocation;

  @NonNull
  public final Button tvOdometr;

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

  private DvirItemLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnDeleteDvir,
      @NonNull Button btnEditDvir, @NonNull ImageButton btnExpand,
      @NonNull LinearLayout defectsLayout, @NonNull Button tvClock, @NonNull Button tvExpand,
      @NonNull Button tvLocation, @NonNull Button tvOdometr, @NonNull TextView tvStatus,
      @NonNull TextView tvTrailerDefects, @NonNull TextView tvTrailerDefectsList,
      @NonNull TextView tvUnitDefects, @NonNull TextView tvUnitDefectsList) {
    this.rootView = rootView;
    this.btnDeleteDvir = btnDeleteDvir;
    this.btnEditDvir = btnEditDvir;
    this.btnExpand = btnExpand;
    this.defectsLayout = defectsLayout;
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
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static DvirItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DvirItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it by hand below keeps the return value the inflated
    // ScrollView, not the parent.
    View root = inflater.inflate(R.layout.dvir_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DvirItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the error path can name the view that was not found.
    int id;
    // Any null lookup breaks out to the error path. With btnExpand missing, the first two lookups
    // pass, id is set to R.id.btnExpand, the break follows, and the message names btnExpand.
    missingId: {
      id = R.id.btnDeleteDvir;
      Button btnDeleteDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDvir == null) {
        break missingId;
      }
      id = R.id.btnEditDvir;
      Button btnEditDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDvir == null) {
        break missingId;
      }
      id = R.id.btnExpand;
      ImageButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }
      // Resource id defects_layout maps onto the field defectsLayout.
      id = R.id.defects_layout;
      LinearLayout defectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (defectsLayout == null) {
        break missingId;
      }
      id = R.id.tvClock;
      Button tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }
      id = R.id.tvExpand;
      Button tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }
      id = R.id.tvLocation;
      Button tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }
      id = R.id.tvOdometr;
      Button tvOdometr = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all thirteen lookups succeed; a root that is not a ScrollView fails
      // here with ClassCastException.
      return new DvirItemLayoutBinding((ScrollView) rootView, btnDeleteDvir, btnEditDvir, btnExpand,
          defectsLayout, tvClock, tvExpand, tvLocation, tvOdometr, tvStatus, tvTrailerDefects,
          tvTrailerDefectsList, tvUnitDefects, tvUnitDefectsList);
    }
    // Example message: "Missing required view with ID: com.dralator.app:id/btnExpand".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller must catch that type to recover from a layout
    // without the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
