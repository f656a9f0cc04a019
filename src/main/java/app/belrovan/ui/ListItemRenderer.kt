/*
 * Renders one lazy-list row for three kinds of screen, chosen by the integer passed in at
 * construction: a dated inspection-report card from a plain list (0), a report card from a paged
 * item provider that hides some ids (1), or a tappable defect row with a checkbox and a label (any
 * other value). The constructors store the list, view model and handler as untyped fields, and
 * invoke casts them to the types its branch needs. Each branch first checks the composer's change
 * flags, then either skips its group or emits the row.
 */
package app.belrovan.ui
import app.state.runtime.*

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import app.a11y.ItemSemantics
import app.brush.TextAlignment
import app.belrovan.TextComposable
import app.jaltetro.DvirCardUtils
import app.lanleria.DefectCheckedUpdater
import app.lanleria.ToggleDefectAction
import app.caltevik.DefectsViewModel
import app.feedback.DialogStateSetter
import app.func.QuaternaryLambda
import app.func.UnaryLambda
import app.helpers.CompositeKeyHelper
import app.layout.Arrangements
import app.layout.HorizontalArrangement
import app.layout.RowPolicies
import app.layout.RowPolicy
import app.lazylist.ItemScope
import app.material.CheckField
import app.material.ToggleColors
import app.node.KeyHashSetter
import app.node.NodeFactory
import app.node.NodeOps
import app.semantics.SemanticsModifiers
import app.services.ItemProvider
import app.state.runtime.BooleanState
import app.state.runtime.LocalValueMap
import app.state.runtime.NodeUpdater
import app.state.runtime.RuntimeComposer
import app.state.runtime.SlotMarkers
import app.state.runtime.ValueState
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.ui.VerticalAlignment
import app.ui.theme2.AppTypography
import app.ui.theme2.ThemeColors
import changelog.ReportTabAction
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.DvirVehicle
import com.caltafen.domain.repository.IPreference

/**
 * Acts as a four-argument item content lambda: the list calls invoke with the item scope, the
 * index, the composer and the change flags.
 */
class ListItemRenderer : QuaternaryLambda {
    /**
     * Selects the branch in invoke. The primary constructor accepts any value, and only 0 and 1
     * have their own branches.
     */
    @JvmField
    val kind: Int

    /**
     * A List for kind 0 and for the defect branch, and an ItemProvider for kind 1. The branch
     * casts it, so a mismatched type fails with a ClassCastException.
     */
    @JvmField
    val items: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val handler: Any?

    constructor(items: List<*>?, viewModel: Any?, handler: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.viewModel = viewModel
        this.handler = handler
    }

    /**
     * Always builds the paged report variant (kind 1), with the view model, the paged provider and
     * the dialog flag.
     */
    constructor(viewModel: DvirViewModel?, items: ItemProvider?, handler: BooleanState?) {
        kind = 1
        this.viewModel = viewModel
        this.items = items
        this.handler = handler
    }

    /**
     * Returns Unit in every branch. The composer must be a RuntimeComposer and index and changed
     * must be Numbers.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as ItemScope
                val itemIndex = (index as Number).toInt()
                val runtime = composer as RuntimeComposer
                val changedFlags = (changed as Number).toInt()
                // Skip when neither the index nor the scope changed since the last composition.
                val dirty = if ((changedFlags and 0x70) == 0) {
                    // When the caller left the index bits empty, asks the composer whether the
                    // index differs from the last pass and records 32 if it does or 16 if not.
                    changedFlags or (if (runtime.changedInt(itemIndex)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skips only when the masked flags equal exactly 144. An unchanged index alone
                // gives 16, so bit 128 must also come from the caller's flags.
                if ((dirty and 0x2d1) == 144 && runtime.skipping) {
                    runtime.skipToGroupEnd()
                } else {
                    val list = items as List<*>
                    val data = list[itemIndex] as DvirData
                    val model = viewModel as DvirViewModel
                    val prefs: IPreference = model.preferences
                    val timeZone: String = prefs.loadTimeZone()
                    val dates = model.selectedDates.value as Iterable<*>
                    val matchingDates = ArrayList<Any?>()
                    for (date in dates) {
                        // The item is read from the list again on each pass of the loop. Equality
                        // is nullable, so a null date never matches a non-null item date.
                        if ((date as String?) == (list[itemIndex] as DvirData).date) {
                            matchingDates.add(date)
                        }
                    }
                    // The card is marked selected when at least one selected date equals the
                    // item's date.
                    val selected = !matchingDates.isEmpty()
                    val vehicleNumber: String = prefs.loadVehicleNumber()
                    val openAction = ReportTabAction(model, list, itemIndex, 2)
                    // The remembered slot holds one dialog callback per row, so later
                    // recompositions reuse it instead of building a new one.
                    runtime.startReplaceGroup(-1864061328)
                    var remembered = runtime.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = DialogStateSetter(handler as BooleanState, 6)
                        runtime.updateRememberedValue(remembered)
                    }
                    val onDialogChange = remembered as UnaryLambda
                    // Closes the replace group opened above before the card is emitted.
                    runtime.end(false)
                    DvirCardUtils.DvirListItem(data, timeZone, vehicleNumber, selected, openAction, onDialogChange, runtime, 196616)
                }
                return Unit
            }
            1 -> {
                scope as ItemScope
                val itemIndex = (index as Number).toInt()
                val runtime = composer as RuntimeComposer
                val changedFlags = (changed as Number).toInt()
                // Same flag handling as kind 0: the index bits are filled in only when the caller
                // gave none.
                val dirty = if ((changedFlags and 0x70) == 0) {
                    changedFlags or (if (runtime.changedInt(itemIndex)) 32 else 16)
                } else {
                    changedFlags
                }
                if ((dirty and 0x2d1) == 144 && runtime.skipping) {
                    runtime.skipToGroupEnd()
                } else {
                    val model = viewModel as DvirViewModel
                    val hiddenIds = model.hiddenDvirIds.value as List<*>
                    val pagedItems = items as ItemProvider
                    // Entries whose id is in the hidden list are not rendered.
                    if (!hiddenIds.contains((pagedItems.get(itemIndex)!! as DvirData).id.toString())) {
                        val data = pagedItems.get(itemIndex)!! as DvirData
                        val prefs: IPreference = model.preferences
                        val timeZone: String = prefs.loadTimeZone()
                        val selectedDvirs = model.selectedDvirs.value as Iterable<*>
                        val matchingDvirs = ArrayList<Any?>()
                        for (entry in selectedDvirs) {
                            val dvirId = (entry as DvirHolder).dvirId
                            if (dvirId == (pagedItems.get(itemIndex)!! as DvirData).id) {
                                matchingDvirs.add(entry)
                            }
                        }
                        val selected = !matchingDvirs.isEmpty()
                        val vehicle: DvirVehicle? = (pagedItems.get(itemIndex)!! as DvirData).vehicle
                        // Prefers the report's own truck number and falls back to the stored
                        // vehicle number when the report has no vehicle or no truck number.
                        val truckNumber = vehicle?.truck_number ?: prefs.loadVehicleNumber()
                        // Throws when both the report and the preferences give no truck number.
                        truckNumber!!
                        // The same report action as kind 0 but built with the paged provider and
                        // 3, so opening a card reads from the paged source.
                        val openAction = ReportTabAction(model, pagedItems, itemIndex, 3)
                        runtime.startReplaceGroup(-1864019866)
                        var remembered = runtime.rememberedValue()
                        if (remembered === SlotMarkers.EMPTY) {
                            remembered = DialogStateSetter(handler as BooleanState, 7)
                            runtime.updateRememberedValue(remembered)
                        }
                        val onDialogChange = remembered as UnaryLambda
                        runtime.end(false)
                        DvirCardUtils.DvirListItem(data, timeZone, truckNumber, selected, openAction, onDialogChange, runtime, 196616)
                    }
                }
                return Unit
            }
            else -> {
                val itemScope = scope as ItemScope
                val itemIndex = (index as Number).toInt()
                val runtime = composer as RuntimeComposer
                val changedFlags = (changed as Number).toInt()
                // Unlike the card branches, this one also tracks whether the scope changed: 4 if
                // it did, 2 if not, used only when the caller left those bits empty.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (runtime.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (runtime.changedInt(itemIndex)) 32 else 16)
                }
                // Runs the body when the composer decides it should. Otherwise the group is
                // skipped at the end of the branch.
                if (runtime.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Reads the defect by index from a plain list. The row click and the checkbox
                    // below both act on this same index.
                    val data = (items as List<*>)[itemIndex] as DefectsData
                    runtime.startReplaceGroup(910774267)
                    val verticalAlignment: VerticalAlignment = Alignments.rowVertical
                    val horizontalArrangement: HorizontalArrangement = Arrangements.start
                    val state = viewModel as ValueState
                    val defectsViewModel = handler as DefectsViewModel
                    val rowModifier: UiModifier = SemanticsModifiers.withSemantics(
                        ClickableKt.clickable(
                            SizeKt.fillMaxWidth(BaseModifier.instance, 1.0f),
                            false,
                            null,
                            ToggleDefectAction(state, defectsViewModel, itemIndex),
                            15
                        ),
                        false,
                        ItemSemantics(data, 9)
                    )
                    // Row layout: checkbox followed by the defect name.
                    val measurePolicy: RowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, runtime, 54)
                    // Taken before the node is created so the node can be given the composite key
                    // hash of its position.
                    val keyHash = runtime.compoundKeyHash.hashCode()
                    val localMap: LocalValueMap = runtime.currentCompositionLocalMap()
                    val materialized: UiModifier = ModifierMaterializer.materialize(runtime, rowModifier)
                    val factory: NodeFactory = NodeOps.factory
                    // Creates a fresh layout node while inserting and reuses the existing one
                    // otherwise.
                    runtime.startReusableNode()
                    if (runtime.inserting) {
                        runtime.createNode(factory)
                    } else {
                        runtime.useNode()
                    }
                    NodeUpdater.set(measurePolicy, runtime, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(localMap, runtime, NodeOps.setLocalMap)
                    val setKeyHash: KeyHashSetter = NodeOps.setCompositeKeyHash
                    // Writes the key hash only for a new node or when the remembered hash differs,
                    // which avoids redundant node updates.
                    if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                        CompositeKeyHelper.update(keyHash, runtime, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, runtime, NodeOps.setModifier)
                    // Throws when the defect has no checked value yet.
                    val checked: Boolean = data.checkedDialog!!
                    val colors: ToggleColors = ThemeColors.checkboxColors(runtime)
                    // The checkbox has its own updater, separate from the row's click action, so
                    // either one can change the defect's checked state.
                    CheckField.render(checked, DefectCheckedUpdater(state, defectsViewModel, itemIndex), null, false, colors, null, runtime, 0, 44)
                    TextComposable.render(
                        data.name.toString(), null, 0L, 0L, null, null, null, 0L, null, TextAlignment(5),
                        0L, 0, false, 0, 0, null, AppTypography.bodyStyle(runtime), runtime, 0, 0, 65022
                    )
                    // Closes the layout node opened by startReusableNode. It must come before the
                    // next call, which closes the replace group opened at the start of the row.
                    runtime.end(true)
                    runtime.end(false)
                } else {
                    // Reached when nothing relevant changed, so the row keeps the output of its
                    // last composition.
                    runtime.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
