/*
 * Bundles three kinds of composable body into one class: each constructor sets mode and stores its
 * arguments in the shared untyped fields, and invoke casts those fields back to the types that
 * mode stored there. Mode 0 draws button content, mode 1 draws a title block sized from the width,
 * and any other mode draws content inside a faded layer. The scope passed to invoke must match the
 * mode. Mode 0 ignores it, mode 1 needs a BoxWithConstraintsScope, and the other modes need a
 * Modifier; otherwise the cast throws ClassCastException.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.compose.text.ProvideContentColorTextStyle
import app.theme.LocalAppColors
import app.ui.helpers.StackTraceFormatter

class ComposableContent {
    /**
     * Picks the branch in invoke and is fixed by whichever constructor ran.
     */
    val mode: Int
    /**
     * Holds a String (button text or title) in modes 0 and 1, and the TextStyle in mode 2.
     */
    val label: Any?
    val colorOrSize: Any
    /**
     * Holds a nullable composable in mode 0, the subtitle String in mode 1, and a non-null
     * composable in mode 2.
     */
    val content: Any?
    val icon: Any?

    /** Title, subtitle and optional "SSB" line, sized from the available width. */
    constructor(color: Color, title: String, subtitle: String, ssb: String?) {
        this.mode = 1
        this.label = title
        this.colorOrSize = color
        this.content = subtitle
        // Stored in icon so that mode 1 reads it back as a nullable String; null hides the third
        // line.
        this.icon = ssb
    }

    /** Content shown with the given color and text style inside a layer faded by [alphaState]. */
    constructor(alphaState: State<Float>, contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
        this.mode = 2
        // Stored in icon so that mode 2 can read it as State<Float> inside graphicsLayer at draw
        // time.
        this.icon = alphaState
        this.colorOrSize = contentColor
        this.label = textStyle
        this.content = content
    }

    /** Button content: [content] when given, otherwise an optional icon followed by one line of text. */
    constructor(content: (@Composable () -> Unit)?, icon: Painter?, text: String, fontSize: TextUnit) {
        this.mode = 0
        this.content = content
        this.icon = icon
        this.label = text
        this.colorOrSize = fontSize
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                // When the caller supplies its own composable, it replaces the icon-and-text row
                // entirely.
                val content = this.content as (@Composable () -> Unit)?
                if (content != null) {
                    content()
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val painter = icon as Painter?
                        if (painter != null) {
                            Image(painter = painter, contentDescription = null)
                            // The 8 dp gap is added only when there is an icon, so text-only
                            // content has no leading space.
                            Spacer(Modifier.width(8.dp))
                        }
                        val text = label as String
                        // The text is held to one ellipsized line, exposes the same string as its
                        // content description, and takes its font from a resource id.
                        Text(
                            text = text,
                            modifier = Modifier.semantics { contentDescription = text },
                            fontSize = colorOrSize as TextUnit,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(2131296258)),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            1 -> {
                // This cast holds only when invoke is called with the receiver of a
                // BoxWithConstraints content lambda.
                val boxScope = scope as BoxWithConstraintsScope
                // constraints.maxWidth is in pixels; pxToDp turns it into the Dp used for the
                // padding and all three font sizes.
                val widthDp = StackTraceFormatter.pxToDp(boxScope.constraints.maxWidth)
                // Start padding is a fifth of the width, so a 300 dp box gets 60 dp of padding.
                Column(modifier = Modifier.padding(start = 0.2f * widthDp).fillMaxWidth()) {
                    // Font sizes scale with the available width.
                    val width = widthDp.value.toDouble()
                    // The title is 0.12 × width sp, so 300 dp gives 36 sp, drawn in the color
                    // passed to the constructor.
                    Text(
                        text = label as String,
                        color = colorOrSize as Color,
                        fontSize = (0.12 * width).sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = FontFamily(Font(2131296257))
                    )
                    // The subtitle is the largest line at 0.2 × width, so 300 dp gives 60 sp, and
                    // it uses the theme text color instead of the constructor color.
                    Text(
                        text = content as String,
                        color = LocalAppColors.current.textColor,
                        fontSize = (width * 0.2).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131296259))
                    )
                    val ssb = icon as String?
                    if (ssb != null) {
                        // The stored value is prefixed with "SSB " and drawn at 0.11 × width, so
                        // 300 dp gives 33 sp.
                        Text(
                            text = "SSB " + ssb,
                            color = LocalAppColors.current.textColor,
                            fontSize = (width * 0.11).sp,
                            fontWeight = FontWeight.Light,
                            fontFamily = FontFamily(Font(2131296257))
                        )
                    }
                }
            }
            else -> {
                // In this mode the scope argument is the modifier that is extended with the alpha
                // layer.
                val modifier = scope as Modifier
                val alphaState = icon as State<Float>
                Box(modifier = modifier.graphicsLayer { alpha = alphaState.value }) {
                    // The content color and text style are handed to ProvideContentColorTextStyle
                    // together with the content it wraps.
                    ProvideContentColorTextStyle(
                        colorOrSize as Color,
                        label as TextStyle,
                        content as @Composable () -> Unit
                    )
                }
            }
        }
    }
}
