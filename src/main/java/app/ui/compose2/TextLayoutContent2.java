/*
 * Builds a TextLayoutBody from every stored text setting except modifier, wraps it as a
 * ComposableLambda under key 91588896, and passes it with modifier and alignment to I.c_2.a.
 * alignment therefore reaches both that call and the body. When the skip test passes, neither the
 * body nor the I.c_2.a call is rebuilt.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;

public final class TextLayoutContent2 implements Function2 {
    /**
     * fontWeight holds a FontStyle and fontStyle holds a FontWeight. Each is passed by position
     * into TextLayoutBody, so keep the order when editing.
     */
    public final Modifier modifier;
    public final Alignment alignment;
    public final long color;
    public final TextStyle textStyle;
    public final FontStyle fontWeight;
    public final FontWeight fontStyle;
    public final androidx.compose.ui.text.font.FontFamily fontSynthesis;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final float lineHeight;
    public final List items;
    public final SuggestedFontSizesStatus suggestedFontSizesStatus;
    public final AnnotatedString annotated;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int startIndex;
    public final Map placeholders;
    public final Function1 onTextLayout;
    public final long background;
    public final long shadow;
    public final long selection;

    public TextLayoutContent2(
            Modifier modifier, Alignment alignment, long color, TextStyle textStyle, FontStyle fontWeight,
            FontWeight fontStyle, androidx.compose.ui.text.font.FontFamily fontSynthesis, long letterSpacing, TextDecoration textDecoration,
            float lineHeight, List items, SuggestedFontSizesStatus suggestedFontSizesStatus, AnnotatedString annotated, int maxLines,
            boolean softWrap, int minLines, int startIndex, Map placeholders, Function1 onTextLayout,
            long background, long shadow, long selection) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.color = color;
        this.textStyle = textStyle;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.items = items;
        this.suggestedFontSizesStatus = suggestedFontSizesStatus;
        this.annotated = annotated;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.startIndex = startIndex;
        this.placeholders = placeholders;
        this.onTextLayout = onTextLayout;
        this.background = background;
        this.shadow = shadow;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed$iv = ((Number) obj2).intValue();
        // When the changed bits masked with 0xb equal 2 and the composer reports skipping, the
        // earlier output is kept.
        if (($changed$iv & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // These locals are plain copies of fields, so the body receives the same values it
            // would get if the fields were passed directly.
            AnnotatedString textConfig = annotated;
            long selection2 = selection;
            long shadow2 = shadow;
            // The TextLayoutBody arguments follow that class's constructor order, which differs
            // from this class's field order: alignment comes after textDecoration. Several
            // arguments share a type, such as the longs color, letterSpacing, background, shadow
            // and selection, so a swap among them still compiles.
            ComposableLambda composableLambdaRememberComposableLambda = s0.c_2.e(
                    91588896,
                    new TextLayoutBody(
                            this.color,
                            this.textStyle,
                            this.fontWeight,
                            this.fontStyle,
                            this.fontSynthesis,
                            this.letterSpacing,
                            this.textDecoration,
                            this.alignment,
                            this.lineHeight,
                            this.items,
                            this.suggestedFontSizesStatus,
                            textConfig,
                            this.maxLines,
                            this.softWrap,
                            this.minLines,
                            this.startIndex,
                            this.placeholders,
                            this.onTextLayout,
                            this.background,
                            shadow2,
                            selection2
                    ),
                    $composer
            );
            // modifier is used only here and is not passed into the body. The ints 3072 and 4 are
            // forwarded unchanged from this call site.
            I.c_2.a(this.modifier, this.alignment, false, composableLambdaRememberComposableLambda, $composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
