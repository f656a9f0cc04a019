/*
 * Saved state that carries a parent state plus Bundles keyed by string, kept in states. It is
 * written to a Parcel as the parent state, a count, a string array and a Bundle array. The Parcel
 * constructor reads them back in that order and pairs the i-th string with the i-th Bundle.
 */
package ui.savedstate;

import ui.state.AbstractSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import v0.n_2;

import x.Q_2;

public final class ExtendableSavedState extends AbstractSavedState {
  public static final Creator<ExtendableSavedState> CREATOR = new n_2(8);
  public final Q_2 states;

  public ExtendableSavedState(Parcelable parcelable) {
    super(parcelable);
    // Starts with Q_2(0); entries are added through states later.
    states = new Q_2(0);
  }

  public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // Both arrays are sized by this count before reading, so it must match what writeToParcel
    // wrote.
    int count = parcel.readInt();
    String[] strings = new String[count];
    parcel.readStringArray(strings);
    Bundle[] bundles = new Bundle[count];
    parcel.readTypedArray(bundles, Bundle.CREATOR);
    Q_2 stateMap = new Q_2(count);
    for (int i = 0; i < count; i++) {
      stateMap.put(strings[i], bundles[i]);
    }
    states = stateMap;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ExtendableSavedState{");
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" states=");
    sb.append(states);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    // o gives the entry count, and f(i) and i(i) give the key and the Bundle at each index.
    int size = states.o;
    parcel.writeInt(size);
    String[] strings = new String[size];
    Bundle[] bundles = new Bundle[size];
    for (int i = 0; i < size; i++) {
      strings[i] = (String) states.f(i);
      bundles[i] = (Bundle) states.i(i);
    }
    parcel.writeStringArray(strings);
    parcel.writeTypedArray(bundles, 0);
  }
}
