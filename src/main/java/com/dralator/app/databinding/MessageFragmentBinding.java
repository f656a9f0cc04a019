/*
 * Holds references to the linear layout built from message_fragment and to nineteen of its parts:
 * eighteen views of various widget types, and a nested binding for an included fast-reply section.
 * The inflate methods build the tree and hand its root to bind, which looks each part up by id in
 * a fixed order, wraps the included section in its own binding, and passes everything to the
 * private constructor. When any id is not found, bind throws instead of returning a partial
 * binding.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dralator.app.R;

public final class MessageFragmentBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that class; exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final Button btnLoadNext;

  /**
   * Named like a button but typed as ImageView, so the layout must declare an ImageView, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnSendAudio;

  @NonNull
  public final EditText etMessage;

  /**
   * Not a view but a binding over the included section, built in bind from the view with id
   * fast_reply_layout; callers reach the section's views through this object.
   */
  @NonNull
  public final FastReplyButtonLayoutBinding fastReplyLayout;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearRv;

  @NonNull
  public final ConstraintLayout linearVoice;

  /**
   * Both animation views are held here so callers can start, stop or show them without another
   * lookup.
   */
  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final LottieAnimationView lottieUploading;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final LinearLayout topAppBar;

  /**
   * Private, so an instance exists only once bind has found all eighteen views and built the
   * nested binding.
   */
  private MessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageButton btnDelete,
      @NonNull Button btnLoadMore, @NonNull Button btnLoadNext, @NonNull ImageView btnMenuBack,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnRecord, @NonNull ImageButton btnSend,
      @NonNull ImageButton btnSendAudio, @NonNull EditText etMessage,
      @NonNull FastReplyButtonLayoutBinding fastReplyLayout, @NonNull Guideline guideline6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearRv,
      @NonNull ConstraintLayout linearVoice, @NonNull LottieAnimationView lottie1,
      @NonNull LottieAnimationView lottieUploading, @NonNull RecyclerView rvChat,
      @NonNull LinearLayout topAppBar) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.btnDelete = btnDelete;
    this.btnLoadMore = btnLoadMore;
    this.btnLoadNext = btnLoadNext;
    this.btnMenuBack = btnMenuBack;
    this.btnPlay = btnPlay;
    this.btnRecord = btnRecord;
    this.btnSend = btnSend;
    this.btnSendAudio = btnSendAudio;
    this.etMessage = etMessage;
    this.fastReplyLayout = fastReplyLayout;
    this.guideline6 = guideline6;
    this.linearLayout = linearLayout;
    this.linearRv = linearRv;
    this.linearVoice = linearVoice;
    this.lottie1 = lottie1;
    this.lottieUploading = lottieUploading;
    this.rvChat = rvChat;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below so that bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing every id below, including a
   * fast-reply section that its own bind accepts.
   */
  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name goes into the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when both etMessage and rvChat are missing, the message
      // names etMessage.
      id = R.id.audioLayout;
      ConstraintLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLoadMore;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btnLoadNext;
      Button btnLoadNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadNext == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSendAudio;
      ImageButton btnSendAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudio == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fast_reply_layout;
      // Found as a plain View because only its id is checked here; its contents are checked by the
      // nested bind on the next line.
      View fastReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so a later missing
      // view still ends in the exception below after this object has already been built.
      FastReplyButtonLayoutBinding binding_fastReplyLayout = FastReplyButtonLayoutBinding.bind(fastReplyLayout);

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_rv;
      LinearLayout linearRv = ViewBindings.findChildViewById(rootView, id);
      if (linearRv == null) {
        break missingId;
      }

      id = R.id.linearVoice;
      ConstraintLayout linearVoice = ViewBindings.findChildViewById(rootView, id);
      if (linearVoice == null) {
        break missingId;
      }

      id = R.id.lottie1;
      LottieAnimationView lottie1 = ViewBindings.findChildViewById(rootView, id);
      if (lottie1 == null) {
        break missingId;
      }

      id = R.id.lottieUploading;
      LottieAnimationView lottieUploading = ViewBindings.findChildViewById(rootView, id);
      if (lottieUploading == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      LinearLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // part was found.
      return new MessageFragmentBinding((LinearLayout) rootView, audioLayout, btnDelete, btnLoadMore,
          btnLoadNext, btnMenuBack, btnPlay, btnRecord, btnSend, btnSendAudio, etMessage,
          binding_fastReplyLayout, guideline6, linearLayout, linearRv, linearVoice, lottie1,
          lottieUploading, rvChat, topAppBar);
    }
    // Reached only through a break; id still holds the resource id of the first view not found,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
