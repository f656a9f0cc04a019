/*
 * Inflates layout_widget_menu, whose root must be a FrameLayout, and binds a LinearLayout called
 * layoutMenu and two AppCompatImageButton fields, saveRecordingButton and stopAndQuitButton. bind
 * looks up the three IDs in order and builds the object only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class LayoutWidgetMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * The two button fields share a type, so the constructor call in bind must keep the order
   * layoutMenu, saveRecordingButton, stopAndQuitButton, or the buttons swap without a compile
   * error.
   */
  @NonNull
  public final AppCompatImageButton saveRecordingButton;

  @NonNull
  public final AppCompatImageButton stopAndQuitButton;

  private LayoutWidgetMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutMenu,
      @NonNull AppCompatImageButton saveRecordingButton,
      @NonNull AppCompatImageButton stopAndQuitButton) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.saveRecordingButton = saveRecordingButton;
    this.stopAndQuitButton = stopAndQuitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the root is added to parent afterwards only when attachToParent
    // is true, and bind runs after that add.
    View root = inflater.inflate(R.layout.layout_widget_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // IDs use underscores while fields do not, e.g. save_recording_button fills
      // saveRecordingButton.
      id = R.id.save_recording_button;
      AppCompatImageButton saveRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRecordingButton == null) {
        break missingId;
      }

      id = R.id.stop_and_quit_button;
      AppCompatImageButton stopAndQuitButton = ViewBindings.findChildViewById(rootView, id);
      if (stopAndQuitButton == null) {
        break missingId;
      }

      return new LayoutWidgetMenuBinding((FrameLayout) rootView, layoutMenu, saveRecordingButton,
          stopAndQuitButton);
    }
    // If layout_menu and stop_and_quit_button were both missing, id would still be
    // R.id.layout_menu here, since the first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
