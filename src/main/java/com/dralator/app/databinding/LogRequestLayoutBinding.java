/*
 * Gives typed access to the four child views of the log_request_layout resource, whose root is a
 * CardView. inflate creates the layout and passes its root to bind. bind looks up each child in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class LogRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnChangedLogs;

  @NonNull
  public final View shadow1;

  @NonNull
  public final TextView tvChanger;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so every instance comes from bind, with all four children already checked for null.
   */
  private LogRequestLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnChangedLogs, @NonNull View shadow1, @NonNull TextView tvChanger,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnChangedLogs = btnChangedLogs;
    this.shadow1 = shadow1;
    this.tvChanger = tvChanger;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself, while the parent, if any, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.log_request_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogRequestLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id naming the lookup that failed. Example: if both shadow1
    // and tvDate are absent, shadow1 is reported.
    missingId: {
      id = R.id.btnChangedLogs;
      LinearLayout btnChangedLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnChangedLogs == null) {
        break missingId;
      }

      id = R.id.shadow1;
      View shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.tvChanger;
      TextView tvChanger = ViewBindings.findChildViewById(rootView, id);
      if (tvChanger == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LogRequestLayoutBinding((CardView) rootView, btnChangedLogs, shadow1, tvChanger,
          tvDate);
    }
    // Builds the error message from the full resource name of the missing ID, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
