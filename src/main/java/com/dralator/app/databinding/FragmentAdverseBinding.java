/*
 * Gives typed access to the views of the fragment_adverse layout, whose root must be a CardView:
 * an AutoCompleteTextView, two MaterialButtons and a TextInputLayout. Both inflate overloads lead
 * to bind, which resolves the four views in order, throws on the first missing one, and casts the
 * root last.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dralator.app.R;

public final class FragmentAdverseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView adverseAutoComplete;

  @NonNull
  public final MaterialButton btnCancelAdverse;

  @NonNull
  public final MaterialButton btnConfirmAdverse;

  /**
   * Named menu but typed as TextInputLayout; it is looked up by R.id.menu like the other views.
   */
  @NonNull
  public final TextInputLayout menu;

  private FragmentAdverseBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView adverseAutoComplete,
      @NonNull MaterialButton btnCancelAdverse, @NonNull MaterialButton btnConfirmAdverse,
      @NonNull TextInputLayout menu) {
    this.rootView = rootView;
    this.adverseAutoComplete = adverseAutoComplete;
    this.btnCancelAdverse = btnCancelAdverse;
    this.btnConfirmAdverse = btnConfirmAdverse;
    this.menu = menu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no container-derived layout params.
   */
  @NonNull
  public static FragmentAdverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done separately below, keeping the return value the inflated CardView.
    View root = inflater.inflate(R.layout.fragment_adverse, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdverseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the error path with id still set to that lookup's resource; if only
    // menu is absent, the first three lookups pass and the message names menu.
    missingId: {
      id = R.id.adverseAutoComplete;
      AutoCompleteTextView adverseAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (adverseAutoComplete == null) {
        break missingId;
      }
      id = R.id.btnCancelAdverse;
      MaterialButton btnCancelAdverse = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAdverse == null) {
        break missingId;
      }
      id = R.id.btnConfirmAdverse;
      MaterialButton btnConfirmAdverse = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAdverse == null) {
        break missingId;
      }
      id = R.id.menu;
      TextInputLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, so a root of another class
      // fails here with ClassCastException.
      return new FragmentAdverseBinding((CardView) rootView, adverseAutoComplete, btnCancelAdverse,
          btnConfirmAdverse, menu);
    }
    // Example message: "Missing required view with ID: com.dralator.app:id/menu".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; code handling a layout without one of these views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
