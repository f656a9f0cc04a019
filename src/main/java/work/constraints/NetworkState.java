/*
 * Immutable value of four network flags, compared field by field; hashCode and toString are built
 * from the same four flags.
 */
package work.constraints;

import navigation.b_2;

public final class NetworkState {
  public final boolean isConnected;
  public final boolean isMetered;
  public final boolean isNotRoaming;
  public final boolean isValidated;

  /**
   * Parameter order is connected, validated, metered, notRoaming, unlike the field declaration
   * order, so positional callers must follow this order.
   */
  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NetworkState)) {
      return false;
    }
    NetworkState networkState = (NetworkState) obj;
    if (this.isConnected != networkState.isConnected) {
      return false;
    }
    if (this.isValidated != networkState.isValidated) {
      return false;
    }
    if (this.isMetered != networkState.isMetered) {
      return false;
    }
    return this.isNotRoaming == networkState.isNotRoaming;
  }

  @Override
  public final int hashCode() {
    // Each flag is 1 or 0 and is folded in with multiplier 31 in constructor order. Example: all
    // true gives 31, 992, 30783, then 30784; only isConnected true gives 29791.
    int connected = this.isConnected ? 1 : 0;
    int result = connected * 31;
    int validated = this.isValidated ? 1 : 0;
    result = (result + validated) * 31;
    int metered = this.isMetered ? 1 : 0;
    result = (result + metered) * 31;
    int notRoaming = this.isNotRoaming ? 1 : 0;
    return result + notRoaming;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
    sb.append(this.isConnected);
    sb.append(", isValidated=");
    sb.append(this.isValidated);
    sb.append(", isMetered=");
    sb.append(this.isMetered);
    sb.append(", isNotRoaming=");
    return b_2.h(sb, this.isNotRoaming, ')');
  }
}
