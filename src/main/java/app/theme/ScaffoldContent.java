package app.theme;

import app.components.ComponentList;

import app.ui.compose2.AppTheme;

import f7.r_2;

import app.coroutines.w2_2;

import app.codec.O_2;

import app.state.runtime.s_2;

import s0.b_2;
import s0.c_2;

import app.func.n_2;

public final class ScaffoldContent implements n_2 {
    public final int classId;
    public final ComponentList content;
    public final b_2 modifier;

    public ScaffoldContent(ComponentList composableLambda, b_2 cv, int i) {
        this.classId = i;
        this.content = composableLambda;
        this.modifier = cv;
    }

    // Variant 0 provides the text style to the content; any other wraps variant 0 in AppTheme
    @Override
    public final Object invoke(Object composer, Object adapter) {
        switch (this.classId) {
            case 0:
                s_2 composer2 = (s_2) composer;
                // Skips only when (flags & 11) == 2 and the composer allows skipping. For example,
                // flags 2 and 6 both mask to 2, but 3 does not.
                if ((((Number) adapter).intValue() & 11) == 2 && composer2.D()) {
                    composer2.U();
                } else {
                    w2_2.a((O_2) this.content.defaultStyle, this.modifier, composer2, 0);
                }
                return r_2.a;
            default:
                s_2 composer3 = (s_2) composer;
                if ((((Number) adapter).intValue() & 11) == 2 && composer3.D()) {
                    composer3.U();
                } else {
                    // Passes a new variant-0 instance with the same content and modifier, so this
                    // branch is not entered again.
                    AppTheme.AppTheme(false, c_2.e(159011438, new ScaffoldContent(this.content, this.modifier, 0), composer3), composer3, 48);
                }
                return r_2.a;
        }
    }
}
