@file:OptIn(InternalComposeApi::class)

package app.belrovan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.end
import app.state.runtime.isSkipping
import app.state.runtime.startGroup
import app.theme.AppColors as AppTheme
import app.theme.ColorSchemes
import app.theme.textSize

/**
 * Composable body for one pagination control in a row. The variant field picks "Previous" (icon
 * then label) or "Next" (label then icon), so the two read as mirror images.
 */
class PaginationButtons : (Any?, Any?) -> Any {
    // 0 renders the "Previous" button, 1 renders the "Next" button
    @JvmField val variant: Int
    @JvmField val state: DvirViewModel
    @JvmField val isFirstPage: Boolean
    @JvmField val showNavigation: Boolean
    @JvmField val isLarge: Boolean
    @JvmField val windowSize: MutableState<Int>

    /**
     * Same parameter types as the other constructor in a different order; the argument order alone
     * decides whether variant is 0 or 1.
     */
    constructor(
        state: DvirViewModel,
        isFirstPage: Boolean,
        showNavigation: Boolean,
        isLarge: Boolean,
        windowSize: MutableState<Int>,
    ) {
        variant = 0
        this.state = state
        this.isFirstPage = isFirstPage
        this.showNavigation = showNavigation
        this.isLarge = isLarge
        this.windowSize = windowSize
    }

    /**
     * Swapping arguments between these two overloads silently switches which button is rendered.
     */
    constructor(
        isFirstPage: Boolean,
        showNavigation: Boolean,
        isLarge: Boolean,
        state: DvirViewModel,
        windowSize: MutableState<Int>,
    ) {
        variant = 1
        this.isFirstPage = isFirstPage
        this.showNavigation = showNavigation
        this.isLarge = isLarge
        this.state = state
        this.windowSize = windowSize
    }

    /**
     * Always returns Unit. Every startGroup or startReusableNode here must be matched by an end
     * call on every path, or the composer's group structure is corrupted.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val emptyModifier = Modifier
        when (variant) {
            0 -> {
                val composer = composerObj as Composer
                // Skips only when the masked change flags equal 2 and the composer reports it may
                // skip; any other flag value recomposes the row.
                if (((changedObj as Number).toInt() and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: measure policy, locals, key hash and modifier
                    val alignment = Alignment.CenterVertically
                    // Opens the row's node. It is closed at the bottom of this branch, after all
                    // children are emitted.
                    composer.call { Row(emptyModifier, Arrangement.Start, alignment) {
                    val icon = painterResource(2131230924)
                    val iconTint: Color
                    // Accent tint only when a previous page exists and the size class ordinal is
                    // not 2; every other case uses the muted tint. The label color below repeats
                    // this rule, so the two must stay in sync.
                    if (state.hasPreviousPage.value as Boolean) {
                        if (windowSize.value != 2) {
                            composer.startGroup(-231643591)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).accentColor
                        } else {
                            // This key is shared with the no-previous-page branch because both
                            // produce the same muted color.
                            composer.startGroup(-231642310)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                        }
                    } else {
                        composer.startGroup(-231642310)
                        iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                    }
                    // Closes whichever of the three color groups was started above; exactly one is
                    // always open here.
                    composer.end(false)
                    Icon(icon, null, emptyModifier.size(24.dp), iconTint)
                    // Started even when the label is hidden so the group count is the same on
                    // every path.
                    composer.startGroup(-231637295)
                    // The label and its spacer appear only off the first page and when navigation
                    // is shown; otherwise only the icon is drawn.
                    if (!isFirstPage && showNavigation) {
                        Spacer(emptyModifier.width(10.dp))
                        val textSize: TextUnit
                        // Label size is 16 when isLarge, otherwise 12, both passed through
                        // TextSizes.scaled.
                        if (isLarge) {
                            composer.startGroup(-231629477)
                            textSize = 16.textSize
                        } else {
                            composer.startGroup(-231628837)
                            textSize = 12.textSize
                        }
                        composer.end(false)
                        val fontFamily = FontFamily(Font(2131296258))
                        val fontWeight = FontWeight.Medium
                        val textColor: Color
                        if (state.hasPreviousPage.value as Boolean) {
                            if (windowSize.value != 2) {
                                composer.startGroup(-231618087)
                                textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).accentColor
                            } else {
                                composer.startGroup(-231616806)
                                textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                            }
                        } else {
                            composer.startGroup(-231616806)
                            textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                        }
                        composer.end(false)
                        Text("Previous", color = textColor, fontSize = textSize, fontWeight = fontWeight, fontFamily = fontFamily)
                    }
                    composer.end(false)
                    // Closes the row node opened above.
                    } }
                }
                return Unit
            }
            else -> {
                val composer = composerObj as Composer
                if (((changedObj as Number).toInt() and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: measure policy, locals, key hash and modifier
                    val alignment = Alignment.CenterVertically
                    composer.call { Row(emptyModifier, Arrangement.Start, alignment) {
                    // Always opened, like the label group in the other variant, so group structure
                    // does not depend on isFirstPage or showNavigation.
                    composer.startGroup(-231354391)
                    if (!isFirstPage && showNavigation) {
                        val textSize: TextUnit
                        if (isLarge) {
                            composer.startGroup(-231349189)
                            textSize = 16.textSize
                        } else {
                            composer.startGroup(-231348549)
                            textSize = 12.textSize
                        }
                        composer.end(false)
                        val fontFamily = FontFamily(Font(2131296258))
                        val fontWeight = FontWeight.Medium
                        val textColor: Color
                        // Same accent/muted rule as the "Previous" label, but driven by
                        // hasNextPage.
                        if (state.hasNextPage.value as Boolean) {
                            if (windowSize.value != 2) {
                                composer.startGroup(-231337927)
                                textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).accentColor
                            } else {
                                composer.startGroup(-231336646)
                                textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                            }
                        } else {
                            composer.startGroup(-231336646)
                            textColor = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                        }
                        composer.end(false)
                        Text("Next", color = textColor, fontSize = textSize, fontWeight = fontWeight, fontFamily = fontFamily)
                        // Spacer follows the label here so it sits between the label and the
                        // trailing icon.
                        Spacer(emptyModifier.width(10.dp))
                    }
                    composer.end(false)
                    // Drawn outside the label group, so the icon shows even when the label is
                    // hidden.
                    val icon = painterResource(2131230966)
                    val iconTint: Color
                    if (state.hasNextPage.value as Boolean) {
                        if (windowSize.value != 2) {
                            composer.startGroup(-231320903)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).accentColor
                        } else {
                            composer.startGroup(-231319622)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                        }
                    } else {
                        composer.startGroup(-231319622)
                        iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                    }
                    composer.end(false)
                    Icon(icon, null, emptyModifier.size(24.dp), iconTint)
                    // Closes the reusable row node started for this variant.
                    } }
                }
                return Unit
            }
        }
    }
}
