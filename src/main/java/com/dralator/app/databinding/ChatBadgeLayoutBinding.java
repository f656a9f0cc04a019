/*
 * Binds chat_badge_layout's ConstraintLayout root to an ImageView and a TextView. inflate produces
 * the view tree and hands it to bind. bind finds both children by id and throws
 * NullPointerException naming the first one missing.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class ChatBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView tvBadge;

  private ChatBadgeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat,
      @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Adding to it happens below when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.chat_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBadgeLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so if ivChat and tvBadge are both absent the error names
    // ivChat.
    missingId: {
      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ChatBadgeLayoutBinding((ConstraintLayout) rootView, ivChat, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the missing view rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
