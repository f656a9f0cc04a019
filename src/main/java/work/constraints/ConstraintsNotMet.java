/*
 * Value type for unmet constraints with an int reason; equality, hash and text depend only on
 * reason.
 */
package work.constraints;

import androidx.fragment.app.D0_2;

public final class ConstraintsNotMet extends ConstraintsState {
  public final int reason;

  public ConstraintsNotMet(int reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConstraintsNotMet)) {
      return false;
    }
    ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) obj;
    // Example: two instances with reason 3 are equal and hash alike; reasons 3 and 4 are not
    // equal.
    return this.reason == constraintsNotMet.reason;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.reason);
  }

  @Override
  public final String toString() {
    return D0_2.o(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
  }
}
