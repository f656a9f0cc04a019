/*
 * Holds typed references to the fragment_feedback layout: a CardView root containing a feedback
 * text field and cancel and send buttons. inflate creates the tree and passes it to bind, which
 * checks the three views in the order btnCancel, btnSendFeedback, etFeedback. It either returns
 * the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralator.app.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSendFeedback;

  @NonNull
  public final EditText etFeedback;

  private FragmentFeedbackBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSendFeedback, @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendFeedback = btnSendFeedback;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent, when given, only supplies layout
    // params. Attaching is done by addView, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSendFeedback;
      MaterialButton btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      // The generic lookup result is cast to EditText on assignment, so a view with this id of an
      // unrelated type fails with a ClassCastException rather than the missing-view exception.
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((CardView) rootView, btnCancel, btnSendFeedback,
          etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
