/*
 * Binds the fragment_home layout, a LinearLayout root whose children include plain views and seven
 * included sub-layouts. inflate builds the tree and hands it to bind, which finds every required
 * id in order. For each included layout, bind finds the include's root view and then calls that
 * layout's own binding bind on it, so the returned object nests one binding per sub-layout. All
 * eleven fields are non-null once bind returns, and a view missing at either level stops the bind
 * with an exception.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalInfo;

  @NonNull
  public final TextView bgLocation;

  /**
   * A nested binding for an included layout, built by bind from the include's root view; its own
   * fields give access to that layout's children.
   */
  @NonNull
  public final ChangeStatusLayoutBinding changeStatus;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final EldNotConnectedLayoutBinding eldConnectionError;

  @NonNull
  public final LinearLayout helper;

  @NonNull
  public final DailyInfoLayoutBinding infoLayout;

  @NonNull
  public final LogChangedRequestLayoutBinding logChangedRequest;

  @NonNull
  public final MainHelperLayoutBinding mainHelper;

  @NonNull
  public final PersonalDrivingLayoutBinding personalMode;

  @NonNull
  public final CurrentStatusLayoutBinding timersLayout;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInfo, @NonNull TextView bgLocation,
      @NonNull ChangeStatusLayoutBinding changeStatus, @NonNull FragmentContainerView container,
      @NonNull EldNotConnectedLayoutBinding eldConnectionError, @NonNull LinearLayout helper,
      @NonNull DailyInfoLayoutBinding infoLayout,
      @NonNull LogChangedRequestLayoutBinding logChangedRequest,
      @NonNull MainHelperLayoutBinding mainHelper, @NonNull PersonalDrivingLayoutBinding personalMode,
      @NonNull CurrentStatusLayoutBinding timersLayout) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.bgLocation = bgLocation;
    this.changeStatus = changeStatus;
    this.container = container;
    this.eldConnectionError = eldConnectionError;
    this.helper = helper;
    this.infoLayout = infoLayout;
    this.logChangedRequest = logChangedRequest;
    this.mainHelper = mainHelper;
    this.personalMode = personalMode;
    this.timersLayout = timersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own LinearLayout root, which bind needs;
    // with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names that view.
    int id;
    missingId: {
      // The resource id is additional_info while the field is additionalInfo; underscore ids map
      // to camel-case field names throughout this method.
      id = R.id.additional_info;
      LinearLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.bgLocation;
      TextView bgLocation = ViewBindings.findChildViewById(rootView, id);
      if (bgLocation == null) {
        break missingId;
      }

      id = R.id.changeStatus;
      // Only presence is checked here; what this view must contain is left to
      // ChangeStatusLayoutBinding.bind, which runs next.
      View changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }
      // If the sub-binding's bind throws, the exception leaves this method directly and is not
      // turned into this method's missing-view message, since only a break reaches the code below
      // the block.
      ChangeStatusLayoutBinding binding_changeStatus = ChangeStatusLayoutBinding.bind(changeStatus);

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eld_connection_error;
      View eldConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (eldConnectionError == null) {
        break missingId;
      }
      EldNotConnectedLayoutBinding binding_eldConnectionError = EldNotConnectedLayoutBinding.bind(eldConnectionError);

      id = R.id.helper;
      LinearLayout helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      DailyInfoLayoutBinding binding_infoLayout = DailyInfoLayoutBinding.bind(infoLayout);

      id = R.id.log_changed_request;
      View logChangedRequest = ViewBindings.findChildViewById(rootView, id);
      if (logChangedRequest == null) {
        break missingId;
      }
      LogChangedRequestLayoutBinding binding_logChangedRequest = LogChangedRequestLayoutBinding.bind(logChangedRequest);

      id = R.id.main_helper;
      View mainHelper = ViewBindings.findChildViewById(rootView, id);
      if (mainHelper == null) {
        break missingId;
      }
      MainHelperLayoutBinding binding_mainHelper = MainHelperLayoutBinding.bind(mainHelper);

      id = R.id.personal_mode;
      View personalMode = ViewBindings.findChildViewById(rootView, id);
      if (personalMode == null) {
        break missingId;
      }
      PersonalDrivingLayoutBinding binding_personalMode = PersonalDrivingLayoutBinding.bind(personalMode);

      id = R.id.timersLayout;
      View timersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timersLayout == null) {
        break missingId;
      }
      // This is the last lookup; by now every id has passed its null check, so the constructor
      // below receives the sub-bindings rather than the raw included views.
      CurrentStatusLayoutBinding binding_timersLayout = CurrentStatusLayoutBinding.bind(timersLayout);

      // The cast requires a LinearLayout root, and it comes after all the lookups, so a wrong root
      // type is reported only when every child exists.
      return new FragmentHomeBinding((LinearLayout) rootView, additionalInfo, bgLocation,
          binding_changeStatus, container, binding_eldConnectionError, helper, binding_infoLayout,
          binding_logChangedRequest, binding_mainHelper, binding_personalMode, binding_timersLayout);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
