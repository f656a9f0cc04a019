/*
 * Binds the DVIR signing layout. inflate creates the view tree and passes its root to bind, which
 * looks up fifteen required children by id and stores them in final fields. These children include
 * two SignaturePad views, three check boxes and the button containers. bind either returns a
 * binding whose view fields are all non-null or throws a NullPointerException. The exception names
 * the first id, in lookup order, that was not found.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dralator.app.R;

public final class FragmentDvirSignBinding implements ViewBinding {
  /**
   * The inflated layout, returned by getRoot. bind casts the supplied root to ConstraintLayout, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnMechanicClear;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnPreviousSignature;

  @NonNull
  public final LinearLayout btnsMechanic;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CheckBox checkBoxCorrected;

  @NonNull
  public final CheckBox checkBoxNeedCorrection;

  @NonNull
  public final CheckBox checkBoxNoDefects;

  @NonNull
  public final LinearLayout mechanicLayout;

  @NonNull
  public final SignaturePad signMechanicPad;

  @NonNull
  public final SignaturePad signPad;

  @NonNull
  public final View topBackBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments are
   * stored as given.
   */
  private FragmentDvirSignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnConfirm, @NonNull Button btnMechanicClear, @NonNull ImageView btnMenuBack,
      @NonNull Button btnPreviousSignature, @NonNull LinearLayout btnsMechanic,
      @NonNull LinearLayout buttonsContainer, @NonNull CheckBox checkBoxCorrected,
      @NonNull CheckBox checkBoxNeedCorrection, @NonNull CheckBox checkBoxNoDefects,
      @NonNull LinearLayout mechanicLayout, @NonNull SignaturePad signMechanicPad,
      @NonNull SignaturePad signPad, @NonNull View topBackBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnMechanicClear = btnMechanicClear;
    this.btnMenuBack = btnMenuBack;
    this.btnPreviousSignature = btnPreviousSignature;
    this.btnsMechanic = btnsMechanic;
    this.buttonsContainer = buttonsContainer;
    this.checkBoxCorrected = checkBoxCorrected;
    this.checkBoxNeedCorrection = checkBoxNeedCorrection;
    this.checkBoxNoDefects = checkBoxNoDefects;
    this.mechanicLayout = mechanicLayout;
    this.signMechanicPad = signMechanicPad;
    this.signPad = signPad;
    this.topBackBar = topBackBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDvirSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container is available to create layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDvirSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the root itself, so bind receives the
    // inflated view and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dvir_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDvirSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is reassigned before each lookup, so at a break it holds the failing id. For example, if
    // both btnClear and signPad were missing, the break at btnClear fires first and only btnClear
    // is reported.
    missingId: {
      id = R.id.btnClear;
      // The generic lookup casts without checking, so a view of another class under this id raises
      // a ClassCastException here instead of the missing-view error.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnMechanicClear;
      Button btnMechanicClear = ViewBindings.findChildViewById(rootView, id);
      if (btnMechanicClear == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnPreviousSignature;
      Button btnPreviousSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousSignature == null) {
        break missingId;
      }

      id = R.id.btnsMechanic;
      LinearLayout btnsMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnsMechanic == null) {
        break missingId;
      }

      // The resource id is buttons_container while the field is buttonsContainer, so searches for
      // the id in the layout must use the underscore form.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.checkBoxCorrected;
      CheckBox checkBoxCorrected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCorrected == null) {
        break missingId;
      }

      id = R.id.checkBoxNeedCorrection;
      CheckBox checkBoxNeedCorrection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNeedCorrection == null) {
        break missingId;
      }

      id = R.id.checkBoxNoDefects;
      CheckBox checkBoxNoDefects = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNoDefects == null) {
        break missingId;
      }

      // The same naming split applies here: the resource id mechanic_layout maps to the field
      // mechanicLayout.
      id = R.id.mechanic_layout;
      LinearLayout mechanicLayout = ViewBindings.findChildViewById(rootView, id);
      if (mechanicLayout == null) {
        break missingId;
      }

      id = R.id.signMechanicPad;
      SignaturePad signMechanicPad = ViewBindings.findChildViewById(rootView, id);
      if (signMechanicPad == null) {
        break missingId;
      }

      id = R.id.signPad;
      SignaturePad signPad = ViewBindings.findChildViewById(rootView, id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.topBackBar;
      View topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The two SignaturePad values and the three CheckBox values share types, so only argument
      // position tells them apart. A swapped pair would still compile.
      return new FragmentDvirSignBinding((ConstraintLayout) rootView, btnClear, btnConfirm,
          btnMechanicClear, btnMenuBack, btnPreviousSignature, btnsMechanic, buttonsContainer,
          checkBoxCorrected, checkBoxNeedCorrection, checkBoxNoDefects, mechanicLayout,
          signMechanicPad, signPad, topBackBar, tvDate);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
