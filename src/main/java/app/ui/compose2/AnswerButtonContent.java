package app.ui.compose2;

import android.content.Context;

import com.caltafen.core.prefs.AppStatePref;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Content block for one answer button. It draws a bordered, tagged text field whose colours,
 * padding and border depend on the selected, enabled and checked states. All inputs are fixed at
 * construction.
 */
public final class AnswerButtonContent implements s7.n_2 {
    public final s7.n_2 content;
    public final KeyboardOptions interactionSource;
    public final String label;
    public final Shape contentColor;
    public final Context context;
    public final VisualTransformation colors;
    public final boolean enabled;
    public final s7.k_2 onClick;
    public final Integer index;
    public final Character separator;
    public final s7.k_2 onSelect;
    public final boolean singleLine;
    public final KeyboardActions shape;
    public final boolean focusable;
    public final app.state.runtime.Z_2 selectedState;
    public final Modifier fallbackModifier;
    public final I8.e_2 options;
    public final MutableInteractionSource contentPadding;
    public final s7.n_2 trailingContent;
    public final app.state.runtime.Z_2 checkedState;
    public final PaddingValues scope;
    public final TextFieldValue textStyle;
    public final Modifier modifier;
    public final String testTag;
    public final h0.k2_2 settings;

    public AnswerButtonContent(Modifier modifier, Modifier fallbackModifier, s7.k_2 onClick,
            app.state.runtime.Z_2 selectedState, boolean enabled, app.state.runtime.Z_2 checkedState, String testTag,
            TextFieldValue textStyle, boolean singleLine, KeyboardOptions interactionSource,
            KeyboardActions shape, boolean focusable, VisualTransformation colors, MutableInteractionSource contentPadding,
            I8.e_2 options, s7.k_2 onSelect, Integer index, Character separator,
            Context context, s7.n_2 content, h0.k2_2 settings, PaddingValues scope, String label,
            s7.n_2 trailingContent, Shape contentColor) {
        this.modifier = modifier;
        this.fallbackModifier = fallbackModifier;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.enabled = enabled;
        this.checkedState = checkedState;
        this.testTag = testTag;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.focusable = focusable;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.options = options;
        this.onSelect = onSelect;
        this.index = index;
        this.separator = separator;
        this.context = context;
        this.content = content;
        this.settings = settings;
        this.scope = scope;
        this.label = label;
        this.trailingContent = trailingContent;
        this.contentColor = contentColor;
    }

    /**
     * Skips the whole body through U() only when the flag bits masked with 0xb equal exactly 2 and
     * D() is true. For example, flags 2 or 6 can skip, but 3 or 10 always redraw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.s_2 $composer = (k0.s_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.D()) {
            $composer.U();
        } else {
            Modifier composeModifier1 = this.modifier;
            // A null modifier falls back to fallbackModifier, so the chain below never starts from
            // null.
            if (composeModifier1 == null) {
                composeModifier1 = this.fallbackModifier;
            }
            // Remembered focus callback, recreated only when the click callback changes
            $composer.a0(-613641092);
            s7.k_2 unaryLambda = this.onClick;
            boolean invalid$iv = $composer.f(unaryLambda);
            Object value$iv = $composer.O();
            app.state.runtime.Z_2 mutableState = this.selectedState;
            // The callback is rebuilt when f(onClick) reports a change or nothing has been stored
            // yet (the k0.n_2.a sentinel). A different selectedState alone does not rebuild it, so
            // the stored callback keeps the state it first captured.
            if (invalid$iv || value$iv == k0.n_2.a) {
                value$iv = new Q.u_2(mutableState, unaryLambda, 2);
                $composer.l0(value$iv);
            }
            $composer.p(false);
            Modifier composeModifier = androidx.compose.ui.focus.a_2.b(composeModifier1, (s7.k_2) value$iv);
            $composer.a0(-613634490);
            // Background tint. When selected and neither enabled nor checked, it is theme colour o
            // at 0.3 alpha. When selected and enabled or checked, it is colour e at 0.3 alpha.
            // When not selected, it is colour g.
            long jWithAlpha = ((Boolean) mutableState.getValue()).booleanValue()
                    ? !this.enabled && !((Boolean) this.checkedState.getValue()).booleanValue()
                            ? E0.u_2.b(0.3F, ((s6.d_2) $composer.j(s6.c_2.d)).o)
                            : E0.u_2.b(0.3F, E0.u_2.e)
                    : E0.u_2.g;
            $composer.p(false);
            Modifier composeModifierA = X4.a_2.w(X4.a_2.F(13, $composer), 0, 124, jWithAlpha, $composer, composeModifier);
            Modifier companion = x0.o_2.a;
            $composer.a0(-613621528);
            Modifier composeModifierL;
            // Selected buttons get 4 on every side. Unselected ones get 2 at the bottom instead of
            // 4, then go through Z with two colours at 0.2 alpha and an extra bottom value of 2.
            if ((Boolean) mutableState.getValue()) {
                float padding = 4;
                composeModifierL = androidx.compose.foundation.layout.a_2.o(companion, padding, padding, padding, padding);
            } else {
                float padding = 4;
                float bottom = 2;
                Modifier padded = androidx.compose.foundation.layout.a_2.o(companion, padding, padding, padding, bottom);
                CornerBasedShape shadowShape = P.e_2.b(X4.a_2.F(12, $composer));
                long shadowColor = E0.u_2.b;
                composeModifierL = androidx.compose.foundation.layout.a_2.p(u7.a_2.Z(padded, bottom, shadowShape,
                        E0.u_2.b(0.2F, shadowColor), E0.u_2.b(0.2F, shadowColor), 4), 0.0F, 0.0F, 0.0F, bottom, 7);
            }
            $composer.p(false);
            // The shapes for the shadow, this step and the border are all built from F(12), so
            // change them together.
            Modifier composeModifierF = j9.d_2.p(composeModifierA.then(composeModifierL), P.e_2.b(X4.a_2.F(12, $composer)));
            app.state.runtime.Y0_2 themeLocal = s6.c_2.d;
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.a_2.a(composeModifierF, ((s6.d_2) $composer.j(themeLocal)).f, E0.K_2.a),
                    Float.NaN, X4.a_2.F(48, $composer)), 1.0F);
            float borderWidth = 1;
            long borderColor;
            // Each branch opens a group with a0 and closes it with p(false). Keep every branch
            // paired when adding or removing cases.
            if ((Boolean) mutableState.getValue()) {
                $composer.a0(-1840963223);
                borderColor = !this.enabled && !((Boolean) this.checkedState.getValue()).booleanValue()
                        ? ((s6.d_2) $composer.j(themeLocal)).o : E0.u_2.e;
                $composer.p(false);
            } else if (this.enabled || (Boolean) this.checkedState.getValue()) {
                $composer.a0(-613570535);
                $composer.p(false);
                borderColor = E0.u_2.e;
            } else {
                $composer.a0(-613569018);
                borderColor = E0.u_2.b(0.2F, ((s6.d_2) $composer.j(themeLocal)).e);
                $composer.p(false);
            }
            C.E_2 borderStroke = e2.a_2.b(borderWidth, borderColor);
            CornerBasedShape borderShape = P.e_2.b(X4.a_2.F(12, $composer));
            SolidColor borderBrush = borderStroke.b;
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(
                    X4.a_2.v(sizedModifier, borderStroke.a, borderBrush, borderShape), this.testTag);
            long textAccent = X4.a_2.K(X4.a_2.F(18, $composer), $composer);
            long textColor = ((s6.d_2) $composer.j(themeLocal)).i;
            // This local is a different object from the textStyle field. The field goes to Q.l.b
            // as its first argument, and this local goes in sixth place.
            app.codec.O_2 textStyle = new app.codec.O_2(textColor, textAccent, null, null, null, null, 0L, 0, 0L, 16777212);
            // The night-mode preference is read on each pass that is not skipped, so the cursor
            // colour follows it at that moment: colour d at night, colour b otherwise.
            long cursorColor = ((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()
                    ? E0.u_2.d : E0.u_2.b;
            SolidColor cursorBrush = E0.Q_2Kt.Q_2(cursorColor);
            AnswerTextChangeHandler onValueChange = new AnswerTextChangeHandler(this.options, this.onSelect,
                    this.index, this.separator, this.checkedState, this.context, 1);
            s0.b_2 composableLambda = s0.c_2.e(619033403,
                    new AnswerOptionsContent(this.textStyle, this.singleLine, this.focusable, this.contentPadding,
                            this.content, this.settings, this.scope, this.label, this.checkedState,
                            this.trailingContent, this.enabled, this.contentColor),
                    $composer);
            // The last flag value 196608 is 0x30000, which sets bits 16 and 17 (65536 + 131072).
            // The value before it is 0.
            Q.l.b(this.textStyle, onValueChange, taggedModifier, this.singleLine, false, textStyle,
                    this.interactionSource, this.shape, this.focusable, 0, 0, this.colors, null,
                    this.contentPadding, cursorBrush, composableLambda, $composer, 0, 196608);
        }
        return f7.r_2.a;
    }
}
