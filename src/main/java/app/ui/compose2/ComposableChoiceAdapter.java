/*
 * Composable lambda that replays one of two calls from stored arguments, chosen by kind. The three
 * Object slots hold different types for each kind and are cast back in invoke.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableChoiceAdapter implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;
    public final int kind;

    /**
     * kind 0: first, second and third hold the two strings and the P6.b_2 value, which are passed
     * to j9.l.h in that order along with flag.
     */
    public ComposableChoiceAdapter(String questionId, String selectedAnswer, P6.b_2 step, boolean isNavigating, int changed) {
        this.kind = 0;
        this.first = questionId;
        this.second = selectedAnswer;
        this.third = step;
        this.flag = isNavigating;
        this.changed = changed;
    }

    /**
     * kind 1: flag holds the enabled value, and first, second and third hold the Function1,
     * Modifier and ComposableLambda for e2.a_2.d.
     */
    public ComposableChoiceAdapter(boolean enabled, Function1 callback, Modifier modifier, ComposableLambda content, int changed2) {
        this.kind = 1;
        this.flag = enabled;
        this.first = callback;
        this.second = modifier;
        this.third = content;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $changed = (Composer) obj;
        ((Number) obj2).intValue();
        // Any kind other than 0 takes the e2.a_2.d path. In both paths changed is ORed with 1
        // first, so 2 becomes 3.
        switch (this.kind) {
            case 0:
                j9.l.h((String) this.first, (String) this.second, (P6.b_2) this.third, this.flag, $changed, k0.b_2.A(this.changed | 1));
                break;
            default:
                e2.a_2.d(this.flag, (Function1) this.first, (Modifier) this.second, (ComposableLambda) this.third, $changed, k0.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
