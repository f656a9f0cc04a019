/*
 * Holds typed references into chat_dispatcher_layout, whose LinearLayout root contains a CardView,
 * two LinearLayouts, an ImageButton, an ImageView and six TextViews. Callers create an instance
 * through either inflate overload or bind an existing view. bind checks eleven required ids in a
 * fixed order and either returns a fully populated instance or throws. The fields are public and
 * final, so views are read directly and never reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ChatDispatcherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.alert_layout in bind; the field name and the id spelling differ, so search
   * for both when renaming.
   */
  @NonNull
  public final CardView alertLayout;

  @NonNull
  public final LinearLayout audioType;

  @NonNull
  public final ImageButton btnPlayAudio;

  @NonNull
  public final ImageView isRead;

  /**
   * Looked up as R.id.message_layout, with the same spelling difference between field and id.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private: only bind creates instances, and it passes views only after each has passed its null
   * check.
   */
  private ChatDispatcherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView alertLayout, @NonNull LinearLayout audioType,
      @NonNull ImageButton btnPlayAudio, @NonNull ImageView isRead,
      @NonNull LinearLayout messageLayout, @NonNull TextView tv, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvDate, @NonNull TextView tvDispatcher, @NonNull TextView tvDuration,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.audioType = audioType;
    this.btnPlayAudio = btnPlayAudio;
    this.isRead = isRead;
    this.messageLayout = messageLayout;
    this.tv = tv;
    this.tvAlertMessage = tvAlertMessage;
    this.tvDate = tvDate;
    this.tvDispatcher = tvDispatcher;
    this.tvDuration = tvDuration;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDispatcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDispatcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the new view, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.chat_dispatcher_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDispatcherLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // On the first null lookup, control jumps past the return with id still holding that view's
    // id. For example, a layout missing only tvDate reaches the throw with id equal to
    // R.id.tvDate.
    missingId: {
      id = R.id.alert_layout;
      CardView alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.audioType;
      LinearLayout audioType = ViewBindings.findChildViewById(rootView, id);
      if (audioType == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      // If the view with this id is not an ImageButton, the implicit cast throws
      // ClassCastException instead of breaking out.
      ImageButton btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.isRead;
      ImageView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDispatcher;
      TextView tvDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcher == null) {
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

      // The root is cast to LinearLayout, so changing the layout's top element type requires this
      // class to change too.
      return new ChatDispatcherLayoutBinding((LinearLayout) rootView, alertLayout, audioType,
          btnPlayAudio, isRead, messageLayout, tv, tvAlertMessage, tvDate, tvDispatcher, tvDuration,
          tvMessage);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
