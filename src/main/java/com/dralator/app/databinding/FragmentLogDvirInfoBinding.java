/*
 * Binds the DVIR list screen: a ConstraintLayout root holding a create button, an empty-state text
 * and a RecyclerView. inflate inflates fragment_log_dvir_info and passes its root to bind. bind
 * requires all three children and either returns a filled binding or throws with the missing id.
 * Showing or hiding the empty text and filling the list are left to the caller.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentLogDvirInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateDvir;

  @NonNull
  public final TextView noDvirFound;

  /**
   * Found by id only; bind sets no adapter or layout manager, so the caller must set both before
   * items appear.
   */
  @NonNull
  public final RecyclerView rvDvirList;

  /**
   * Reached only through bind, after every lookup has returned non-null.
   */
  private FragmentLogDvirInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateDvir, @NonNull TextView noDvirFound,
      @NonNull RecyclerView rvDvirList) {
    this.rootView = rootView;
    this.btnCreateDvir = btnCreateDvir;
    this.noDvirFound = noDvirFound;
    this.rvDvirList = rvDvirList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogDvirInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogDvirInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_log_dvir_info, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogDvirInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // With noDvirFound missing, btnCreateDvir is found, id then holds R.id.noDvirFound at the
      // break and rvDvirList is never searched.
      id = R.id.btnCreateDvir;
      Button btnCreateDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDvir == null) {
        break missingId;
      }

      id = R.id.noDvirFound;
      TextView noDvirFound = ViewBindings.findChildViewById(rootView, id);
      if (noDvirFound == null) {
        break missingId;
      }

      id = R.id.rvDvirList;
      RecyclerView rvDvirList = ViewBindings.findChildViewById(rootView, id);
      if (rvDvirList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLogDvirInfoBinding((ConstraintLayout) rootView, btnCreateDvir, noDvirFound,
          rvDvirList);
    }
    // Throws a message such as "Missing required view with ID: com.dralator.app:id/rvDvirList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
