/*
 * Gives typed fields for the buttons, labels, input field, layouts and spacer views of the
 * fragment_create_dvir layout, so callers do not have to look up ids themselves. inflate builds
 * the view tree and forwards to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves the views one by one in a fixed order and stops at the first one it cannot find
 * with a NullPointerException naming that resource. Otherwise it passes all of them, along with
 * the root, to the private constructor. Every view is null-checked before construction, so a
 * returned binding never holds a null field.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentCreateDvirBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. It is stored as a ConstraintLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddDefect;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnOdometr;

  @NonNull
  public final ImageButton btnTime;

  @NonNull
  public final LinearLayout defectsLayout;

  /**
   * The only EditText among the fields, and the one place in this binding where the user types
   * text.
   */
  @NonNull
  public final EditText etTrailers;

  /**
   * The shadow fields and topBackBar are declared as plain View. bind accepts any view class under
   * those ids, and callers get only the View API on them.
   */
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
  public final View topBackBar;

  /**
   * Declared as LinearLayout, so the view under the tvAddDefect id must be a LinearLayout or bind
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout tvAddDefect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationResult;

  @NonNull
  public final TextView tvOdometr;

  @NonNull
  public final TextView tvOdometrSetUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeResult;

  @NonNull
  public final TextView tvTrailerDefects;

  @NonNull
  public final TextView tvTrailerDefectsList;

  @NonNull
  public final TextView tvTrailers;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDefects;

  @NonNull
  public final TextView tvUnitDefectsList;

  @NonNull
  public final TextView tvUnitResult;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references and does nothing else.
   */
  private FragmentCreateDvirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddDefect, @NonNull ImageButton btnLocation,
      @NonNull ImageView btnMenuBack, @NonNull Button btnNext, @NonNull ImageButton btnOdometr,
      @NonNull ImageButton btnTime, @NonNull LinearLayout defectsLayout,
      @NonNull EditText etTrailers, @NonNull View shadow, @NonNull View shadow1,
      @NonNull View shadow2, @NonNull View shadow3, @NonNull View shadow4,
      @NonNull View topBackBar, @NonNull LinearLayout tvAddDefect, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationResult, @NonNull TextView tvOdometr,
      @NonNull TextView tvOdometrSetUp, @NonNull TextView tvTime, @NonNull TextView tvTimeResult,
      @NonNull TextView tvTrailerDefects, @NonNull TextView tvTrailerDefectsList,
      @NonNull TextView tvTrailers, @NonNull TextView tvUnit, @NonNull TextView tvUnitDefects,
      @NonNull TextView tvUnitDefectsList, @NonNull TextView tvUnitResult) {
    this.rootView = rootView;
    this.btnAddDefect = btnAddDefect;
    this.btnLocation = btnLocation;
    this.btnMenuBack = btnMenuBack;
    this.btnNext = btnNext;
    this.btnOdometr = btnOdometr;
    this.btnTime = btnTime;
    this.defectsLayout = defectsLayout;
    this.etTrailers = etTrailers;
    this.shadow = shadow;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadow4 = shadow4;
    this.topBackBar = topBackBar;
    this.tvAddDefect = tvAddDefect;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationResult = tvLocationResult;
    this.tvOdometr = tvOdometr;
    this.tvOdometrSetUp = tvOdometrSetUp;
    this.tvTime = tvTime;
    this.tvTimeResult = tvTimeResult;
    this.tvTrailerDefects = tvTrailerDefects;
    this.tvTrailerDefectsList = tvTrailerDefectsList;
    this.tvTrailers = tvTrailers;
    this.tvUnit = tvUnit;
    this.tvUnitDefects = tvUnitDefects;
    this.tvUnitDefectsList = tvUnitDefectsList;
    this.tvUnitResult = tvUnitResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDvirBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. With no parent there are no container-derived
    // layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDvirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is forced off. The view is added to the parent separately below.
    View root = inflater.inflate(R.layout.fragment_create_dvir, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDvirBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom in the order below. For example, if both shadow2 and tvDate are
    // absent, the exception names shadow2, because the search stops there and tvDate is never
    // reached.
    missingId: {
      id = R.id.btnAddDefect;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out of the block.
      ImageButton btnAddDefect = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDefect == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOdometr;
      ImageButton btnOdometr = ViewBindings.findChildViewById(rootView, id);
      if (btnOdometr == null) {
        break missingId;
      }

      id = R.id.btnTime;
      ImageButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // The resource id is defects_layout while the field is defectsLayout, so an error for this
      // view shows the defects_layout name.
      id = R.id.defects_layout;
      LinearLayout defectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (defectsLayout == null) {
        break missingId;
      }

      id = R.id.etTrailers;
      EditText etTrailers = ViewBindings.findChildViewById(rootView, id);
      if (etTrailers == null) {
        break missingId;
      }

      // Each of the five shadow views is checked on its own even though they all share the View
      // type. None of them is optional.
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

      // Looked up as a plain View, so any widget carrying this id passes the type check and only
      // its absence fails the bind.
      id = R.id.topBackBar;
      View topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvAddDefect;
      LinearLayout tvAddDefect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDefect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationResult;
      TextView tvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationResult == null) {
        break missingId;
      }

      id = R.id.tvOdometr;
      TextView tvOdometr = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometr == null) {
        break missingId;
      }

      id = R.id.tvOdometrSetUp;
      TextView tvOdometrSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometrSetUp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeResult;
      TextView tvTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeResult == null) {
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

      id = R.id.tvTrailers;
      TextView tvTrailers = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailers == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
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

      id = R.id.tvUnitResult;
      TextView tvUnitResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitResult == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root cast here runs after all child
      // lookups, so a root of the wrong class is reported only when no child view is missing.
      return new FragmentCreateDvirBinding((ConstraintLayout) rootView, btnAddDefect, btnLocation,
          btnMenuBack, btnNext, btnOdometr, btnTime, defectsLayout, etTrailers, shadow, shadow1,
          shadow2, shadow3, shadow4, topBackBar, tvAddDefect, tvDate, tvLocation, tvLocationResult,
          tvOdometr, tvOdometrSetUp, tvTime, tvTimeResult, tvTrailerDefects, tvTrailerDefectsList,
          tvTrailers, tvUnit, tvUnitDefects, tvUnitDefectsList, tvUnitResult);
    }
    // The numeric id from the failing lookup becomes its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
