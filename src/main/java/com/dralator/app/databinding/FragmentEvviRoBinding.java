/*
 * Binds the fragment_eld_output layout into typed fields for a screen with a toolbar, a comment
 * field, a location input, an email/server radio pair, a send button and a Lottie animation.
 * inflate builds the tree and hands it to bind, which looks up each id in a fixed order and stops
 * at the first required view that is missing. Three views, group, image and text, may be absent,
 * so their fields can hold null, while every other field is non-null once bind returns. The
 * resulting object only holds references and does no work of its own.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentEvviRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText etComment;

  /**
   * Null when the bound layout has no view with this id, so callers need a null check before use,
   * as with image and text.
   */
  @Nullable
  public final RadioGroup group;

  @Nullable
  public final ImageView image;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextInputLayout lyLocation;

  @NonNull
  public final RadioButton rbtnEmail;

  @NonNull
  public final RadioButton rbtnServer;

  @Nullable
  public final TextView text;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDate;

  private FragmentEvviRoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull Button btnSend, @NonNull TextInputEditText etComment, @Nullable RadioGroup group,
      @Nullable ImageView image, @NonNull LottieAnimationView lottie,
      @NonNull TextInputLayout lyLocation, @NonNull RadioButton rbtnEmail,
      @NonNull RadioButton rbtnServer, @Nullable TextView text, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.group = group;
    this.image = image;
    this.lottie = lottie;
    this.lyLocation = lyLocation;
    this.rbtnEmail = rbtnEmail;
    this.rbtnServer = rbtnServer;
    this.text = text;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvviRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvviRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_eld_output, so bind expects that tree's ids and a
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_eld_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvviRoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    // group, image and text are optional and may be null.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several required views are missing, the exception
      // names only the first one reached, btnMenu before btnSend and so on.
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.group;
      // No null check follows, so a missing group leaves id pointing here while the method carries
      // on; the next lookup overwrites id before it could ever be reported.
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);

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

      // The radio button ids use underscores (rbtn_email, rbtn_server) while the fields use camel
      // case; the lookup goes by the R.id name, not the field name.
      id = R.id.rbtn_email;
      RadioButton rbtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEmail == null) {
        break missingId;
      }

      id = R.id.rbtn_server;
      RadioButton rbtnServer = ViewBindings.findChildViewById(rootView, id);
      if (rbtnServer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);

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

      // Reaching this return means all nine required views were found; the cast still requires the
      // root to be a ConstraintLayout.
      return new FragmentEvviRoBinding((ConstraintLayout) rootView, btnMenu, btnSend, etComment,
          group, image, lottie, lyLocation, rbtnEmail, rbtnServer, text, toolbar, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
