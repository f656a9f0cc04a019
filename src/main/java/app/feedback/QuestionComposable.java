/*
 * Calls one of three composables in android.support.v4.media.session.a_2 with a saved question,
 * enabled flag and changed flags: r for kind 0, o for kind 1 and q for any other kind.
 */
package app.feedback;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.caltafen.domain.model.Question;
import kotlin.Unit;

public final class QuestionComposable implements Function2 {
    public final int kind;
    public final Question question;
    public final boolean enabled;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.kind;
        // Bit 1 is set on the saved changed flags before k0.b_2.A receives them; the second
        // argument of invoke is ignored.
        final int recomposeFlag = 1;
        final Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                android.support.v4.media.session.a_2.r(this.question, this.enabled, composer, k0.b_2.A(this.changed | recomposeFlag));
                break;
            case 1:
                android.support.v4.media.session.a_2.o(this.question, this.enabled, composer, k0.b_2.A(this.changed | recomposeFlag));
                break;
            default:
                android.support.v4.media.session.a_2.q(this.question, this.enabled, composer, k0.b_2.A(this.changed | recomposeFlag));
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameter order differs from the field order: kind comes last.
     */
    public QuestionComposable(Question question, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.question = question;
        this.enabled = enabled;
        this.changed = changed;
    }
}
