/*
 * Composable lambda that calls j9.l.b again with the stored byte array, forwarding the stored
 * changed mask with its lowest bit set.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteArrayContent implements Function2 {
    public final byte[] bytes;
    public final int changed;
    public final int kind;

    public ByteArrayContent(byte[] data, int changed2, int type) {
        this.kind = type;
        this.bytes = data;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Both branches make the same call, so kind does not change the output. For example,
        // changed=4 passes k0.b_2.A(5).
        switch (type) {
            case 0: {
                int i = k0.b_2.A(this.changed | 1);
                j9.l.b(bytes, $composer, i);
                break;
            }
            default: {
                int i = k0.b_2.A(this.changed | 1);
                j9.l.b(bytes, $composer, i);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
