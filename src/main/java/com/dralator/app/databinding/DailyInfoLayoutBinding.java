/*
 * Inflates the daily_info_layout resource and binds an edit icon plus six text views under a
 * CardView root. The root is also exposed a second time as dailyCardBg. Requests go from inflate
 * to bind, which looks up the six text views and the icon in a fixed order. bind throws at the
 * first id it cannot find, and builds the binding with all references only when none is missing.
 * The fields are final and set once, so the same view objects are returned for the life of the
 * binding.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class DailyInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnEditDailyInfo;

  /**
   * This holds the same object as the root returned by getRoot; bind casts the root into it rather
   * than searching for a child with this id.
   */
  @NonNull
  public final CardView dailyCardBg;

  @NonNull
  public final TextView etNote;

  @NonNull
  public final TextView etShippingDocs;

  @NonNull
  public final TextView etTrailers;

  @NonNull
  public final TextView tvDailyNote;

  @NonNull
  public final TextView tvDailyShippingDocs;

  @NonNull
  public final TextView tvDailyTrailer;

  private DailyInfoLayoutBinding(@NonNull CardView rootView, @NonNull ImageView btnEditDailyInfo,
      @NonNull CardView dailyCardBg, @NonNull TextView etNote, @NonNull TextView etShippingDocs,
      @NonNull TextView etTrailers, @NonNull TextView tvDailyNote,
      @NonNull TextView tvDailyShippingDocs, @NonNull TextView tvDailyTrailer) {
    this.rootView = rootView;
    this.btnEditDailyInfo = btnEditDailyInfo;
    this.dailyCardBg = dailyCardBg;
    this.etNote = etNote;
    this.etShippingDocs = etShippingDocs;
    this.etTrailers = etTrailers;
    this.tvDailyNote = tvDailyNote;
    this.tvDailyShippingDocs = tvDailyShippingDocs;
    this.tvDailyTrailer = tvDailyTrailer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent only shapes the root's layout
    // params; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.daily_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyInfoLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEditDailyInfo;
      ImageView btnEditDailyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDailyInfo == null) {
        break missingId;
      }

      // No lookup and no null check apply here, because the root view itself is used. A root that
      // is not a CardView throws ClassCastException at this point, before any text view is looked
      // up.
      CardView dailyCardBg = (CardView) rootView;

      id = R.id.etNote;
      TextView etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etShippingDocs;
      TextView etShippingDocs = ViewBindings.findChildViewById(rootView, id);
      if (etShippingDocs == null) {
        break missingId;
      }

      id = R.id.etTrailers;
      TextView etTrailers = ViewBindings.findChildViewById(rootView, id);
      if (etTrailers == null) {
        break missingId;
      }

      id = R.id.tvDailyNote;
      TextView tvDailyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyNote == null) {
        break missingId;
      }

      id = R.id.tvDailyShippingDocs;
      TextView tvDailyShippingDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyShippingDocs == null) {
        break missingId;
      }

      id = R.id.tvDailyTrailer;
      TextView tvDailyTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTrailer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and dailyCardBg end up
      // as the same reference.
      return new DailyInfoLayoutBinding((CardView) rootView, btnEditDailyInfo, dailyCardBg, etNote,
          etShippingDocs, etTrailers, tvDailyNote, tvDailyShippingDocs, tvDailyTrailer);
    }
    // Only a break reaches this line, so id names the first absent view in the order
    // btnEditDailyInfo, etNote, etShippingDocs, etTrailers, tvDailyNote, tvDailyShippingDocs,
    // tvDailyTrailer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
