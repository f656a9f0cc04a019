/*
 * Compose content lambda that makes one text-field decoration call with the stored interaction
 * source, colors and shape. Only the mode affects the first boolean argument; every other argument
 * is fixed for the instance.
 */
package app.callback;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final MutableInteractionSource state;
    public final TextFieldColors colors;
    public final CornerBasedShape shapes;

    public ContentLambda(MutableInteractionSource state, TextFieldColors colors, CornerBasedShape shapes, int mode) {
        this.mode = mode;
        this.state = state;
        this.colors = colors;
        this.shapes = shapes;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        TextFieldColors cs = this.colors;
        CornerBasedShape shp = this.shapes;
        Composer composer = (Composer) a;

        // b is the Compose changed bitmask. With b = 2 and a skipping composer the call is
        // skipped, while b = 3 gives 3 & 0xB = 3, so it always composes.
        if ((((Number) b).intValue() & 0xB) != 2 || !composer.getSkipping()) {
            // modes 0 and 1 pass false as the first flag, every other mode passes true
            boolean enabled = mode != 0 && mode != 1;
            h0.o1_2.a.b(
                    enabled, false, state, cs, shp, 0.0F, 0f, composer, 12583350);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
