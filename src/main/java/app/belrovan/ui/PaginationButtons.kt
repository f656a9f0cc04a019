/*
 * Draws one of two pagination controls, a Previous row or a Next row, each a horizontal row
 * holding an arrow icon and, optionally, a text label. The class is a composable lambda, and the
 * variant field, fixed by which constructor is called, decides which row it draws. At composition,
 * invoke emits a row node, then reads the page flags on the screen model and the window size to
 * pick accent or muted colours. Every startGroup is closed by end(false) before end(true) closes
 * the row node, so group nesting must stay balanced when branches are edited.
 */
package app.belrovan.ui

import app.composition.KeyHashes
import app.compose.common.DrawableResources
import app.font.FontWeight
import app.func.ComposeLambda
import app.layout.Arrangements
import app.layout.RowPolicies
import app.layout.SizeClasses
import app.layout.Spacers
import app.material.Icons
import app.material.TextViews
import app.resources.font.FontResources
import app.sizing.TextSizes
import app.state.runtime.Composer
import app.state.runtime.ComposerUtils
import app.state.runtime.StateHolder
import app.text.FontFamilies
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers
import app.ui.node.NodeOps

/**
 * Holds everything both buttons read, so one class serves both directions; invoke reads these
 * fields again on every pass it does not skip.
 */
class PaginationButtons : ComposeLambda {
    // 0 renders the "Previous" button, 1 renders the "Next" button
    @JvmField val variant: Int
    /**
     * Supplies hasPreviousPage or hasNextPage; their values are cast to Boolean, so each must hold
     * a Boolean or the cast throws.
     */
    @JvmField val state: DvirScreenModel
    /**
     * Together with showNavigation it gates the text label in both variants: the label and its
     * spacer appear only when this is false and showNavigation is true, while the icon is drawn
     * regardless.
     */
    @JvmField val isFirstPage: Boolean
    @JvmField val showNavigation: Boolean
    /**
     * Chooses the label size: 16 when true, 12 when false, each passed through TextSizes.scaled.
     */
    @JvmField val isLarge: Boolean
    /**
     * Passed to SizeClasses.ordinalOf; an ordinal of 2 forces the muted colour even when a page is
     * available.
     */
    @JvmField val windowSize: StateHolder

    /**
     * Builds the Previous variant. Both constructors take the same types and differ only in where
     * state sits, first here and fourth in the other, so argument order alone decides which button
     * is drawn.
     */
    constructor(
        state: DvirScreenModel,
        isFirstPage: Boolean,
        showNavigation: Boolean,
        isLarge: Boolean,
        windowSize: StateHolder,
    ) {
        variant = 0
        this.state = state
        this.isFirstPage = isFirstPage
        this.showNavigation = showNavigation
        this.isLarge = isLarge
        this.windowSize = windowSize
    }

    /**
     * Builds the Next variant; moving state to the first argument would select the Previous
     * constructor instead.
     */
    constructor(
        isFirstPage: Boolean,
        showNavigation: Boolean,
        isLarge: Boolean,
        state: DvirScreenModel,
        windowSize: StateHolder,
    ) {
        variant = 1
        this.isFirstPage = isFirstPage
        this.showNavigation = showNavigation
        this.isLarge = isLarge
        this.state = state
        this.windowSize = windowSize
    }

    /**
     * Runs the composition for the chosen variant and returns Unit; composerObj must be a Composer
     * and changedObj a Number, or the casts throw.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val emptyModifier = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                val composer = composerObj as Composer
                // Skips the whole body only when the change flags masked with 0xB equal 2 and the
                // composer allows skipping; for example flags 2 give 2 and may skip, while flags 3
                // give 3 and always recompose.
                if (((changedObj as Number).toInt() and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: measure policy, locals, key hash and modifier
                    val alignment = Alignments.centerVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 54)
                    // The key hash is written when the node is new or when the remembered value
                    // differs from it, so an unchanged hash causes no update.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, emptyModifier)
                    val factory = NodeOps.constructor
                    // Opens the reusable row node that end(true) closes at the very end; a new
                    // node is created while inserting, otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(measurePolicy, composer, NodeOps.setMeasurePolicy)
                    ComposerUtils.updateNode(locals, composer, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(materialized, composer, NodeOps.setModifier)
                    // The icon is loaded before its tint is decided, so the painter is requested
                    // on every pass whatever the page state.
                    val icon = DrawableResources.painter(2131230924, composer, 0)
                    val iconTint: Long
                    // Accent tint only when a previous page exists and the size-class ordinal is
                    // not 2; for instance hasPreviousPage true with ordinal 2 still yields
                    // mutedColor. Both muted paths open the same group key, so they share one
                    // slot.
                    if (state.hasPreviousPage.value as Boolean) {
                        if (SizeClasses.ordinalOf(windowSize) != 2) {
                            composer.startGroup(-231643591)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).accentColor
                        } else {
                            composer.startGroup(-231642310)
                            iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                        }
                    } else {
                        composer.startGroup(-231642310)
                        iconTint = (composer.consume(ColorSchemes.localColors) as AppTheme).mutedColor
                    }
                    // Closes whichever colour group was opened above; exactly one startGroup runs
                    // on each path, so one end(false) balances it.
                    composer.end(false)
                    Icons.icon(icon, null, androidx.compose.foundation.layout.c_2.n(emptyModifier, 24f), iconTint, composer, 440, 0)
                    // Wraps the optional label so its presence or absence stays inside one group
                    // and does not shift the slots of what follows.
                    composer.startGroup(-231637295)
                    // Previous order: icon first, then a spacer and the label, so the label sits
                    // to the right of the arrow.
                    if (!isFirstPage && showNavigation) {
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.r(emptyModifier, 10f), composer, 6)
                        val textSize: Long
                        if (isLarge) {
                            composer.startGroup(-231629477)
                            textSize = TextSizes.scaled(16, composer)
                        } else {
                            composer.startGroup(-231628837)
                            textSize = TextSizes.scaled(12, composer)
                        }
                        composer.end(false)
                        // The font family is rebuilt from the resource on each pass and paired
                        // with Medium weight.
                        val fontFamily = FontFamilies.create(FontResources.load(2131296258, null, 14))
                        val fontWeight = FontWeight.Medium
                        val textColor: Long
                        // Same colour rule as the icon, so icon and label always switch colour
                        // together.
                        if (state.hasPreviousPage.value as Boolean) {
                            if (SizeClasses.ordinalOf(windowSize) != 2) {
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
                        TextViews.text("Previous", null, textColor, textSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 196614, 0, 130962)
                    }
                    // Closes the label group; the following end(true) then closes the row node
                    // opened by startReusableNode.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObj as Composer
                if (((changedObj as Number).toInt() and 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node: measure policy, locals, key hash and modifier
                    val alignment = Alignments.centerVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, emptyModifier)
                    val factory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(measurePolicy, composer, NodeOps.setMeasurePolicy)
                    ComposerUtils.updateNode(locals, composer, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(materialized, composer, NodeOps.setModifier)
                    composer.startGroup(-231354391)
                    // Next order is mirrored: label, then spacer, then icon, so the arrow sits at
                    // the right end of the row.
                    if (!isFirstPage && showNavigation) {
                        val textSize: Long
                        if (isLarge) {
                            composer.startGroup(-231349189)
                            textSize = TextSizes.scaled(16, composer)
                        } else {
                            composer.startGroup(-231348549)
                            textSize = TextSizes.scaled(12, composer)
                        }
                        composer.end(false)
                        val fontFamily = FontFamilies.create(FontResources.load(2131296258, null, 14))
                        val fontWeight = FontWeight.Medium
                        val textColor: Long
                        // Uses hasNextPage; otherwise the rule matches Previous, giving accent
                        // only when a next page exists and the ordinal is not 2.
                        if (state.hasNextPage.value as Boolean) {
                            if (SizeClasses.ordinalOf(windowSize) != 2) {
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
                        TextViews.text("Next", null, textColor, textSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 196614, 0, 130962)
                        // The spacer follows the label here, placing the gap between label and
                        // icon.
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.r(emptyModifier, 10f), composer, 6)
                    }
                    composer.end(false)
                    // The icon comes after the label group is closed, so its tint group sits
                    // outside that group.
                    val icon = DrawableResources.painter(2131230966, composer, 0)
                    val iconTint: Long
                    if (state.hasNextPage.value as Boolean) {
                        if (SizeClasses.ordinalOf(windowSize) != 2) {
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
                    Icons.icon(icon, null, androidx.compose.foundation.layout.c_2.n(emptyModifier, 24f), iconTint, composer, 440, 0)
                    // Closes the row node; no group is open at this point, since every colour and
                    // label group was ended above.
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
