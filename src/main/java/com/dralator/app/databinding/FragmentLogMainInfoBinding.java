/*
 * Binds the log main-info fragment, whose root LinearLayout holds three included layouts and no
 * plain widgets. Each include is located by id and wrapped in its own binding class, so callers
 * reach inner views through mainInfo, otherInfo and otherInfoLay. inflate feeds into bind, and
 * bind throws naming the first include it cannot find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralator.app.R;

/** Binding for R.layout.fragment_log_main_info, written as the generated ones are (the tree lacked it). */
public final class FragmentLogMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainInfoLayoutBinding mainInfo;

  @NonNull
  public final MainOtherLayoutBinding otherInfo;

  @NonNull
  public final FragmentLogDocsInfoBinding otherInfoLay;

  private FragmentLogMainInfoBinding(@NonNull LinearLayout rootView, @NonNull MainInfoLayoutBinding mainInfo, @NonNull MainOtherLayoutBinding otherInfo, @NonNull FragmentLogDocsInfoBinding otherInfoLay) {
    this.rootView = rootView;
    this.mainInfo = mainInfo;
    this.otherInfo = otherInfo;
    this.otherInfoLay = otherInfoLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogMainInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // An include is looked up as a plain View because only the nested binding's bind needs it.
      // That binding is built at once, before the next lookup, so an exception from it propagates
      // before otherInfo and otherInfoLay are searched.
      id = R.id.mainInfo;
      View mainInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }
      MainInfoLayoutBinding binding_mainInfo = MainInfoLayoutBinding.bind(mainInfo);

      id = R.id.otherInfo;
      View otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }
      MainOtherLayoutBinding binding_otherInfo = MainOtherLayoutBinding.bind(otherInfo);

      id = R.id.otherInfoLay;
      View otherInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLay == null) {
        break missingId;
      }
      FragmentLogDocsInfoBinding binding_otherInfoLay = FragmentLogDocsInfoBinding.bind(otherInfoLay);

      // The root is cast to LinearLayout only after all three nested bindings exist; a different
      // root type would raise ClassCastException at this point.
      return new FragmentLogMainInfoBinding((LinearLayout) rootView, binding_mainInfo, binding_otherInfo, binding_otherInfoLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
