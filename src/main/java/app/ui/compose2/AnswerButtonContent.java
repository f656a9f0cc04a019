/*
 * Draws one answer entry as a composable. It picks a base modifier, remembers a callback built
 * from onClick and selectedState, then chains background, padding, shape, sizing, border and tag
 * modifiers whose colors follow selectedState, enabled and checkedState. The field itself is drawn
 * by Q.l.b, which gets the stored TextFieldValue, an AnswerTextChangeHandler for edits and an
 * AnswerOptionsContent lambda for decoration. Both MutableState fields are read during
 * composition, so colors and padding are chosen again from their current values each time the
 * lambda runs.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.BorderStroke;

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
import kotlin.Unit;

public final class AnswerButtonContent implements Function2 {
    /**
     * Go by the type, not the name, of each field: interactionSource holds the KeyboardOptions,
     * shape the KeyboardActions, colors the VisualTransformation, contentPadding the
     * MutableInteractionSource and textStyle the TextFieldValue shown in the field.
     */
    public final Function2 content;
    public final KeyboardOptions interactionSource;
    public final String label;
    public final Shape contentColor;
    public final Context context;
    public final VisualTransformation colors;
    public final boolean enabled;
    public final Function1 onClick;
    public final Integer index;
    public final Character separator;
    public final Function1 onSelect;
    public final boolean singleLine;
    public final KeyboardActions shape;
    public final boolean focusable;
    public final MutableState selectedState;
    public final Modifier fallbackModifier;
    public final Regex options;
    public final MutableInteractionSource contentPadding;
    public final Function2 trailingContent;
    public final MutableState checkedState;
    public final PaddingValues scope;
    public final TextFieldValue textStyle;
    public final Modifier modifier;
    public final String testTag;
    public final TextFieldColors settings;

    public AnswerButtonContent(Modifier modifier, Modifier fallbackModifier, Function1 onClick,
            MutableState selectedState, boolean enabled, MutableState checkedState, String testTag,
            TextFieldValue textStyle, boolean singleLine, KeyboardOptions interactionSource,
            KeyboardActions shape, boolean focusable, VisualTransformation colors, MutableInteractionSource contentPadding,
            Regex options, Function1 onSelect, Integer index, Character separator,
            Context context, Function2 content, TextFieldColors settings, PaddingValues scope, String label,
            Function2 trailingContent, Shape contentColor) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // This is the usual Compose skip test. When the changed bits masked with 0xb equal 2 and
        // the composer reports skipping, the previous output is kept and nothing below is rebuilt.
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier composeModifier1 = this.modifier;
            // A null modifier falls back to fallbackModifier before any other modifier is chained
            // onto it.
            if (composeModifier1 == null) {
                composeModifier1 = this.fallbackModifier;
            }
            // Remembered focus callback, recreated only when the click callback changes
            $composer.startReplaceGroup(-613641092);
            Function1 unaryLambda = this.onClick;
            boolean invalid$iv = $composer.changed(unaryLambda);
            Object value$iv = $composer.rememberedValue();
            MutableState mutableState = this.selectedState;
            // The callback is rebuilt when f(onClick) reports a change or nothing has been stored
            // yet (the Composer.Empty sentinel). A different selectedState alone does not rebuild it, so
            // the stored callback keeps the state it first captured.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Q.u_2(mutableState, unaryLambda, 2);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceGroup();
            Modifier composeModifier = androidx.compose.ui.focus.a_2.b(composeModifier1, (Function1) value$iv);
            // Each conditional block sits in its own replace group, so the composer's groups stay
            // aligned when a different branch is taken from one composition to the next.
            $composer.startReplaceGroup(-613634490);
            // Background: selected with neither enabled nor checked gives the theme's o color
            // through E0.u_2.b with 0.3F. Any other selected entry gives E0.u_2.e with the same
            // 0.3F. Not selected gives E0.u_2.g. For example, selected=true, enabled=false,
            // checked=true takes the middle case.
            long jWithAlpha = ((Boolean) mutableState.getValue()).booleanValue()
                    ? !this.enabled && !((Boolean) this.checkedState.getValue()).booleanValue()
                            ? E0.u_2.b(0.3F, ((s6.d_2) $composer.consume(s6.c_2.d)).o)
                            : E0.u_2.b(0.3F, E0.u_2.e)
                    : E0.u_2.g;
            $composer.endReplaceGroup();
            Modifier composeModifierA = X4.a_2.w(X4.a_2.F(13, $composer), 0, 124, jWithAlpha, $composer, composeModifier);
            Modifier companion = Modifier.Companion;
            $composer.startReplaceGroup(-613621528);
            Modifier composeModifierL;
            // Selected entries get 4 on all four sides. Unselected ones get 4, 4, 4 and 2 at the
            // bottom, are then wrapped by u7.a_2.Z with shadowColor at 0.2F, and then get p with
            // bottom 2 and mask 7.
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
            $composer.endReplaceGroup();
            Modifier composeModifierF = j9.d_2.p(composeModifierA.then(composeModifierL), P.e_2.b(X4.a_2.F(12, $composer)));
            ProvidableCompositionLocal themeLocal = s6.c_2.d;
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.a_2.a(composeModifierF, ((s6.d_2) $composer.consume(themeLocal)).f, E0.K_2.a),
                    Float.NaN, X4.a_2.F(48, $composer)), 1.0F);
            float borderWidth = 1;
            long borderColor;
            // Border: a selected entry uses the same rule as the background, giving the theme's o
            // color when neither enabled nor checked and E0.u_2.e otherwise. An unselected entry
            // uses E0.u_2.e when enabled or checked, and otherwise the theme's e color with 0.2F.
            if ((Boolean) mutableState.getValue()) {
                $composer.startReplaceGroup(-1840963223);
                borderColor = !this.enabled && !((Boolean) this.checkedState.getValue()).booleanValue()
                        ? ((s6.d_2) $composer.consume(themeLocal)).o : E0.u_2.e;
                $composer.endReplaceGroup();
            } else if (this.enabled || (Boolean) this.checkedState.getValue()) {
                // This group is opened and closed empty so that each branch of the if/else
                // produces exactly one group.
                $composer.startReplaceGroup(-613570535);
                $composer.endReplaceGroup();
                borderColor = E0.u_2.e;
            } else {
                $composer.startReplaceGroup(-613569018);
                borderColor = E0.u_2.b(0.2F, ((s6.d_2) $composer.consume(themeLocal)).e);
                $composer.endReplaceGroup();
            }
            BorderStroke borderStroke = e2.a_2.b(borderWidth, borderColor);
            CornerBasedShape borderShape = P.e_2.b(X4.a_2.F(12, $composer));
            SolidColor borderBrush = borderStroke.b;
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(
                    X4.a_2.v(sizedModifier, borderStroke.a, borderBrush, borderShape), this.testTag);
            long textAccent = X4.a_2.K(X4.a_2.F(18, $composer), $composer);
            long textColor = ((s6.d_2) $composer.consume(themeLocal)).i;
            // This local TextStyle is separate from the textStyle field, which holds the
            // TextFieldValue. It is built from textColor and textAccent, with the remaining
            // arguments passed as null or zero.
            TextStyle textStyle = app.codec.O_2Kt.O_2(textColor, textAccent, null, null, null, null, 0L, 0, 0L, 16777212);
            // The cursor color follows AppStatePref's night-mode flag rather than the theme local:
            // E0.u_2.d when the flag is true, E0.u_2.b otherwise.
            long cursorColor = ((Boolean) AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue()
                    ? E0.u_2.d : E0.u_2.b;
            SolidColor cursorBrush = E0.Q_2Kt.Q_2(cursorColor);
            // Edits go through AnswerTextChangeHandler with mode 1. It receives the same
            // checkedState that drives the colors above.
            AnswerTextChangeHandler onValueChange = new AnswerTextChangeHandler(this.options, this.onSelect,
                    this.index, this.separator, this.checkedState, this.context, 1);
            ComposableLambda composableLambda = s0.c_2.e(619033403,
                    new AnswerOptionsContent(this.textStyle, this.singleLine, this.focusable, this.contentPadding,
                            this.content, this.settings, this.scope, this.label, this.checkedState,
                            this.trailingContent, this.enabled, this.contentColor),
                    $composer);
            // singleLine, focusable and the TextFieldValue are passed both here and to the
            // decoration lambda, so both call sites must stay in step.
            Q.l.b(this.textStyle, onValueChange, taggedModifier, this.singleLine, false, textStyle,
                    this.interactionSource, this.shape, this.focusable, 0, 0, this.colors, null,
                    this.contentPadding, cursorBrush, composableLambda, $composer, 0, 196608);
        }
        return Unit.INSTANCE;
    }
}
