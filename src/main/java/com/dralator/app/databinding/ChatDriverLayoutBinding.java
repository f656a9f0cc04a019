/*
 * Binds chat_driver_layout's LinearLayout root to six required child views: a LinearLayout, an
 * ImageButton, an ImageView and three TextViews. inflate creates the views and calls bind, which
 * returns an instance only if all six are found. Otherwise it throws NullPointerException with the
 * first missing id's name.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ChatDriverLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioType;

  @NonNull
  public final ImageButton btnPlayAudio;

  @NonNull
  public final ImageView isRead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMessage;

  /**
   * The constructor is private and takes views already checked by bind, so each field holds a
   * non-null view from the same inflated tree.
   */
  private ChatDriverLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioType,
      @NonNull ImageButton btnPlayAudio, @NonNull ImageView isRead, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.audioType = audioType;
    this.btnPlayAudio = btnPlayAudio;
    this.isRead = isRead;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // the parent and bind would receive that instead.
    View root = inflater.inflate(R.layout.chat_driver_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDriverLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Any failed lookup skips the construction with id left at the missing view's id, so the order
    // of these blocks fixes which id gets reported.
    missingId: {
      id = R.id.audioType;
      LinearLayout audioType = ViewBindings.findChildViewById(rootView, id);
      if (audioType == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      ImageButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.isRead;
      ImageView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChatDriverLayoutBinding((LinearLayout) rootView, audioType, btnPlayAudio, isRead,
          tvDate, tvDuration, tvMessage);
    }
    // Throws with the resource name of the first missing view rather than returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
