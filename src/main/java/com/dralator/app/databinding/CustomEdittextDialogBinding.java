/*
 * Inflates the custom_edittext_dialog layout and keeps direct references to its CardView root and
 * the four views found under it: a text label, an edit field and two buttons. Both inflate
 * overloads end in bind, which looks up each child by id. If every lookup succeeds, bind builds
 * the binding through the private constructor; otherwise it throws. As a result, every instance
 * has all of its fields set, and none of them changes after construction.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class CustomEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  private CustomEdittextDialogBinding(@NonNull CardView rootView, @NonNull TextView content,
      @NonNull EditText editText, @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.content = content;
    this.editText = editText;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated and left unattached, so no container supplies layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build the root's
    // layout params, and attaching is done afterwards by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root really is a CardView; otherwise a
      // ClassCastException is thrown here, after all four lookups have passed.
      return new CustomEdittextDialogBinding((CardView) rootView, content, editText, no, yes);
    }
    // This line is reached only through a break, so id holds the first id not found, checked in
    // the order content, editText, no, yes. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
