/*
 * A composable body with two variants, chosen by classId, that Compose calls with a Composer and
 * an int of changed flags. Variant 0 passes the content's defaultStyle and the stored lambda to
 * w2_2.a. Any other variant builds a variant-0 instance over the same fields, wraps it with c_2.e
 * under a fixed key, and passes it to AppTheme with false.
 */
package app.theme;

import app.compose.common.ComponentList;

import app.ui.compose2.AppTheme;

import kotlin.Unit;

import app.coroutines.w2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import s0.c_2;

import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int classId;
    public final ComponentList content;
    public final ComposableLambda modifier;

    public ScaffoldContent(ComponentList composableLambda, ComposableLambda cv, int i) {
        this.classId = i;
        this.content = composableLambda;
        this.modifier = cv;
    }

    // Variant 0 provides the text style to the content; any other wraps variant 0 in AppTheme
    @Override
    public final Object invoke(Object composer, Object adapter) {
        switch (this.classId) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The flags masked by 11 equal 2 only when no argument changed, for example 6 & 11
                // = 2; then, if the composer allows skipping, the group is skipped and its
                // previous output is kept.
                if ((((Number) adapter).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    w2_2.a((TextStyle) this.content.defaultStyle, this.modifier, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) adapter).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppTheme.AppTheme(false, c_2.e(159011438, new ScaffoldContent(this.content, this.modifier, 0), composer3), composer3, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
