/*
 * Defers a call: each invoke casts provider to M_2 and returns b(argument), so a provider that is
 * not an M_2 fails only at call time.
 */
package app.text;

import E0.M_2;
import E0.q_2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final q_2 provider;
    public final long argument;

    public ValueSupplier(q_2 provider, long argument) {
        this.provider = provider;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return ((M_2)this.provider).b(this.argument);
    }
}
