/*
 * Base for Parcelable saved states that keep a parent state. The in-memory constructor rejects
 * null and turns ABSENT_STATE into null. The Parcel constructor turns a null read into
 * ABSENT_STATE.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import v0.n_2;

public abstract class AbstractSavedState implements Parcelable {

  // Stands in for a missing parent state while parceled.
  public static final AbsentState ABSENT_STATE = new AbsentState();

  public static final Creator<AbstractSavedState> CREATOR = new n_2(7);

  public final Parcelable superState;

  public AbstractSavedState() {
    // Only this constructor leaves superState null without going through ABSENT_STATE.
    superState = null;
  }

  public AbstractSavedState(Parcelable parcelable) {
    if (parcelable == null) {
      throw new IllegalArgumentException("superState must not be null");
    } else {
      // Passing ABSENT_STATE stores null.
      if (parcelable == ABSENT_STATE) {
        parcelable = null;
      }
      superState = parcelable;
    }
  }

  public AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
    Parcelable parcelable = parcel.readParcelable(classLoader);
    if (parcelable == null) {
      // A null read is stored as ABSENT_STATE, so a state read from a parcel never has a null
      // superState.
      parcelable = ABSENT_STATE;
    }
    superState = parcelable;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes the parent state first, so subclasses must call this before writing their own fields
    // to match the read order.
    parcel.writeParcelable(superState, flags);
  }
}
