/*
 * Composable lambda that replays one of three stored calls, picked by kind according to which
 * constructor was used. first and second are cast back to the types that constructor stored.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import com.caltafen.domain.model.Question;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableKindAdapter implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int changed2;
    public final int kind;

    /**
     * kind 1: a Question and a TextStyle, passed on to android.support.v4.media.session.a_2.d.
     */
    public ComposableKindAdapter(Question question, TextStyle onClick, boolean isFlagged, int changed, int changed2) {
        this.kind = 1;
        this.first = question;
        this.second = onClick;
        this.flag = isFlagged;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * kind 2 stores selectedFile in changed and the mask in changed2, the reverse of the other
     * kinds. invoke therefore ORs changed2 with 1 here and passes changed through as it is.
     */
    public ComposableKindAdapter(Modifier modifier, h0.d_2 onUpload, int selectedFile, boolean uploadSuccess, int changed2) {
        this.kind = 2;
        this.first = modifier;
        this.second = onUpload;
        this.changed = selectedFile;
        this.flag = uploadSuccess;
        this.changed2 = changed2;
    }

    /**
     * kind 0: flag, a Modifier and a String, passed on to V2.s_2.f.
     */
    public ComposableKindAdapter(boolean flag, Modifier modifier, String text, int changed, int changed2) {
        this.kind = 0;
        this.flag = flag;
        this.first = modifier;
        this.second = text;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $changed = (Composer) obj;
        ((Number) obj2).intValue();
        // For kinds 0 and 1 the first int gets its lowest bit set and changed2 is forwarded as it
        // is. For example, changed=0 and changed2=6 pass A(1) and 6.
        switch (this.kind) {
            case 0:
                V2.s_2.f(
                        this.flag,
                        (Modifier) this.first,
                        (String) this.second,
                        $changed,
                        k0.b_2.A(this.changed | 1),
                        this.changed2
                );
                break;
            case 1:
                android.support.v4.media.session.a_2.d((Question) this.first, (TextStyle) this.second, this.flag, $changed, k0.b_2.A(this.changed | 1), this.changed2);
                break;
            default:
                app.coroutines.V2_2.d((Modifier) this.first, (h0.d_2) this.second, this.changed, this.flag, $changed, k0.b_2.A(this.changed2 | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
