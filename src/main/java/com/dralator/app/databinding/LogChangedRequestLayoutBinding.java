/*
 * Inflates log_changed_request_layout, whose root must be a CardView, and binds four of its
 * children: an ImageView btnExpand, a LinearLayout expandLayout, a RecyclerView rvLogRequest and a
 * TextView tvLogsEditRequest. bind looks them up in that order. It either builds the object or
 * throws a NullPointerException naming the first absent ID.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

/**
 * All fields are final and filled once by the private constructor, so a binding stays tied to the
 * single CardView tree it was built from.
 */
public final class LogChangedRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RecyclerView rvLogRequest;

  @NonNull
  public final TextView tvLogsEditRequest;

  private LogChangedRequestLayoutBinding(@NonNull CardView rootView, @NonNull ImageView btnExpand,
      @NonNull LinearLayout expandLayout, @NonNull RecyclerView rvLogRequest,
      @NonNull TextView tvLogsEditRequest) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.expandLayout = expandLayout;
    this.rvLogRequest = rvLogRequest;
    this.tvLogsEditRequest = tvLogsEditRequest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogChangedRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogChangedRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the add below is explicit; with attachToParent true, a null parent
    // cannot be used.
    View root = inflater.inflate(R.layout.log_changed_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogChangedRequestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // The ID expand_layout maps to the field expandLayout; the other three IDs are used
      // unchanged as field names.
      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rvLogRequest;
      RecyclerView rvLogRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvLogRequest == null) {
        break missingId;
      }

      id = R.id.tvLogsEditRequest;
      TextView tvLogsEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvLogsEditRequest == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; the cast requires the root to be a
      // CardView, or ClassCastException follows.
      return new LogChangedRequestLayoutBinding((CardView) rootView, btnExpand, expandLayout,
          rvLogRequest, tvLogsEditRequest);
    }
    // A missing rvLogRequest, for example, leaves id at R.id.rvLogRequest, and the message names
    // it as package:id/rvLogRequest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
