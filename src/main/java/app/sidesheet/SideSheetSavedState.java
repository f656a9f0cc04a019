/*
 * Carries one int for the side sheet through a Parcel. The behavior constructor copies it when
 * state is saved, the Parcel constructor reads it back, and writeToParcel writes it after the
 * superclass data.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import v0.n_2;

public final class SideSheetSavedState extends Z1.b_2 {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new n_2(6);
  public final int state;

  /**
   * The int is read only after super(in, loader) has consumed the superclass fields, the same
   * order writeToParcel uses, so reordering either side would misread the Parcel.
   */
  public SideSheetSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    state = in.readInt();
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    state = behavior.h;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(state);
  }
}
