/*
 * Inflates the jbus_config layout or wraps an already inflated one, looks up every required child
 * view by ID, and keeps them in final public fields of one object. Both inflate overloads end in
 * bind, which checks the views one at a time in a fixed order. It either passes all of them to the
 * private constructor or throws a NullPointerException naming the first ID it could not find. The
 * root view must be a LinearLayout, since bind casts it before construction. Once built, an
 * instance only returns the views it was given and holds no other state.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

/**
 * Holds the checkboxes, radio buttons, radio groups, text views, containers and threshold button
 * of jbus_config, so callers reach them through typed fields instead of repeated ID lookups. Each
 * field is set once from the view bind found under the same root.
 */
public final class JbusConfigBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is private and reached through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the layout IDs with underscores dropped and the next letter raised. An
   * ID's own capitals are kept, which is why this one starts with an uppercase M.
   */
  @NonNull
  public final TextView ModeTextView;

  @NonNull
  public final Button btnSetThreshold;

  /**
   * Derived from the ID chechBoxj1708_request_allow by that rule: _request_allow becomes
   * RequestAllow, and the rest of the spelling follows the ID as it stands.
   */
  @NonNull
  public final CheckBox chechBoxj1708RequestAllow;

  @NonNull
  public final CheckBox checkBoxEnableJ1939;

  @NonNull
  public final CheckBox checkBoxJbusHistory;

  @NonNull
  public final CheckBox checkBoxOBDDiesel;

  /**
   * The four LinearLayout fields from here on are view groups inside the root, found by the IDs
   * ll_extra_jbus_settings, ll_jbusJ1708Settings, ll_jbusJ1939Settings and ll_jbusOBDIISettings.
   */
  @NonNull
  public final LinearLayout llExtraJbusSettings;

  @NonNull
  public final LinearLayout llJbusJ1708Settings;

  @NonNull
  public final LinearLayout llJbusJ1939Settings;

  @NonNull
  public final LinearLayout llJbusOBDIISettings;

  /**
   * Fields, constructor parameters and lookups in bind all follow the character order of the
   * names. Digits sort before letters and are compared one character at a time, which is why
   * radioButton11 to radioButton16 come before radioButton6.
   */
  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton16;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButtonAckAuto;

  @NonNull
  public final RadioButton radioButtonFms;

  @NonNull
  public final RadioButton radioButtonJbusAny;

  @NonNull
  public final RadioButton radioButtonJbusDisable;

  /**
   * From the ID radioButtonJbusJ1708Only_6pins; the underscore before a digit is dropped too,
   * giving Only6pins.
   */
  @NonNull
  public final RadioButton radioButtonJbusJ1708Only6pins;

  @NonNull
  public final RadioButton radioButtonJbusJ1708Only9pins;

  @NonNull
  public final RadioButton radioButtonJbusJ1939Only;

  @NonNull
  public final RadioButton radioButtonJbusOBDII;

  @NonNull
  public final RadioButton radioButtonListenOnly;

  @NonNull
  public final RadioButton radioButtonRequestAllowed;

  /**
   * The RadioGroup fields sort after every radioButton field because G follows B, so this order is
   * by name and says nothing about which buttons sit inside which group.
   */
  @NonNull
  public final RadioGroup radioGroupJ1939Mode;

  @NonNull
  public final RadioGroup radioGroupJbus;

  @NonNull
  public final RadioGroup radioGroupOBDIIMode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewThreshold;

  /**
   * Private, so bind is the only way to build one, and every field holds a view found under
   * rootView. Many parameters share the RadioButton type, so arguments passed in the wrong order
   * still compile and silently bind the wrong buttons. The call in bind must list them in exactly
   * this order.
   */
  private JbusConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView ModeTextView,
      @NonNull Button btnSetThreshold, @NonNull CheckBox chechBoxj1708RequestAllow,
      @NonNull CheckBox checkBoxEnableJ1939, @NonNull CheckBox checkBoxJbusHistory,
      @NonNull CheckBox checkBoxOBDDiesel, @NonNull LinearLayout llExtraJbusSettings,
      @NonNull LinearLayout llJbusJ1708Settings, @NonNull LinearLayout llJbusJ1939Settings,
      @NonNull LinearLayout llJbusOBDIISettings, @NonNull RadioButton radioButton11,
      @NonNull RadioButton radioButton12, @NonNull RadioButton radioButton13,
      @NonNull RadioButton radioButton14, @NonNull RadioButton radioButton15,
      @NonNull RadioButton radioButton16, @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButton7, @NonNull RadioButton radioButton8,
      @NonNull RadioButton radioButtonAckAuto, @NonNull RadioButton radioButtonFms,
      @NonNull RadioButton radioButtonJbusAny, @NonNull RadioButton radioButtonJbusDisable,
      @NonNull RadioButton radioButtonJbusJ1708Only6pins,
      @NonNull RadioButton radioButtonJbusJ1708Only9pins,
      @NonNull RadioButton radioButtonJbusJ1939Only, @NonNull RadioButton radioButtonJbusOBDII,
      @NonNull RadioButton radioButtonListenOnly, @NonNull RadioButton radioButtonRequestAllowed,
      @NonNull RadioGroup radioGroupJ1939Mode, @NonNull RadioGroup radioGroupJbus,
      @NonNull RadioGroup radioGroupOBDIIMode, @NonNull TextView textView2,
      @NonNull TextView textViewHeader, @NonNull TextView textViewThreshold) {
    this.rootView = rootView;
    this.ModeTextView = ModeTextView;
    this.btnSetThreshold = btnSetThreshold;
    this.chechBoxj1708RequestAllow = chechBoxj1708RequestAllow;
    this.checkBoxEnableJ1939 = checkBoxEnableJ1939;
    this.checkBoxJbusHistory = checkBoxJbusHistory;
    this.checkBoxOBDDiesel = checkBoxOBDDiesel;
    this.llExtraJbusSettings = llExtraJbusSettings;
    this.llJbusJ1708Settings = llJbusJ1708Settings;
    this.llJbusJ1939Settings = llJbusJ1939Settings;
    this.llJbusOBDIISettings = llJbusOBDIISettings;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioButton16 = radioButton16;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButtonAckAuto = radioButtonAckAuto;
    this.radioButtonFms = radioButtonFms;
    this.radioButtonJbusAny = radioButtonJbusAny;
    this.radioButtonJbusDisable = radioButtonJbusDisable;
    this.radioButtonJbusJ1708Only6pins = radioButtonJbusJ1708Only6pins;
    this.radioButtonJbusJ1708Only9pins = radioButtonJbusJ1708Only9pins;
    this.radioButtonJbusJ1939Only = radioButtonJbusJ1939Only;
    this.radioButtonJbusOBDII = radioButtonJbusOBDII;
    this.radioButtonListenOnly = radioButtonListenOnly;
    this.radioButtonRequestAllowed = radioButtonRequestAllowed;
    this.radioGroupJ1939Mode = radioGroupJ1939Mode;
    this.radioGroupJbus = radioGroupJbus;
    this.radioGroupOBDIIMode = radioGroupOBDIIMode;
    this.textView2 = textView2;
    this.textViewHeader = textViewHeader;
    this.textViewThreshold = textViewThreshold;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbusConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // element's layout_width and layout_height are not applied; use the three-argument overload
    // when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbusConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the root by hand below; passing parent
    // still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.jbus_config, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static JbusConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // Lookups run in the same name order as the fields, so when several views are missing, the
    // reported one is the first in that order, e.g. ModeTextView before textViewThreshold.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches, so an ID carried by rootView itself is not found. If rootView is not a
      // ViewGroup, every lookup returns null and ModeTextView is the ID reported.
      id = R.id.ModeTextView;
      TextView ModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ModeTextView == null) {
        break missingId;
      }

      id = R.id.btnSetThreshold;
      Button btnSetThreshold = ViewBindings.findChildViewById(rootView, id);
      if (btnSetThreshold == null) {
        break missingId;
      }

      id = R.id.chechBoxj1708_request_allow;
      CheckBox chechBoxj1708RequestAllow = ViewBindings.findChildViewById(rootView, id);
      if (chechBoxj1708RequestAllow == null) {
        break missingId;
      }

      id = R.id.checkBoxEnableJ1939;
      CheckBox checkBoxEnableJ1939 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEnableJ1939 == null) {
        break missingId;
      }

      id = R.id.checkBoxJbusHistory;
      CheckBox checkBoxJbusHistory = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxJbusHistory == null) {
        break missingId;
      }

      id = R.id.checkBoxOBDDiesel;
      CheckBox checkBoxOBDDiesel = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOBDDiesel == null) {
        break missingId;
      }

      id = R.id.ll_extra_jbus_settings;
      LinearLayout llExtraJbusSettings = ViewBindings.findChildViewById(rootView, id);
      if (llExtraJbusSettings == null) {
        break missingId;
      }

      id = R.id.ll_jbusJ1708Settings;
      LinearLayout llJbusJ1708Settings = ViewBindings.findChildViewById(rootView, id);
      if (llJbusJ1708Settings == null) {
        break missingId;
      }

      id = R.id.ll_jbusJ1939Settings;
      LinearLayout llJbusJ1939Settings = ViewBindings.findChildViewById(rootView, id);
      if (llJbusJ1939Settings == null) {
        break missingId;
      }

      id = R.id.ll_jbusOBDIISettings;
      LinearLayout llJbusOBDIISettings = ViewBindings.findChildViewById(rootView, id);
      if (llJbusOBDIISettings == null) {
        break missingId;
      }

      id = R.id.radioButton11;
      RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton11 == null) {
        break missingId;
      }

      id = R.id.radioButton12;
      RadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton12 == null) {
        break missingId;
      }

      id = R.id.radioButton13;
      RadioButton radioButton13 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton13 == null) {
        break missingId;
      }

      id = R.id.radioButton14;
      RadioButton radioButton14 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton14 == null) {
        break missingId;
      }

      id = R.id.radioButton15;
      RadioButton radioButton15 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton15 == null) {
        break missingId;
      }

      id = R.id.radioButton16;
      RadioButton radioButton16 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton16 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.radioButtonAckAuto;
      RadioButton radioButtonAckAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAckAuto == null) {
        break missingId;
      }

      id = R.id.radioButtonFms;
      RadioButton radioButtonFms = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFms == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusAny;
      RadioButton radioButtonJbusAny = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusAny == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusDisable;
      RadioButton radioButtonJbusDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusDisable == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusJ1708Only_6pins;
      RadioButton radioButtonJbusJ1708Only6pins = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusJ1708Only6pins == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusJ1708Only_9pins;
      RadioButton radioButtonJbusJ1708Only9pins = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusJ1708Only9pins == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusJ1939Only;
      RadioButton radioButtonJbusJ1939Only = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusJ1939Only == null) {
        break missingId;
      }

      id = R.id.radioButtonJbusOBDII;
      RadioButton radioButtonJbusOBDII = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJbusOBDII == null) {
        break missingId;
      }

      id = R.id.radioButtonListenOnly;
      RadioButton radioButtonListenOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonListenOnly == null) {
        break missingId;
      }

      id = R.id.radioButtonRequestAllowed;
      RadioButton radioButtonRequestAllowed = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRequestAllowed == null) {
        break missingId;
      }

      // RadioGroup lookups come after all RadioButton ones, so a missing group is reported only if
      // every button was found.
      id = R.id.radioGroupJ1939Mode;
      RadioGroup radioGroupJ1939Mode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupJ1939Mode == null) {
        break missingId;
      }

      id = R.id.radioGroupJbus;
      RadioGroup radioGroupJbus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupJbus == null) {
        break missingId;
      }

      id = R.id.radioGroupOBDIIMode;
      RadioGroup radioGroupOBDIIMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOBDIIMode == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Last lookup; passing it means all required views exist and construction follows.
      id = R.id.textViewThreshold;
      TextView textViewThreshold = ViewBindings.findChildViewById(rootView, id);
      if (textViewThreshold == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only type check on the root itself; a different root type
      // ends in ClassCastException here rather than the missing-view message.
      return new JbusConfigBinding((LinearLayout) rootView, ModeTextView, btnSetThreshold,
          chechBoxj1708RequestAllow, checkBoxEnableJ1939, checkBoxJbusHistory, checkBoxOBDDiesel,
          llExtraJbusSettings, llJbusJ1708Settings, llJbusJ1939Settings, llJbusOBDIISettings,
          radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16,
          radioButton6, radioButton7, radioButton8, radioButtonAckAuto, radioButtonFms,
          radioButtonJbusAny, radioButtonJbusDisable, radioButtonJbusJ1708Only6pins,
          radioButtonJbusJ1708Only9pins, radioButtonJbusJ1939Only, radioButtonJbusOBDII,
          radioButtonListenOnly, radioButtonRequestAllowed, radioGroupJ1939Mode, radioGroupJbus,
          radioGroupOBDIIMode, textView2, textViewHeader, textViewThreshold);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry, so a
    // missing textViewThreshold gives a message ending in id/textViewThreshold.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the only normal exit from bind is the return inside the
    // labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
