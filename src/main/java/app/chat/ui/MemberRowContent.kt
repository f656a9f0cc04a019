/*
 * Draws the body of one option card: a column with a title row on top and the option's image below
 * it. The row shows the option's title and, only when the shared selection holds this same option
 * instance, a check icon tinted with the theme's accent color. Layout nodes are opened with
 * startReusableNode and closed with end(true) in nested order. The row is therefore closed before
 * the image is added to the column, and the column is closed last.
 */
package app.chat.ui

import androidx.compose.foundation.layout.c_2
import app.func.ComposeLambda
import app.state.runtime.Composer
import app.state.runtime.NodeUpdates
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.font.FontWeightValue
import app.ui.fontfamily.FontSets
import app.ui.fontres.FontResources
import app.ui.graphics.ColorValue
import app.ui.graphics.TintFilter
import app.ui.image.Images
import app.ui.layout.Arrangements
import app.ui.layout.ColumnPolicies
import app.ui.layout.RowPolicies
import app.ui.modifier.Alignments
import app.ui.modifier.BaseModifier
import app.ui.modifier.ModifierMaterializer
import app.ui.node.NodeSetters
import app.ui.resources.DrawableLoader
import app.ui.support.NodeHashes
import app.ui.text.LabelText
import app.ui.util.UiExt

/**
 * kind only picks the key of the check-mark group; ChatItemsContent creates this class with kind
 * 1.
 */
class MemberRowContent(
    @JvmField val option: CardOption,
    @JvmField val selection: DayRecord,
    @JvmField val kind: Int,
) : ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both kinds draw the same content and differ only in the group key
        val groupKey = if (kind == 0) -1089419527 else -1089322119
        val composer = p1 as Composer
        // p2 carries the change flags. The content is skipped only when bits 0xb equal 2, as with
        // p2 = 2, and the composer allows skipping; a set bit 1 or 8 forces drawing.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val base = BaseModifier.EMPTY

            // Column: title row above the option image
            val columnModifier = c_2.d(base, 1.0f)
            val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val newNode = NodeSetters.newNode
            // The column node stays open until the final end(true), so the row and the image both
            // become its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(newNode)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdates.update(columnPolicy, composer, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdates.update(localMap, composer, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdates.update(materialized, composer, setModifier)

            // Row: title with a check mark when this option is selected
            val rowBase = c_2.f(base, 1.0f)
            // The same 32 is passed to the row modifier and to the check icon modifier.
            val iconSize = 32f
            val rowModifier = c_2.h(rowBase, iconSize)
            val rowPolicy = RowPolicies.create(Arrangements.spaceBetween, Alignments.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            // The row node reuses newNode and the setters taken for the column, and is closed by
            // end(true) right after the check-mark group.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(newNode)
            } else {
                composer.useNode()
            }
            NodeUpdates.update(rowPolicy, composer, setPolicy)
            NodeUpdates.update(rowLocalMap, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdates.update(rowMaterialized, composer, setModifier)
            val option = this.option
            val title = option.title
            // The font size is 17 passed through UiExt.scaled and then UiExt.toTextSize, both of
            // which read the composer.
            val fontSize = UiExt.toTextSize(UiExt.scaled(17, composer), composer)
            val textColor = ColorValue.defaultText
            val fontFamily = FontSets.of(FontResources.font(2131296258, null, 14))
            LabelText.render(
                title, null, textColor, fontSize, null, FontWeightValue.title, fontFamily, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1573248, 0, 261930,
            )
            // This group opens and closes whether or not the icon is drawn.
            composer.startReplaceGroup(groupKey)
            // Because === compares references, only the very instance held in selection.selected
            // gets the check.
            if (selection.selected.value === option) {
                val checkPainter = DrawableLoader.load(2131230867, composer, 0)
                val iconModifier = c_2.n(base, iconSize)
                val tint = (composer.consume(ThemeLocals.colors) as AppColors).accent
                Images.image(checkPainter, "", iconModifier, null, null, 0.0f, TintFilter(tint, 5), composer, 440, 56)
            }
            composer.end(false)
            composer.end(true)

            // The image is drawn after the row node is closed, so it becomes the column's second
            // child.
            val imagePainter = DrawableLoader.load(option.imageRes, composer, 0)
            val alignment = Alignments.bottomCenter
            Images.image(
                imagePainter, "",
                c_2.h(c_2.f(base, 1.0f), 222f), alignment, null, 0.0f, null, composer, 3512, 112,
            )
            // Closes the column node opened before the row.
            composer.end(true)
        }
        return Unit
    }
}
