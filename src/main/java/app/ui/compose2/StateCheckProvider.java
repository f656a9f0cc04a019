/*
 * Zero-argument function that yields true only when enabled is set and expected equals 1. For
 * example, (true, 2) yields false.
 */
package app.ui.compose2;

public final class StateCheckProvider implements s7.a_2 {
    public final int expected;
    public final boolean enabled;

    public StateCheckProvider(boolean currentState, int expectedState) {
        this.enabled = currentState;
        this.expected = expectedState;
    }

    @Override
    public final Object invoke() {
        return enabled && this.expected == 1;
    }
}
