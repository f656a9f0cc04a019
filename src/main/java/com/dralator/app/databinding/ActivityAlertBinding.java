/*
 * Holds typed handles to the alert activity layout's views: a close button, a message text view
 * and an included fast-reply block wrapped in its own binding. Both inflate overloads build the
 * view tree and then call bind. bind finds every required view under the root and stops with an
 * exception at the first one that is absent, so a returned instance always has all fields set.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.activity_alert, written as the generated ones are (the tree lacked it). */
public final class ActivityAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FastReplyButtonLayoutBinding fastReplyLayout;

  @NonNull
  public final TextView tvMessageAlert;

  private ActivityAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull FastReplyButtonLayoutBinding fastReplyLayout, @NonNull TextView tvMessageAlert) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fastReplyLayout = fastReplyLayout;
    this.tvMessageAlert = tvMessageAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand, so root stays the inflated
    // layout and not parent, while parent still supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the id of the view that
    // was not found; if fastReplyLayout is absent, the message ends with id/fastReplyLayout.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fastReplyLayout;
      View fastReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyLayout == null) {
        break missingId;
      }
      FastReplyButtonLayoutBinding binding_fastReplyLayout = FastReplyButtonLayoutBinding.bind(fastReplyLayout);

      id = R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      return new ActivityAlertBinding((LinearLayout) rootView, btnClose, binding_fastReplyLayout, tvMessageAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
