/*
 * Gives typed access to the five views of the fragment_refreshing layout under its LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and returns a binding holding all of them, or throws with the name of the
 * first id it could not find. The fields are final, so one binding stays tied to one view tree,
 * and a new tree needs a new bind call.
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

/** Binding for R.layout.fragment_refreshing, written as the generated ones are (the tree lacked it). */
public final class FragmentRefreshingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  private FragmentRefreshingBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue, @NonNull Button btnRetry, @NonNull LinearLayout offlineLayout, @NonNull TextView tvError, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.offlineLayout = offlineLayout;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. The root
   * is added by hand only when attachToParent is true, so in that case parent must not be null.
   */
  @NonNull
  public static FragmentRefreshingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refreshing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup that ran last. When a lookup returns null and the block
    // is left, the message below names exactly that view. The lookups run in field order, so if
    // tvError and tvMessage are both absent, only tvError is reported.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.offlineLayout;
      LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentRefreshingBinding((LinearLayout) rootView, btnContinue, btnRetry, offlineLayout, tvError, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
