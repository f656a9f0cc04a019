// Compose's TextLayoutInput under its minified name; `J_2(...)` builds one from the packed values the emitted code passes.
package app.codec

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * J_2 names both this type and the builders below. A call with an Int overflow and a Long or
 * Constraints value goes to a builder, since TextLayoutInput's own constructor takes a
 * TextOverflow.
 */
typealias J_2 = TextLayoutInput

/** TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis), density, layoutDirection, fontFamilyResolver, constraints (packed)). */
@Suppress("UNCHECKED_CAST")
fun J_2(
    text: AnnotatedString, style: TextStyle, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: Int,
    density: Density, layoutDirection: LayoutDirection, fontFamilyResolver: FontFamily.Resolver, constraints: Constraints
): TextLayoutInput = TextLayoutInput(
    text, style, placeholders as List<AnnotatedString.Range<Placeholder>>, maxLines, softWrap,
    when (overflow) {
        // Only 2 to 5 pick a named mode. 1 and any other value, such as 0 or 7, fall to the else
        // branch and give Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    },
    density, layoutDirection, fontFamilyResolver, constraints
)

/**
 * Wraps the packed Long in Constraints and hands every other argument unchanged to the builder
 * above, so both overloads map overflow the same way.
 */
fun J_2(
    text: AnnotatedString, style: TextStyle, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: Int,
    density: Density, layoutDirection: LayoutDirection, fontFamilyResolver: FontFamily.Resolver, constraints: Long
): TextLayoutInput = J_2(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, Constraints(constraints))
