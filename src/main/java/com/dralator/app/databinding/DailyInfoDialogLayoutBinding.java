/*
 * Inflates the daily_info_dialog_layout resource and binds eleven views below its CardView root:
 * two action views, two clear icons, two auto-complete fields with their TextInputLayout wrappers,
 * two plain edit fields and a note field. Callers use an inflate overload, which delegates to
 * bind, or call bind themselves on a root they already have. bind walks the ids in a fixed order
 * and stops at the first one it cannot find, reporting that id by resource name in a
 * NullPointerException. On success the constructor stores every reference in a final field, so the
 * binding never holds a null view and its fields never change.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralator.app.R;

public final class DailyInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners, unless they
   * cast.
   */
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnSave;

  @NonNull
  public final ImageView documentsCancel;

  @NonNull
  public final AutoCompleteTextView etDocuments;

  /**
   * The wrapper layout and its inner field are separate fields because bind looks each one up by
   * its own id from the root; bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout etDocumentsLay;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final AutoCompleteTextView etTrailers;

  @NonNull
  public final TextInputLayout etTrailersLay;

  @NonNull
  public final ImageView trailerCancel;

  private DailyInfoDialogLayoutBinding(@NonNull CardView rootView, @NonNull View btnCancel,
      @NonNull View btnSave, @NonNull ImageView documentsCancel,
      @NonNull AutoCompleteTextView etDocuments, @NonNull TextInputLayout etDocumentsLay,
      @NonNull EditText etFrom, @NonNull TextInputEditText etNote, @NonNull EditText etTo,
      @NonNull AutoCompleteTextView etTrailers, @NonNull TextInputLayout etTrailersLay,
      @NonNull ImageView trailerCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.documentsCancel = documentsCancel;
    this.etDocuments = etDocuments;
    this.etDocumentsLay = etDocumentsLay;
    this.etFrom = etFrom;
    this.etNote = etNote;
    this.etTo = etTo;
    this.etTrailers = etTrailers;
    this.etTrailersLay = etTrailersLay;
    this.trailerCancel = trailerCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.daily_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order. If both btnCancel and etNote were absent, only btnCancel
      // would be named, because the first break ends the block.
      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.documentsCancel;
      ImageView documentsCancel = ViewBindings.findChildViewById(rootView, id);
      if (documentsCancel == null) {
        break missingId;
      }

      id = R.id.etDocuments;
      AutoCompleteTextView etDocuments = ViewBindings.findChildViewById(rootView, id);
      if (etDocuments == null) {
        break missingId;
      }

      // A lookup returns null when no view with this id sits below the root. A view with this id
      // but of a different type would instead fail on the assignment's cast, not on this check.
      id = R.id.etDocumentsLay;
      TextInputLayout etDocumentsLay = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentsLay == null) {
        break missingId;
      }

      id = R.id.etFrom;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.etTrailers;
      AutoCompleteTextView etTrailers = ViewBindings.findChildViewById(rootView, id);
      if (etTrailers == null) {
        break missingId;
      }

      id = R.id.etTrailersLay;
      TextInputLayout etTrailersLay = ViewBindings.findChildViewById(rootView, id);
      if (etTrailersLay == null) {
        break missingId;
      }

      id = R.id.trailerCancel;
      ImageView trailerCancel = ViewBindings.findChildViewById(rootView, id);
      if (trailerCancel == null) {
        break missingId;
      }

      // Construction happens only after all eleven lookups succeed, and the root must be a
      // CardView for the cast to pass.
      return new DailyInfoDialogLayoutBinding((CardView) rootView, btnCancel, btnSave, documentsCancel,
          etDocuments, etDocumentsLay, etFrom, etNote, etTo, etTrailers, etTrailersLay,
          trailerCancel);
    }
    // id still holds the value of the failed lookup, which gives the message its name, for example
    // one ending in id/etTo when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
