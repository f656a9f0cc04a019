/*
 * Binds the signature-pad layout, rooted in a CardView, to typed references for its buttons,
 * toolbar, labels, signature drawing view, inner card and button row. A tree from either inflate
 * overload, or one supplied by the caller, goes through bind. bind looks up the ten child IDs in a
 * fixed order and constructs the binding only when all are present. The first absent ID stops the
 * lookups and is named in a NullPointerException, so no caller ever holds a binding with a null
 * field.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentSignPadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final Button btnPreviousSignature;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CardView signCard;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Toolbar topBackBar;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvStatusBackBar;

  private FragmentSignPadBinding(@NonNull CardView rootView, @NonNull Button btnClear,
      @NonNull ImageView btnMenuBack, @NonNull Button btnPreviousSignature, @NonNull Button btnSave,
      @NonNull LinearLayout buttonsContainer, @NonNull CardView signCard,
      @NonNull SignaturePad signaturePad, @NonNull Toolbar topBackBar, @NonNull TextView tvCertify,
      @NonNull TextView tvStatusBackBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnMenuBack = btnMenuBack;
    this.btnPreviousSignature = btnPreviousSignature;
    this.btnSave = btnSave;
    this.buttonsContainer = buttonsContainer;
    this.signCard = signCard;
    this.signaturePad = signaturePad;
    this.topBackBar = topBackBar;
    this.tvCertify = tvCertify;
    this.tvStatusBackBar = tvStatusBackBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on: the tree is inflated detached and added afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sign_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignPadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The field name buttonsContainer differs from its resource ID buttons_container; an error
      // for this view names the underscored ID.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.signCard;
      CardView signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // The lookup's type comes only from the variable it is assigned to, so a view with this ID
      // but of another class fails with ClassCastException rather than the missing-ID error.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.topBackBar;
      Toolbar topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvCertify;
      TextView tvCertify = ViewBindings.findChildViewById(rootView, id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tvStatusBackBar;
      TextView tvStatusBackBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBackBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; three Buttons and two
      // TextViews share types, so swapping them would still compile but bind the wrong views.
      return new FragmentSignPadBinding((CardView) rootView, btnClear, btnMenuBack,
          btnPreviousSignature, btnSave, buttonsContainer, signCard, signaturePad, topBackBar,
          tvCertify, tvStatusBackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
