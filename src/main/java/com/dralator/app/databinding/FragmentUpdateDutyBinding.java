/*
 * Holds typed references to the views of the fragment_update_duty layout, so the screen's code can
 * reach its buttons, text fields, their TextInputLayout wrappers, the toolbar and two nested
 * layouts without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * finds each required child by its ID and wraps the two included layouts in their own binding
 * classes. It builds the instance only when every view was found; otherwise it throws with the
 * resource name of the first missing ID. All fields are final and set once in the private
 * constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralator.app.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after each lookup has succeeded.
 */
public final class FragmentUpdateDutyBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as frameLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ImageView btnMenuBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardGraph;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final TextInputEditText etEngineHours;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etOdometer;

  @NonNull
  public final TextInputEditText etShippingDocs;

  @NonNull
  public final TextInputEditText etStartTime;

  @NonNull
  public final TextInputEditText etTrailer;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout frameLayout;

  /**
   * Binding over the included view with ID include, so the fragment reaches that layout's children
   * through ChangeStatusLayoutBinding instead of searching for them here.
   */
  @NonNull
  public final ChangeStatusLayoutBinding include;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextInputLayout lyEndTime;

  @NonNull
  public final TextInputLayout lyEngineHours;

  @NonNull
  public final TextInputLayout lyLocation;

  @NonNull
  public final TextInputLayout lyNotes;

  @NonNull
  public final TextInputLayout lyOdometer;

  @NonNull
  public final TextInputLayout lyShippingDocs;

  @NonNull
  public final TextInputLayout lyStartTime;

  @NonNull
  public final TextInputLayout lyTrailer;

  /**
   * Binding built from the view with ID timers_layout; the field name differs from the resource
   * ID, so a search by ID has to use timers_layout.
   */
  @NonNull
  public final CurrentStatusLayoutBinding timersLayout;

  @NonNull
  public final Toolbar topBackBar;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentUpdateDutyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull ImageView btnMenuBack, @NonNull MaterialButton btnSave, @NonNull CardView cardGraph,
      @NonNull TextInputEditText etEndTime, @NonNull TextInputEditText etEngineHours,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etNotes,
      @NonNull TextInputEditText etOdometer, @NonNull TextInputEditText etShippingDocs,
      @NonNull TextInputEditText etStartTime, @NonNull TextInputEditText etTrailer,
      @NonNull LinearLayout frameLayout, @NonNull ChangeStatusLayoutBinding include,
      @NonNull ImageView ivEdit, @NonNull TextInputLayout lyEndTime,
      @NonNull TextInputLayout lyEngineHours, @NonNull TextInputLayout lyLocation,
      @NonNull TextInputLayout lyNotes, @NonNull TextInputLayout lyOdometer,
      @NonNull TextInputLayout lyShippingDocs, @NonNull TextInputLayout lyStartTime,
      @NonNull TextInputLayout lyTrailer, @NonNull CurrentStatusLayoutBinding timersLayout,
      @NonNull Toolbar topBackBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMenuBack = btnMenuBack;
    this.btnSave = btnSave;
    this.cardGraph = cardGraph;
    this.etEndTime = etEndTime;
    this.etEngineHours = etEngineHours;
    this.etLocation = etLocation;
    this.etNotes = etNotes;
    this.etOdometer = etOdometer;
    this.etShippingDocs = etShippingDocs;
    this.etStartTime = etStartTime;
    this.etTrailer = etTrailer;
    this.frameLayout = frameLayout;
    this.include = include;
    this.ivEdit = ivEdit;
    this.lyEndTime = lyEndTime;
    this.lyEngineHours = lyEngineHours;
    this.lyLocation = lyLocation;
    this.lyNotes = lyNotes;
    this.lyOdometer = lyOdometer;
    this.lyShippingDocs = lyShippingDocs;
    this.lyStartTime = lyStartTime;
    this.lyTrailer = lyTrailer;
    this.timersLayout = timersLayout;
    this.topBackBar = topBackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters suited to that container, and the view is added by
    // hand below. When attachToParent is true, parent must be non-null for addView to be reached.
    View root = inflater.inflate(R.layout.fragment_update_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, such as a root inflated elsewhere; the
   * root itself must be a LinearLayout, because it is cast twice below.
   */
  @NonNull
  public static FragmentUpdateDutyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and each stores its ID in id before searching, so when one
    // comes back null the break leaves id on that view's ID; for example, if btnCancel is found
    // but btnMenuBack is not, the error names btnMenuBack and no later lookup runs.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMenuBack;
      ImageView btnMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardGraph;
      CardView cardGraph = ViewBindings.findChildViewById(rootView, id);
      if (cardGraph == null) {
        break missingId;
      }

      id = R.id.etEndTime;
      TextInputEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etEngineHours;
      TextInputEditText etEngineHours = ViewBindings.findChildViewById(rootView, id);
      if (etEngineHours == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etNotes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etOdometer;
      TextInputEditText etOdometer = ViewBindings.findChildViewById(rootView, id);
      if (etOdometer == null) {
        break missingId;
      }

      id = R.id.etShippingDocs;
      TextInputEditText etShippingDocs = ViewBindings.findChildViewById(rootView, id);
      if (etShippingDocs == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      TextInputEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.etTrailer;
      TextInputEditText etTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etTrailer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here, after the earlier lookups have already passed.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is found first and only then bound, so a missing include is reported
      // with its own ID here; checking that layout's own children is left to
      // ChangeStatusLayoutBinding.bind.
      ChangeStatusLayoutBinding binding_include = ChangeStatusLayoutBinding.bind(include);

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lyEndTime;
      TextInputLayout lyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lyEndTime == null) {
        break missingId;
      }

      id = R.id.lyEngineHours;
      TextInputLayout lyEngineHours = ViewBindings.findChildViewById(rootView, id);
      if (lyEngineHours == null) {
        break missingId;
      }

      id = R.id.lyLocation;
      TextInputLayout lyLocation = ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.id.lyNotes;
      TextInputLayout lyNotes = ViewBindings.findChildViewById(rootView, id);
      if (lyNotes == null) {
        break missingId;
      }

      id = R.id.lyOdometer;
      TextInputLayout lyOdometer = ViewBindings.findChildViewById(rootView, id);
      if (lyOdometer == null) {
        break missingId;
      }

      id = R.id.lyShippingDocs;
      TextInputLayout lyShippingDocs = ViewBindings.findChildViewById(rootView, id);
      if (lyShippingDocs == null) {
        break missingId;
      }

      id = R.id.lyStartTime;
      TextInputLayout lyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lyStartTime == null) {
        break missingId;
      }

      id = R.id.lyTrailer;
      TextInputLayout lyTrailer = ViewBindings.findChildViewById(rootView, id);
      if (lyTrailer == null) {
        break missingId;
      }

      id = R.id.timers_layout;
      View timersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timersLayout == null) {
        break missingId;
      }
      // Same two-step pattern as include: the container is checked here under the ID
      // timers_layout, then its children are handled by CurrentStatusLayoutBinding.bind.
      CurrentStatusLayoutBinding binding_timersLayout = CurrentStatusLayoutBinding.bind(timersLayout);

      id = R.id.topBackBar;
      Toolbar topBackBar = ViewBindings.findChildViewById(rootView, id);
      if (topBackBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed once as rootView and,
      // through the earlier cast, again as frameLayout.
      return new FragmentUpdateDutyBinding((LinearLayout) rootView, btnCancel, btnMenuBack, btnSave,
          cardGraph, etEndTime, etEngineHours, etLocation, etNotes, etOdometer, etShippingDocs,
          etStartTime, etTrailer, frameLayout, binding_include, ivEdit, lyEndTime, lyEngineHours,
          lyLocation, lyNotes, lyOdometer, lyShippingDocs, lyStartTime, lyTrailer,
          binding_timersLayout, topBackBar);
    }
    // Runs only after a break, with id still holding the ID that was not found; getResourceName
    // turns it into a readable name of the form package:id/btnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
