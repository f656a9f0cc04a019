/*
 * Binds the personal_driving_layout layout, a LinearLayout root with three required TextViews.
 * inflate builds the tree and passes it to bind. bind checks each id in turn and returns a binding
 * only when all three are present. Otherwise it throws a NullPointerException naming the first
 * missing view, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than at first use.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.personal_driving_layout, written as the generated ones are (the tree lacked it). */
public final class PersonalDrivingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNetworkConnection;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvYardMove;

  private PersonalDrivingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNetworkConnection, @NonNull TextView tvPersonal, @NonNull TextView tvYardMove) {
    this.rootView = rootView;
    this.tvNetworkConnection = tvNetworkConnection;
    this.tvPersonal = tvPersonal;
    this.tvYardMove = tvYardMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDrivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only provides layout parameters.
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.personal_driving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDrivingLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found. The search covers the root's children, not the root itself.
    int id;
    missingId: {
      id = R.id.tvNetworkConnection;
      TextView tvNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkConnection == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvYardMove;
      TextView tvYardMove = ViewBindings.findChildViewById(rootView, id);
      if (tvYardMove == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw.
      return new PersonalDrivingLayoutBinding((LinearLayout) rootView, tvNetworkConnection, tvPersonal, tvYardMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
