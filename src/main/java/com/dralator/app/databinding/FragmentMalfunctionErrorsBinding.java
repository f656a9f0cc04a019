/*
 * Binds the malfunction-errors fragment: a close image and three text views under a LinearLayout
 * root. Each instance comes from bind, called directly or through inflate. bind checks the four
 * ids in order and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.fragment_malfunction_errors, written as the generated ones are (the tree lacked it). */
public final class FragmentMalfunctionErrorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  private FragmentMalfunctionErrorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3) {
    this.rootView = rootView;
    this.close = close;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMalfunctionErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMalfunctionErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_malfunction_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMalfunctionErrorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The three text views share a type and differ only by id; if content1 and content2 are
      // found but content3 is not, the message names content3.
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      return new FragmentMalfunctionErrorsBinding((LinearLayout) rootView, close, content1, content2, content3);
    }
    // Although this is a lookup failure, it is reported as NullPointerException, and the text
    // gives the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
