/*
 * Binds the previous_signature_layout layout, a LinearLayout root with one required ImageView.
 * inflate creates the tree and then calls bind. bind returns the binding when the ImageView is
 * found, and otherwise throws a NullPointerException with that id's resource name.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.previous_signature_layout, written as the generated ones are (the tree lacked it). */
public final class PreviousSignatureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignature;

  private PreviousSignatureLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSignature) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching happens below and only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.previous_signature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousSignatureLayoutBinding bind(@NonNull View rootView) {
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // naming the view that was sought.
    int id;
    missingId: {
      id = R.id.ivSignature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new PreviousSignatureLayoutBinding((LinearLayout) rootView, ivSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
