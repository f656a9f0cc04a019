/*
 * Ties the send-log screen layout to typed references for its seven named views and its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated tree to bind. Both routes end in bind, which resolves every child by ID
 * before the private constructor stores them. A failed lookup stops binding with an exception
 * naming that ID, so a returned binding has every field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralator.app.R;

 @SuppressWarnings("unused")
public final class FragmentSendLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final Button btnSendLogs;

  @NonNull
  public final TextInputEditText etMail;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextInputLayout lyLocation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDate;

  private FragmentSendLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull Button btnSendLogs, @NonNull TextInputEditText etMail,
      @NonNull LottieAnimationView lottie, @NonNull TextInputLayout lyLocation,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSendLogs = btnSendLogs;
    this.etMail = etMail;
    this.lottie = lottie;
    this.lyLocation = lyLocation;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params match its type, but attaching is always left to
    // the addView below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, if btnMenu is found but btnSendLogs is not, the message names btnSendLogs and the
      // last five lookups never run.
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSendLogs;
      Button btnSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLogs == null) {
        break missingId;
      }

      id = R.id.etMail;
      TextInputEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lyLocation;
      TextInputLayout lyLocation = ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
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

      return new FragmentSendLogBinding((ConstraintLayout) rootView, btnMenu, btnSendLogs, etMail,
          lottie, lyLocation, toolbar, tvDate);
    }
    // getResourceName turns the numeric ID held in id into its package-qualified resource name, so
    // the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
