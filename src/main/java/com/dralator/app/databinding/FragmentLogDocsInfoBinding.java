/*
 * Binds the signature card: a SignaturePad, three buttons and the LinearLayout that holds them.
 * inflate inflates fragment_log_docs_info and passes the root to bind. bind looks up the five
 * children in a fixed order and builds the binding only when all are found. The binding keeps view
 * references only; it holds no signature data, which stays inside the SignaturePad view.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FragmentLogDocsInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnPreviousSignature;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * A view class from the SignaturePad library; bind only checks that it exists and sets no
   * listener on it.
   */
  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Three of the arguments are MaterialButtons, so swapping their order in the bind call would
   * compile and bind the wrong buttons.
   */
  private FragmentLogDocsInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnPreviousSignature,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout buttonsContainer,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPreviousSignature = btnPreviousSignature;
    this.btnSave = btnSave;
    this.buttonsContainer = buttonsContainer;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogDocsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogDocsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the addView call below performs the
    // only attach.
    View root = inflater.inflate(R.layout.fragment_log_docs_info, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogDocsInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss: with btnSave missing, btnClear and
      // btnPreviousSignature are found and the remaining two are never searched.
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnPreviousSignature;
      MaterialButton btnPreviousSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousSignature == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The XML id uses underscores while the field is camelCase, so a failure here reports
      // buttons_container, not buttonsContainer.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new FragmentLogDocsInfoBinding((CardView) rootView, btnClear, btnPreviousSignature,
          btnSave, buttonsContainer, signaturePad);
    }
    // Reached only after a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
