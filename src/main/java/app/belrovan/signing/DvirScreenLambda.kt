/*
 * Bundles several unrelated function bodies behind one (Any?) -> Any? type, with caseIndex
 * choosing the body and the five untyped slots cast differently per case. Case 0 is a per-frame
 * hook for the scroll animation, case 1 draws a text cursor, case 2 fills a text input session,
 * and cases 3 and 4 add rows to lazy lists. Any other index handles choosing the Fixed option on
 * the sign screen. Slot meaning depends wholly on caseIndex, so a caller must pass arguments in
 * the order its case casts them.
 */
package app.belrovan.signing

import android.content.Context
import android.graphics.Paint
import app.compose.common.LazyListScope
import app.defect.DvirSignModel
import app.belrovan.ui.DvirComposables
import app.belrovan.ui.DvirViewModel
import evviro.RecipientListContent
import app.paging.ErrorState
import app.paging.IdleState
import app.paging.ItemSnapshot
import app.paging.LoadStates
import app.paging.LoadingState
import app.paging.compose.PagedItems
import app.state.runtime.MutableState
import app.ui.common.ScreenHeaderContent
import app.ui.compose.ComposableLambda
import app.ui.compose2.DriverScreenContent
import app.ui.geometry.Bounds
import app.ui.graphics.PaintBrush
import app.ui.graphics.Paints
import app.ui.input.ImeSettings
import app.ui.input.OffsetMapper
import app.ui.input.TextValue
import app.ui.node.LayoutNodeDrawScope
import app.ui.node.NodeLocals
import app.ui.platform.PlatformLocals
import app.ui.platform.PlatformService
import app.ui.text.CursorDefaults
import app.ui.text.TextController
import app.ui.text.TextFieldLayoutState
import app.ui.textfield.CursorBlinkState
import app.ui.textfield.TextFieldNodeHolder
import app.ui.textfield.TextFieldSession
import com.caltafen.core.utils.AnalyticsEvents
import evviro.EvviRoComposables
import evviro.EvviRoViewModel
import evviro.OutputRowContent
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * Several small lambdas sharing one class; [caseIndex] picks which body runs.
 */
internal class DvirScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * This constructor puts screenModel in the first slot and selectedOption in the second,
     * swapping their order, and fixes caseIndex to 5 so the else branch runs.
     */
    constructor(
        selectedOption: Ref.ObjectRef<*>,
        screenModel: DvirSignModel,
        checkBoxCorrected: MutableState<*>,
        checkBoxNeedCorrection: MutableState<*>,
        mechanicDrew: MutableState<*>,
    ) : this(screenModel, selectedOption, checkBoxCorrected, checkBoxNeedCorrection, mechanicDrew, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        // The argument is the animation's value this frame, and the result is whether a delta was
        // polled.
        0 -> {
            val perFrame = p as Float
            val logic = first as ScrollDeltaLogic
            val delta = ScrollDeltaLogic.pollDelta(logic.deltaChannel)
            if (delta != null) {
                logic.consume(delta)
                val pending = second as Ref.ObjectRef<ScrollDelta>
                // A new delta is added to the pending one and the target is recomputed from the
                // sum. The fifth slot, keepGoing, is set when the new target is not negligibly far
                // from this frame's value, which makes the animate loop run another pass.
                val combined = pending.element.plus(delta)
                pending.element = combined
                val scrolling = fourth as ScrollingLogic
                val target = scrolling.toAxisValue(scrolling.adjustDirection(combined.value))
                (third as Ref.FloatRef).element = target
                (fifth as Ref.BooleanRef).element = !ScrollDeltas.isNegligible(target - perFrame)
            }
            delta != null
        }
        1 -> {
            val scope = p as LayoutNodeDrawScope
            scope.drawContent()
            // An alpha of zero means the cursor is in its blink-off phase, so only the content is
            // drawn.
            val alpha = (first as CursorBlinkState).alpha.floatValue
            if (alpha != 0f) {
                val selection = (third as TextValue).selection
                // The selection packs its start into the high 32 bits, and that start is mapped
                // into transformed text coordinates to place the cursor.
                val cursorOffset = (second as OffsetMapper).toTransformed((selection shr 32).toInt())
                val holder = (fourth as TextFieldLayoutState).layoutResult()
                val cursorRect = if (holder != null) {
                    holder.layout.getCursorRect(cursorOffset)
                } else {
                    Bounds(0f, 0f, 0f, 0f)
                }
                // Stroke width is the cursor thickness in pixels, floored and never below 1 px;
                // 2.7 px becomes 2.
                val strokeWidth = floor(scope.toPx(CursorDefaults.thickness)).coerceAtLeast(1f)
                val halfStrokeWidth = strokeWidth / 2
                val drawing = scope.drawScope
                // The high 32 bits of the size hold the width as float bits, and centerX is
                // clamped so the whole stroke stays within 0..width.
                val centerX = (cursorRect.left + halfStrokeWidth)
                    .coerceAtMost(Float.fromBits((drawing.size() shr 32).toInt()) - halfStrokeWidth)
                    .coerceAtLeast(halfStrokeWidth)
                // Odd widths are centered on a half pixel, even widths on a whole one
                val lineX = if (strokeWidth.toInt() % 2 == 1) {
                    // A 1 px stroke at centerX 10.7 is drawn at 10.5, so it covers exactly one
                    // pixel column.
                    floor(centerX) + 0.5f
                } else {
                    Math.rint(centerX.toDouble()).toFloat()
                }
                // Each point packs x into the high 32 bits and y into the low 32 bits as raw float
                // bits. Both points share lineX, so the line runs vertically from the cursor's top
                // to its bottom.
                val startPacked = (lineX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                val endPacked = (lineX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                val canvas = drawing.drawParams.canvas
                // The stroke paint is cached on the draw scope and created once. Each property
                // below is written only when it differs, so later frames reuse the paint without
                // redundant writes.
                var paint = drawing.strokePaint
                if (paint == null) {
                    paint = Paints.create()
                    paint.setStyle(1)
                    drawing.strokePaint = paint
                }
                val brush = fifth as PaintBrush?
                if (brush != null) {
                    brush.applyTo(alpha, drawing.size(), paint)
                } else if ((paint.nativePaint as Paint).alpha / 255f != alpha) {
                    paint.setAlpha(alpha)
                }
                if (paint.colorFilter != null) paint.setColorFilter(null)
                if (!Paints.sameBlendMode(paint.blendMode, 3)) paint.setBlendMode(3)
                val nativePaint = paint.nativePaint as Paint
                if (nativePaint.strokeWidth != strokeWidth) paint.setStrokeWidth(strokeWidth)
                if (nativePaint.strokeMiter != 4f) (paint.nativePaint as Paint).strokeMiter = 4f
                if (!Paints.sameStrokeCap(paint.getStrokeCap(), 0)) paint.setStrokeCap(0)
                if (!Paints.sameStrokeJoin(paint.getStrokeJoin(), 0)) paint.setStrokeJoin(0)
                if (paint.pathEffect != null) paint.setPathEffect(null)
                if (!Paints.sameFilterQuality(if (nativePaint.isFilterBitmap) 1 else 0, 1)) paint.setFilterQuality(1)
                canvas.drawLine(startPacked, endPacked, paint)
            }
            Unit
        }
        2 -> {
            // Copies the text value, IME settings, handlers and node services into the session.
            // The node-derived fields become null when the holder has no node.
            val session = p as TextFieldSession
            val node = (second as TextFieldNodeHolder).node
            session.textValue = first as TextValue
            session.imeSettings = third as ImeSettings
            session.inputHandler = fourth as InputHandler
            session.textController = fifth as TextController
            session.nodeState = node?.nodeState
            session.nodeManager = node?.nodeManager
            session.platformService = if (node != null) {
                NodeLocals.currentValueOf(node, PlatformLocals.platformLocal) as PlatformService
            } else {
                null
            }
            Unit
        }
        3 -> {
            val receiver = p as LazyListScope
            val recipients = first as List<String>
            val selectedOption = second as MutableState<String>
            val viewModel = third as EvviRoViewModel
            val text = fourth as MutableState<Any?>
            val isEnabled = fifth as MutableState<Any?>
            // Items are added in a fixed order: header, description, recipient list, then the
            // driver content.
            receiver.item(DvirComposables.headerItem)
            receiver.item(DvirComposables.descriptionItem)
            val recipientList = RecipientListContent(recipients, selectedOption, viewModel)
            receiver.item(ComposableLambda(recipientList, true, 116654918))
            val driverContent = DriverScreenContent(text, isEnabled, 3)
            receiver.item(ComposableLambda(driverContent, true, -1625568923))
            Unit
        }
        4 -> {
            val receiver = p as LazyListScope
            val offline = first as List<*>
            val pagedItems = second as PagedItems
            val context = third as Context
            val viewModel = fourth as EvviRoViewModel
            val itemState = fifth as MutableState<*>
            val header = ScreenHeaderContent(8, context, viewModel)
            receiver.item(ComposableLambda(header, true, 1129651565))
            val offlineRows = OutputRowContent(offline, viewModel, itemState, 0)
            // Offline rows come first, one per list element, followed by one row per paged item
            // counted from the current snapshot.
            receiver.items(offline.size, ComposableLambda(offlineRows, true, 1291577910))
            val pagedCount = (pagedItems.snapshotList.value as ItemSnapshot).itemCount()
            val pagedRows = OutputRowContent(viewModel, pagedItems, itemState)
            receiver.items(pagedCount, ComposableLambda(pagedRows, true, 307965613))
            // A loading row is added only while more pages are appending. Idle and error states
            // add nothing.
            when ((pagedItems.loadStates.value as LoadStates).append) {
                is LoadingState -> receiver.item(EvviRoComposables.loadingItem)
                is IdleState, is ErrorState -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        else -> {
            val optionSelected = second as Ref.ObjectRef<Any?>
            val screenModel = first as DvirSignModel
            val checkBoxCorrected = third as MutableState<Boolean>
            val checkBoxNeedCorrection = fourth as MutableState<Boolean>
            val mechanicDrew = fifth as MutableState<Boolean>
            // Acts only on a change to Fixed: it checks corrected, clears need-correction, records
            // the choice, sends the analytics event and clears mechanicDrew. Choosing Fixed again
            // does nothing.
            if (optionSelected.element != "Fixed") {
                checkBoxCorrected.value = true
                checkBoxNeedCorrection.value = false
                optionSelected.element = "Fixed"
                val defectsFixedButton = AnalyticsEvents.DvirSignPage.defectsFixedButton
                screenModel.analytics.send(defectsFixedButton)
                if (mechanicDrew.value) {
                    mechanicDrew.value = false
                }
            }
            Unit
        }
    }
}
