/*
 * Composable body that shows an icon while visibleState holds true, and otherwise runs the
 * optional fallback content. The two kinds draw the same things and differ only in their
 * replace-group keys.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import sidesheet.UiUtils;

import app.ui.support.H_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class VisibilityContent implements Function2 {
    // Selects which replace-group keys are used.
    public final int kind;
    public final MutableState visibleState;
    public final Function2 fallbackContent;

    public VisibilityContent(MutableState visibleState, Function2 fallbackContent, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.fallbackContent = fallbackContent;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind){
            case 0:
                {
                Composer composer = (Composer)arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    // Each branch has its own group key, so the icon and the fallback stay
                    // separate groups and switching drops the other branch's slots.
                    composer.startReplaceGroup(387442901);
                    Painter painter = H_2.P(2131230985, composer, 0);
                    long tint = E0.K_2.d(4294918220L);
                    // The painter from H_2.P, the fixed tint, the text "quick" and a size of 24
                    // passed through UiUtils.scaleIntForZoom go to c0.w0_2.a.
                    c0.w0_2.a(painter, "quick", androidx.compose.foundation.layout.c_2.n(Modifier.Companion, UiUtils.scaleIntForZoom(24, composer)), tint, composer, 3128, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(387849187);
                    Function2 fallback = fallbackContent;
                    // A null fallback leaves the group empty. A non-null fallback is called with
                    // changed 0.
                    if (fallback != null) {
                        fallback.invoke(composer, 0);
                    }

                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
                }
            default:
                {
                Composer composer = (Composer)arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    // Apart from the group keys, this mirrors kind 0 exactly, so a change to one
                    // branch must also be made in the other.
                    composer.startReplaceGroup(-1676456560);
                    Painter painter = H_2.P(2131230985, composer, 0);
                    long tint = E0.K_2.d(4294918220L);
                    c0.w0_2.a(painter, "quick", androidx.compose.foundation.layout.c_2.n(Modifier.Companion, UiUtils.scaleIntForZoom(24, composer)), tint, composer, 3128, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1676050274);
                    Function2 fallback = fallbackContent;
                    if (fallback != null) {
                        fallback.invoke(composer, 0);
                    }

                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
                }
        }
    }
}
