package app.text;

import app.state.runtime.X0_2;

public final class BooleanState implements X0_2 {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
