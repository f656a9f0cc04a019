/*
 * Binds the confirm-changed-logs fragment: accept and reject buttons, a nested scroll view, a
 * ViewPager paired with a TabLayout, a back image and a date text view. Each instance comes from
 * bind, directly or through inflate. bind checks the seven views in a fixed order, and the first
 * absent one aborts it with that view's id in the message.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dralator.app.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for R.layout.fragment_confirm_changed_logs, written as the generated ones are (the tree lacked it). */
public final class FragmentConfirmChangedLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView topBackBar;

  @NonNull
  public final TextView tvDate;

  private FragmentConfirmChangedLogsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept, @NonNull Button btnReject, @NonNull NestedScrollView nested, @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull ImageView topBackBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.nested = nested;
    this.pager = pager;
    this.tabs = tabs;
    this.topBackBar = topBackBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmChangedLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmChangedLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time and done after it, so root is the inflated
    // LinearLayout; passing attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_changed_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmChangedLogsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order. If btnAccept, btnReject, nested and pager are all found but tabs is
    // not, the block breaks with id set to R.id.tabs, and topBackBar and tvDate are never
    // searched.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topBackBar;
      ImageView topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Arguments are positional and btnAccept and btnReject share a type, so swapping them in
      // this call would compile and quietly exchange the two buttons.
      return new FragmentConfirmChangedLogsBinding((LinearLayout) rootView, btnAccept, btnReject, nested, pager, tabs, topBackBar, tvDate);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
