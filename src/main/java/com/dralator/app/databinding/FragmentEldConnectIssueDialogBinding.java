/*
 * Binds the views of the fragment_eld_connect_issue_dialog layout to typed fields. inflate builds
 * the view tree from that layout and hands it to bind, which looks up the ok button and the
 * tvMessage text and wraps them with the root in one immutable holder. bind can also be called on
 * its own for a tree inflated elsewhere, as long as its root is a CardView holding both views.
 * Either way, a missing view ends in a NullPointerException that names the resource id.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FragmentEldConnectIssueDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView tvMessage;

  private FragmentEldConnectIssueDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton ok, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ok = ok;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldConnectIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEldConnectIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params to the root,
    // while the explicit addView below does the attaching; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_eld_connect_issue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldConnectIssueDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentEldConnectIssueDialogBinding((CardView) rootView, ok, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
