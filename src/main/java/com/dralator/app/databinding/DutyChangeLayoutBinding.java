/*
 * Gives typed access to the views of the duty_change_layout tree: one MaterialButton, four
 * TextInputEditTexts, four TextInputLayouts and an optional Guideline. Both inflate overloads
 * build the tree and funnel into bind. bind looks each view up by resource id once and passes the
 * results to the private constructor, so the final fields never change afterwards. It stops at the
 * first required view it cannot find and throws, while an absent guideline just leaves that field
 * null.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralator.app.R;

public final class DutyChangeLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a subclass, so bind never casts the root and getRoot returns
   * it exactly as inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnQuickNote;

  @NonNull
  public final TextInputEditText etDocuments;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etTrailers;

  /**
   * The only nullable field: bind accepts a tree without this view, so callers must null-check it
   * before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout lyDocuments;

  @NonNull
  public final TextInputLayout lyLocation;

  @NonNull
  public final TextInputLayout lyNotes;

  @NonNull
  public final TextInputLayout lyTrailers;

  private DutyChangeLayoutBinding(@NonNull View rootView, @NonNull MaterialButton btnQuickNote,
      @NonNull TextInputEditText etDocuments, @NonNull TextInputEditText etLocation,
      @NonNull TextInputEditText etNotes, @NonNull TextInputEditText etTrailers,
      @Nullable Guideline guideline, @NonNull TextInputLayout lyDocuments,
      @NonNull TextInputLayout lyLocation, @NonNull TextInputLayout lyNotes,
      @NonNull TextInputLayout lyTrailers) {
    this.rootView = rootView;
    this.btnQuickNote = btnQuickNote;
    this.etDocuments = etDocuments;
    this.etLocation = etLocation;
    this.etNotes = etNotes;
    this.etTrailers = etTrailers;
    this.guideline = guideline;
    this.lyDocuments = lyDocuments;
    this.lyLocation = lyLocation;
    this.lyNotes = lyNotes;
    this.lyTrailers = lyTrailers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static DutyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutyChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here and done by hand below; passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.duty_change_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutyChangeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the error path reports.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Checks run in
    // field order, so if etDocuments and etLocation are both absent, the break happens with id set
    // to R.id.etDocuments and only that view is named.
    missingId: {
      id = R.id.btnQuickNote;
      MaterialButton btnQuickNote = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickNote == null) {
        break missingId;
      }
      id = R.id.etDocuments;
      TextInputEditText etDocuments = ViewBindings.findChildViewById(rootView, id);
      if (etDocuments == null) {
        break missingId;
      }
      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }
      id = R.id.etNotes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }
      id = R.id.etTrailers;
      TextInputEditText etTrailers = ViewBindings.findChildViewById(rootView, id);
      if (etTrailers == null) {
        break missingId;
      }
      // The guideline is optional in this layout
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      // The guideline lookup does not touch id, so id still held R.id.etTrailers until here, which
      // is harmless because no break occurs in between.
      id = R.id.lyDocuments;
      TextInputLayout lyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (lyDocuments == null) {
        break missingId;
      }
      id = R.id.lyLocation;
      TextInputLayout lyLocation = ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }
      id = R.id.lyNotes;
      TextInputLayout lyNotes = ViewBindings.findChildViewById(rootView, id);
      if (lyNotes == null) {
        break missingId;
      }
      id = R.id.lyTrailers;
      TextInputLayout lyTrailers = ViewBindings.findChildViewById(rootView, id);
      if (lyTrailers == null) {
        break missingId;
      }

      // Reached only when all nine required views were found; guideline may still be null.
      return new DutyChangeLayoutBinding(rootView, btnQuickNote, etDocuments, etLocation, etNotes,
          etTrailers, guideline, lyDocuments, lyLocation, lyNotes, lyTrailers);
    }
    // Example message: "Missing required view with ID: com.dralator.app:id/etNotes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
