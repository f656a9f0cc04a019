/*
 * Binds the manual fragment: a PDFView from the barteksc pdfviewer library and an image view with
 * the id toolbar, under a LinearLayout root. inflate builds the tree and bind fills both fields,
 * throwing with the id of the first view it cannot find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding for R.layout.fragment_manual, written as the generated ones are (the tree lacked it). */
public final class FragmentManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView toolbar;

  private FragmentManualBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is returned with the narrower LinearLayout type, so callers get LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never done by the inflater itself, so root is always the inflated layout that bind
    // expects; a null parent with attach true fails at addView.
    View root = inflater.inflate(R.layout.fragment_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned straight to the PDFView type; the id must belong to a
      // PDFView in the layout for this to succeed.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentManualBinding((LinearLayout) rootView, pdfView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
