/*
 * Binds the log detail card, the largest of these bindings: fourteen required child views and one
 * optional floating action button. inflate inflates fragment_log_info and passes its root to bind.
 * bind looks up children in field order and breaks at the first required one that is missing.
 * fabAdd is looked up without touching id and is stored even when null, so callers must null-check
 * it. The three LinearLayout tab buttons, their TextViews, the previous and next MaterialButtons,
 * the FrameLayout and the ViewPager come back as references only; bind sets no listeners, adapters
 * or text.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dralator.app.R;

public final class FragmentLogInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnDvir;

  @NonNull
  public final LinearLayout btnLog;

  @NonNull
  public final LinearLayout btnMain;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final MaterialButton btnNextLog;

  @NonNull
  public final MaterialButton btnPreLog;

  /**
   * A CardView separate from the CardView root; the root is kept only in rootView.
   */
  @NonNull
  public final CardView btnTab;

  @NonNull
  public final FrameLayout container;

  /**
   * The only nullable field; null when the inflated layout has no view with this id.
   */
  @Nullable
  public final FloatingActionButton fabAdd;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View topBackBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDvir;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMain;

  /**
   * bind sets no adapter; the caller must attach one before pages appear.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Sixteen arguments, many sharing types (four LinearLayouts, four TextViews, two
   * MaterialButtons); their order must match the call in bind exactly.
   */
  private FragmentLogInfoBinding(@NonNull CardView rootView, @NonNull LinearLayout btnDvir,
      @NonNull LinearLayout btnLog, @NonNull LinearLayout btnMain, @NonNull ImageView btnMenuBack,
      @NonNull MaterialButton btnNextLog, @NonNull MaterialButton btnPreLog,
      @NonNull CardView btnTab, @NonNull FrameLayout container,
      @Nullable FloatingActionButton fabAdd, @NonNull View topBackBar, @NonNull TextView tvDate,
      @NonNull TextView tvDvir, @NonNull TextView tvLog, @NonNull TextView tvMain,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnDvir = btnDvir;
    this.btnLog = btnLog;
    this.btnMain = btnMain;
    this.btnMenuBack = btnMenuBack;
    this.btnNextLog = btnNextLog;
    this.btnPreLog = btnPreLog;
    this.btnTab = btnTab;
    this.container = container;
    this.fabAdd = fabAdd;
    this.topBackBar = topBackBar;
    this.tvDate = tvDate;
    this.tvDvir = tvDvir;
    this.tvLog = tvLog;
    this.tvMain = tvMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the step below does the attach.
    View root = inflater.inflate(R.layout.fragment_log_info, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom: if btnTab is missing, the first six views are found, id holds
      // R.id.btnTab at the break and nothing after it is searched.
      id = R.id.btnDvir;
      LinearLayout btnDvir = ViewBindings.findChildViewById(rootView, id);
      if (btnDvir == null) {
        break missingId;
      }

      id = R.id.btnLog;
      LinearLayout btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnMain;
      LinearLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnNextLog;
      MaterialButton btnNextLog = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLog == null) {
        break missingId;
      }

      id = R.id.btnPreLog;
      MaterialButton btnPreLog = ViewBindings.findChildViewById(rootView, id);
      if (btnPreLog == null) {
        break missingId;
      }

      id = R.id.btnTab;
      CardView btnTab = ViewBindings.findChildViewById(rootView, id);
      if (btnTab == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, R.id.fabAdd);

      // The fabAdd lookup above leaves id unchanged, so a miss from here on still reports the
      // right view, and a missing fabAdd never causes a break.
      id = R.id.topBackBar;
      View topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDvir;
      TextView tvDvir = ViewBindings.findChildViewById(rootView, id);
      if (tvDvir == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView; fabAdd may be null here,
      // every other argument is non-null.
      return new FragmentLogInfoBinding((CardView) rootView, btnDvir, btnLog, btnMain, btnMenuBack,
          btnNextLog, btnPreLog, btnTab, container, fabAdd, topBackBar, tvDate, tvDvir, tvLog,
          tvMain, viewPager);
    }
    // id is the last value assigned before the break, so it names a required view, never fabAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
