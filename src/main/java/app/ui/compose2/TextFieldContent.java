/*
 * Composable lambda that calls u7.a_2.l with its three strings, the float, the composer and the
 * changed mask with its lowest bit set.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final String hint;
    public final float size;
    public final String label;
    public final int changed;

    /**
     * The parameters are stored in order into text, hint, size and label, whatever their names,
     * and are passed to u7.a_2.l in that same order.
     */
    public TextFieldContent(String value, String onValueChange, float selectedDate, String onDismiss, int changed) {
        this.text = value;
        this.hint = onValueChange;
        this.size = selectedDate;
        this.label = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $changed = (Composer) obj;
        ((Number) obj2).intValue();
        u7.a_2.l(this.text, this.hint, this.size, this.label, $changed, k0.b_2.A(this.changed | 1));
        return Unit.INSTANCE;
    }
}
