/*
 * Binds the fragment_inspection layout, a ConstraintLayout root with a toolbar, a menu image, a
 * date text and three further buttons. inflate creates the tree and passes it to bind, which
 * checks the six views in a fixed order. It returns a holder of the root plus those views, or
 * throws a NullPointerException naming the first absent id. Fields are final and assigned once in
 * the private constructor, so a binding never changes which views it points at.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBeginInspection;

  @NonNull
  public final ImageView btnMenu;

  /**
   * The field and the id keep the spelling btnSendEldOututFile, so any layout bound here must
   * declare exactly that id.
   */
  @NonNull
  public final Button btnSendEldOututFile;

  @NonNull
  public final Button btnSendLogs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDate;

  private FragmentInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBeginInspection, @NonNull ImageView btnMenu,
      @NonNull Button btnSendEldOututFile, @NonNull Button btnSendLogs,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnBeginInspection = btnBeginInspection;
    this.btnMenu = btnMenu;
    this.btnSendEldOututFile = btnSendEldOututFile;
    this.btnSendLogs = btnSendLogs;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.fragment_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing:
      // btnBeginInspection is checked first and tvDate last.
      id = R.id.btnBeginInspection;
      Button btnBeginInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnBeginInspection == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentInspectionBinding((ConstraintLayout) rootView, btnBeginInspection,
          btnMenu, btnSendEldOututFile, btnSendLogs, toolbar, tvDate);
    }
    // getResourceName turns the int id back into its package-qualified resource name for the
    // message; for example, a missing tvDate yields a name ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
