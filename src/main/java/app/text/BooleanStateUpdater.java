/*
 * a() points holder.n at the shared false state from TextPaintUtils. b() first sets the wrapped
 * state to true, then points holder.n at a new true BooleanState.
 */
package app.text;

import androidx.compose.runtime.State;

public final class BooleanStateUpdater extends h2.g_2 {
    public final State state;
    public final W6.b_2 holder;

    public BooleanStateUpdater(State state, W6.b_2 holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void a() {
        BooleanState falseState = TextPaintUtils.falseState;
        this.holder.n = falseState;
    }

    @Override
    public final void b() {
        this.state.setValue(Boolean.TRUE);
        BooleanState trueState = new BooleanState(true);
        this.holder.n = trueState;
    }
}
