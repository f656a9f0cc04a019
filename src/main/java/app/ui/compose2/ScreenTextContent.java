/*
 * Composable lambda that forwards every stored text parameter to j9.d_2.b in one call, together
 * with four int masks held in the last four fields. It has no skip test: the incoming changed
 * value is read and then discarded, so each invocation reaches j9.d_2.b.
 */
package app.ui.compose2;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class ScreenTextContent implements Function2 {
    /**
     * The last four ints are the masks passed at the end of the call below. softWrap holds an int
     * and maxLines a boolean, so the argument position, not the name, decides where each value
     * goes.
     */
    public final i1.g_2 textStyle;
    public final Modifier modifier;
    public final long fontSize;
    public final List items;
    public final SuggestedFontSizesStatus suggestedFontSizesStatus;
    public final long letterSpacing;
    public final long lineHeight;
    public final long textIndent;
    public final m1.u_2 fontWeight;
    public final m1.y_2 fontStyle;
    public final m1.n_2 fontSynthesis;
    public final long startOffset;
    public final t1.l textDecoration;
    public final Alignment alignment;
    public final int softWrap;
    public final boolean maxLines;
    public final int minLines;
    public final int placeholders;
    public final Map placeholderMap;
    public final Function1 onTextLayout;
    public final app.codec.O_2 background;
    public final float lineSpacing;
    public final int startIndex;
    public final int endIndex;
    public final int selectionStart;
    public final int selectionEnd;

    public ScreenTextContent(
            i1.g_2 textStyle, Modifier modifier, long fontSize, List items, SuggestedFontSizesStatus suggestedFontSizesStatus,
            long letterSpacing, long lineHeight, long textIndent, m1.u_2 fontWeight, m1.y_2 fontStyle,
            m1.n_2 fontSynthesis, long startOffset, t1.l textDecoration, Alignment alignment,
            int softWrap, boolean maxLines, int minLines, int placeholders, Map placeholderMap,
            Function1 onTextLayout, app.codec.O_2 background, float lineSpacing, int startIndex, int endIndex,
            int selectionStart, int selectionEnd) {
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.items = items;
        this.suggestedFontSizesStatus = suggestedFontSizesStatus;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.startOffset = startOffset;
        this.textDecoration = textDecoration;
        this.alignment = alignment;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.placeholderMap = placeholderMap;
        this.onTextLayout = onTextLayout;
        this.background = background;
        this.lineSpacing = lineSpacing;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        i1.g_2 config = textStyle;
        // Only startIndex gets its lowest bit set before k0.b_2.A. endIndex and selectionStart go
        // through A unchanged, and selectionEnd is passed raw. For example, startIndex=0 and
        // endIndex=6 give A(1) and A(6).
        int changedFlags = k0.b_2.A(this.startIndex | 1);
        int changedFlags2 = k0.b_2.A(this.endIndex);
        int changedFlags3 = k0.b_2.A(this.selectionStart);
        float ls = lineSpacing;
        int defaultFlags = selectionEnd;
        // The arguments follow the constructor's parameter order, so adding or moving a field
        // means updating the same position here and in j9.d_2.b.
        j9.d_2.b(config, modifier, fontSize, items, suggestedFontSizesStatus, letterSpacing, lineHeight, textIndent, fontWeight, fontStyle, fontSynthesis, startOffset, textDecoration, alignment, softWrap, maxLines, minLines, placeholders, placeholderMap, onTextLayout, background, ls, composer, changedFlags, changedFlags2, changedFlags3, defaultFlags);
        return Unit.INSTANCE;
    }
}
