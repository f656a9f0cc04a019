/*
 * Function1 with two modes chosen by kind. Mode 0 takes an index; any other value takes a V0.b0_2
 * and passes each stored element to V0.b0_2.l with 0, 0.
 */
package app.ui.compose2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListIndexAction implements Function1 {
    public final ArrayList items;
    public final int kind;

    public ListIndexAction(ArrayList layers, int savedCount) {
        this.kind = savedCount;
        this.items = layers;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int i = ((Number) obj).intValue();
                // The element is only looked up, so an index outside the list throws
                // IndexOutOfBoundsException; otherwise the result is null.
                this.items.get(i);
                return null;
            }
            default: {
                V0.b0_2 contentScope = (V0.b0_2) obj;
                ArrayList arrayList = this.items;
                int i = 0;
                int size = g7.s_2.y(arrayList);
                // The loop runs from 0 to size inclusive, so size acts as a last index. A value of
                // 2 gives three calls, and a negative value gives none.
                if (size < 0) {
                    return Unit.INSTANCE;
                }
                // Places every item at the origin
                while (true) {
                    int i2 = i + 1;
                    V0.b0_2.l(contentScope, (V0.c0_2) arrayList.get(i), 0, 0);
                    if (i == size) {
                        return Unit.INSTANCE;
                    }
                    i = i2;
                }
            }
        }
    }
}
