/*
 * Binds the remarks_dialog_layout layout: a LinearLayout root holding two required Buttons and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks the three views up in
 * the order btnCancel, btnSave, rvRemarks. It returns a binding only if all three exist, and
 * otherwise throws a NullPointerException naming the first one that was not found.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.remarks_dialog_layout, written as the generated ones are (the tree lacked it). */
public final class RemarksDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvRemarks;

  private RemarksDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull RecyclerView rvRemarks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rvRemarks = rvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only contributes layout parameters. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.remarks_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarksDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the latest lookup, so the exception below names the view whose lookup
    // failed. For example, a missing btnSave is reported even if rvRemarks is also absent.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvRemarks;
      RecyclerView rvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarks == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws.
      return new RemarksDialogLayoutBinding((LinearLayout) rootView, btnCancel, btnSave, rvRemarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
