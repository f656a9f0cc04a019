/*
 * Wraps the fragment_eld_scan_warning layout, whose CardView root holds a single required button,
 * btnAccept. inflate creates the tree and passes it to bind, which finds the button among the
 * root's descendants and returns a holder of root and button, or throws a NullPointerException
 * naming the id when the button is absent.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentEldScanWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  private FragmentEldScanWarningBinding(@NonNull CardView rootView, @NonNull Button btnAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEldScanWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEldScanWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_eld_scan_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEldScanWarningBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type fails here with a
      // ClassCastException, after the button lookup has already succeeded.
      return new FragmentEldScanWarningBinding((CardView) rootView, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
