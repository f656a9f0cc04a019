/*
 * Inflates the jbus_fragment layout, whose root must be a RelativeLayout, and keeps its single
 * ListView, listViewJbus, in a final field. Both inflate overloads end in bind, which either
 * builds the object or throws a NullPointerException naming the missing ID.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class JbusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewJbus;

  private JbusFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ListView listViewJbus) {
    this.rootView = rootView;
    this.listViewJbus = listViewJbus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jbus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.listViewJbus;
      ListView listViewJbus = ViewBindings.findChildViewById(rootView, id);
      if (listViewJbus == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a different root type throws ClassCastException here, after the
      // list lookup succeeded.
      return new JbusFragmentBinding((RelativeLayout) rootView, listViewJbus);
    }
    // Reached only by the break, with id still R.id.listViewJbus, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
