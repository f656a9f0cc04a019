/*
 * Wraps the inspection activity layout and exposes its five required views: three buttons and two
 * image views under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks
 * each view up by id and throws naming the first id it cannot find, so fields are never null on a
 * built instance.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.activity_inspection, written as the generated ones are (the tree lacked it). */
public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBeginInspection;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final Button btnSendEldOututFile;

  @NonNull
  public final Button btnSendLogs;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it calls
   * this only after every lookup has succeeded.
   */
  private ActivityInspectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnBeginInspection, @NonNull ImageView btnInfo, @NonNull ImageView btnMenu, @NonNull Button btnSendEldOututFile, @NonNull Button btnSendLogs) {
    this.rootView = rootView;
    this.btnBeginInspection = btnBeginInspection;
    this.btnInfo = btnInfo;
    this.btnMenu = btnMenu;
    this.btnSendEldOututFile = btnSendEldOututFile;
    this.btnSendLogs = btnSendLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss: if btnMenu is absent,
    // btnSendEldOututFile and btnSendLogs are never searched and the error names btnMenu.
    missingId: {
      id = R.id.btnBeginInspection;
      Button btnBeginInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginInspection == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSendEldOututFile;
      Button btnSendEldOututFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEldOututFile == null) {
        break missingId;
      }

      id = R.id.btnSendLogs;
      Button btnSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLogs == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here, only after all five lookups pass.
      return new ActivityInspectionBinding((LinearLayout) rootView, btnBeginInspection, btnInfo, btnMenu, btnSendEldOututFile, btnSendLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
