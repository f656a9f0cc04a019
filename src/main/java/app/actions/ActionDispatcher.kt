/*
 * Packs many small callbacks into one function object. The Int kind picks a branch in invoke, and
 * that branch casts the two captured values, first and second, and the call argument to the types
 * it needs. Several branches register an item, child or watcher and return a DisposeAction whose
 * own kind number keeps that pairing for later cleanup. Other branches draw a path over content,
 * convert drag deltas, place measured children, build grid constraints or forward a value to a
 * callback. Each kind must be built with the matching first, second and argument types, or the
 * casts throw ClassCastException.
 */
package app.actions

import android.view.View
import app.callback.ReadResultHandler
import app.collection.ItemVector
import app.draw.ContentDrawer
import app.belrovan.signing.DeltaAccumulator
import app.belrovan.signing.DragConfig
import app.belrovan.signing.DragDelta
import app.belrovan.signing.DragDispatcher
import app.belrovan.signing.DragHandler
import app.belrovan.signing.DragSettings
import app.belrovan.signing.IndexCallback
import app.belrovan.signing.PendingRequest
import app.belrovan.signing.ScrollOrientation
import app.geometry.PackedOffset
import app.graphics.GraphicPath
import app.graphics.LayerScope
import app.graphics.PaintBrush
import app.graphics.PathOutline
import app.graphics.SpanLayout
import app.hashing.HashHelpers
import app.holder.VectorHolder
import app.lazy.PrefetchItem
import app.lazy.SaveableHolder
import app.lazygrid.ConstraintsResolver
import app.lazygrid.ItemProvider
import app.lazygrid.SpanSize
import app.layout.PlaceScope
import app.layout.PlaceableItem
import app.lifecycle.LazyViewModel
import app.mapper.AlertMapper
import app.modifiers.AbsoluteOffsetNode
import app.modifiers.InsetsHolder
import app.modifiers.LambdaOffsetNode
import app.modifiers.OffsetNode
import app.pager.ListLayoutState
import app.pager.PrefetchResult
import app.render.Renderer
import app.requests.QueuedRequest
import app.requests.RequestTracker
import app.saveable.RegistryEntry
import app.saveable.StateRegistry
import app.scope.CoroutineLauncher
import app.scope.StartMode
import app.scope.TaskScope
import app.state.runtime.StateBox
import app.text.TextValue
import app.textlayout.TextLayoutInfo
import app.textlayout.TextRangeSpec
import app.textui.InlineLayout
import app.textui.MeasureHolder
import app.textui.OutlinePathShape
import app.textui.SelectionHighlight
import app.ui.compose2.MaxLengthTextChangeHandler
import app.unit.DpValue
import app.unit.IntExtent
import app.unit.IntPosition
import app.unit.PackedConstraints
import app.unit.PixelDensity
import app.viewcompat.InsetsApi
import app.viewcompat.ViewInsetsUtil
import com.caltafen.domain.model.RemarkData
import com.caltafen.domain.repository.SysRepository
import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel
import java.util.ArrayList

/**
 * Behaviour is fixed at construction by kind, and first and second are vals, so each invoke on the
 * same instance reads the same captured pair.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Always selects kind 17, with the nullable callback as first and the list layout state as
     * second; the middle Int is not stored anywhere.
     */
    constructor(first: ((Any?) -> Any?)?, ignored: Int, second: ListLayoutState?) : this(17, first, second)

    override fun invoke(arg: Any?): Any? {
        val f1 = first
        val s1 = second
        // The result type depends on the branch: Unit, a disposable handle, a list, a new holder
        // or whatever the called method returns, so callers rely on pairing kind with the value
        // they expect.
        return when (kind) {
            0 -> {
                // The item goes into the registry before the registered flag is set to true, and
                // both are handed to DisposeAction kind 0 for later cleanup.
                val result = f1 as ItemRegistry
                val item = s1 as RegistryItem
                result.items.add(item)
                result.registered.value = true
                DisposeAction(0, result, item)
            }

            1 -> {
                // Launches a NodeJob for the node in the given scope with StartMode.UNDISPATCHED;
                // unlike the registering kinds, the returned EmptyDisposable holds no reference to
                // the node or the job.
                CoroutineLauncher.launch(f1 as TaskScope, null, StartMode.UNDISPATCHED, NodeJob(s1 as StateNode, null), 1)
                EmptyDisposable()
            }

            2 -> {
                // Links the child under the node before wrapping the same pair in DisposeAction
                // kind 1.
                val node = f1 as StateNode
                val child = s1 as StateNode
                node.children.add(child)
                DisposeAction(1, node, child)
            }

            // Unlike kinds 0, 2 and 4, nothing is added at invoke time; the node and listener are
            // only wrapped in DisposeAction kind 2.
            3 -> DisposeAction(2, f1 as StateNode, s1 as NodeListener)

            4 -> {
                // Adds the watcher to the node's watchers, then returns DisposeAction kind 3 for
                // the same pair.
                val node = f1 as StateNode
                val watcher = s1 as NodeWatcher
                node.watchers.add(watcher)
                DisposeAction(3, node, watcher)
            }

            5 -> {
                // Content is drawn first so the captured path, painted with the captured brush,
                // lands on top of it.
                val drawer = arg as ContentDrawer
                drawer.drawContent()
                Renderer.drawPath(drawer, f1 as GraphicPath, s1 as PaintBrush, 0f, null, 60)
                Unit
            }

            6 -> {
                // Same as kind 5, except that the path is read from a PathOutline wrapper.
                val drawer = arg as ContentDrawer
                drawer.drawContent()
                Renderer.drawPath(drawer, (f1 as PathOutline).path, s1 as PaintBrush, 0f, null, 60)
                Unit
            }

            7 -> {
                // Removes the captured request from the tracker; the invoke argument is ignored.
                val request = s1 as QueuedRequest
                (f1 as RequestTracker).remove(request)
                Unit
            }

            // Removes the pending request from the holder's vector, which must be an ItemVector or
            // the cast throws.
            8 -> {
                ((f1 as VectorHolder).vector as ItemVector).remove(s1 as PendingRequest)
                Unit
            }

            9 -> {
                // The delta is a Long holding two float components, one in each 32-bit half.
                val delta = (arg as DragDelta).packed
                val settings = s1 as DragSettings
                // The sign flip applies to both halves before one is picked, so dragBy gets the
                // negated component; e.g. a component of 12f with reverseDirection set arrives as
                // -12f.
                val scaled = PackedOffset.scale(if (settings.reverseDirection) -1f else 1f, delta)
                // Vertical orientation reads the low 32 bits and any other orientation the high 32
                // bits, and those bits are reinterpreted as a Float, so only one axis reaches the
                // handler.
                val scaleFactor = Float.fromBits(
                    (if (settings.orientation == ScrollOrientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (f1 as DragHandler).dragBy(scaleFactor)
                Unit
            }

            10 -> {
                // The delta is copied through PackedOffset.copy with 0f and a selector chosen by
                // orientation (1 for Horizontal, 2 otherwise), and only that copy is dispatched.
                val delta = (arg as DragDelta).packed
                val offset = if ((s1 as DragConfig).orientation == ScrollOrientation.Horizontal) {
                    PackedOffset.copy(delta, 0f, 1)
                } else {
                    PackedOffset.copy(delta, 0f, 2)
                }
                (f1 as DragDispatcher).dispatch(1, offset)
                Unit
            }

            11 -> {
                // The pending amount is read and reset to 0f before the consumer runs, so each
                // accumulated value is delivered once, and anything added during the consumer call
                // starts from zero.
                val accumulator = f1 as DeltaAccumulator
                val pending = accumulator.pending
                accumulator.pending = 0f
                (s1 as (Any?) -> Any?).invoke(pending)
                Unit
            }

            12 -> {
                // Sends the current alerts as read for the stored user id; the alerts value must
                // be non-null or the !! throws before any request is made.
                val activity = f1 as MainActivity
                val viewModel = s1 as LazyViewModel
                val repository: SysRepository = activity.sysRepository()
                val alerts = (viewModel.value as RefreshingViewModel).alertsSource.alerts.value!!
                // The alerts are set to null once readMessage returns, so a second invoke before
                // new alerts arrive fails at the !! above.
                repository.readMessage(
                    AlertMapper.toReadRequest(activity.userStore().loadUserId(), alerts as List<*>),
                    ReadResultHandler(14)
                )
                (viewModel.value as RefreshingViewModel).alertsSource.alerts.value = null
                Unit
            }

            13 -> {
                // Kinds 13 and 15 share this logic for different node types: x and y are rounded
                // to whole pixels through the scope, and rtlAware chooses placeRelative over plain
                // place.
                val scope = arg as PlaceScope
                val node = f1 as OffsetNode
                val placeable = s1 as PlaceableItem
                if (node.rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0f)
                }
                Unit
            }

            14 -> {
                val scope = arg as PlaceScope
                val node = f1 as LambdaOffsetNode
                // The offset lambda runs each time this placement runs. The high 32 bits of its
                // packed IntPosition go where kind 13 passes x and the low 32 bits where it passes
                // y, e.g. 0x0000000A00000014 places at (10, 20).
                val offset = (node.offset.invoke(scope) as IntPosition).packed
                val placeable = s1 as PlaceableItem
                if (node.rtlAware) {
                    PlaceScope.placeRelativeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlaceScope.placeWithLayer(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }

            15 -> {
                val scope = arg as PlaceScope
                val node = f1 as AbsoluteOffsetNode
                val placeable = s1 as PlaceableItem
                if (node.rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0f)
                }
                Unit
            }

            16 -> {
                // Attachments are counted per holder. Only the first one (count 0) installs the
                // listener as animation callback, attach-state listener and apply-insets listener.
                // It requests insets at once when the view is already attached, since no attach
                // event will come for it. Later calls only raise the count.
                val block = f1 as InsetsHolder
                val view = s1 as View
                if (block.attachCount == 0) {
                    val listener = block.insetsListener
                    InsetsApi.setAnimationCallback(view, listener)
                    if (view.isAttachedToWindow) view.requestApplyInsets()
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsetsUtil.setApplyInsetsListener(view, listener)
                }
                block.attachCount++
                DisposeAction(4, block, view)
            }

            17 -> {
                // Nothing happens without a callback. Otherwise every placeable of the handle is
                // premeasured by index and then a new PrefetchResult is passed on; a null handle
                // gives count 0, so the callback still fires with nothing premeasured.
                val item = arg as PrefetchItem
                val callback = f1 as ((Any?) -> Any?)?
                if (callback != null) {
                    val count = item.handle?.placeableCount() ?: 0
                    for (i in 0 until count) {
                        if ((s1 as ListLayoutState).orientation == ScrollOrientation.Vertical) {
                            item.handle?.premeasure(i)
                        } else {
                            item.handle?.premeasure(i)
                        }
                    }
                    callback.invoke(PrefetchResult())
                }
                Unit
            }

            18 -> {
                // Builds one (item index, child constraints) pair per span on the requested line.
                // Indices start at the line's firstIndex and rise by one, and each offset is the
                // sum of earlier spans, e.g. firstIndex 6 with spans 1 and 2 gives (6, offset 0,
                // span 1) and (7, offset 1, span 2).
                val lineIndex = arg as Int
                val line = (f1 as SpanLayout).lineAt(lineIndex)
                val spans = line.spans as List<*>
                val list = ArrayList<Any?>(spans.size)
                val size = spans.size
                var itemIndex = line.firstIndex
                var offset = 0
                for (i in 0 until size) {
                    // The span is stored packed in a Long, and toInt keeps its low 32 bits.
                    val span = (spans[i] as SpanSize).packed.toInt()
                    val constraints = (s1 as ConstraintsResolver).childConstraints(offset, span)
                    list.add(Pair(itemIndex, PackedConstraints(constraints)))
                    itemIndex++
                    offset += span
                }
                list
            }

            19 -> {
                // Measures a single item: its span comes from the span layout, its constraints are
                // computed as if it starts at offset 0, and the provider's measured result is
                // returned.
                val index = arg as Int
                val resolver = f1 as ConstraintsResolver
                val span = resolver.spanLayout.spanAt(index)
                val constraints = resolver.childConstraints(0, span)
                val provider = s1 as ItemProvider
                provider.measureItem(index, 0, span, constraints, provider.spacing)
            }

            20 -> {
                // Marks the key as active, possibly a null key, and returns DisposeAction kind 5
                // for the same holder and key.
                val holder = f1 as SaveableHolder
                holder.activeKeys.add(s1)
                DisposeAction(5, holder, s1)
            }

            // Each call builds a fresh SaveableHolder from the registry, the map given as argument
            // and the registry entry.
            21 -> SaveableHolder(f1 as StateRegistry, arg as Map<*, *>, s1 as RegistryEntry)

            22 -> {
                // The new value reaches the max-length handler only when it differs, by equals,
                // from the captured previous value; a null previous value always counts as
                // different.
                val value = arg as TextValue
                if ((f1 as TextValue?) != value) (s1 as MaxLengthTextChangeHandler).invoke(value)
                Unit
            }

            23 -> {
                // Maps the position to a character offset through the layout currently in the
                // StateBox; before any layout exists the position is dropped and the callback is
                // not called.
                val position = arg as PackedOffset
                val layout = (f1 as StateBox).value as TextLayoutInfo?
                if (layout != null) {
                    val offset = layout.paragraph.offsetForPosition(position.packed)
                    (s1 as IndexCallback).invoke(offset)
                }
                Unit
            }

            24 -> {
                // Measures the inline items through the layout provider and places each one. A
                // missing position lambda places the item at packed 0L, and a null list places
                // nothing.
                val scope = arg as PlaceScope
                val provider = (s1 as MeasureHolder).layoutProvider
                val list = InlineLayout.measureInlines(f1 as List<*>, provider)
                if (list != null) {
                    for (i in 0 until list.size) {
                        val pair = list[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        val positionProvider = pair.second as (() -> Any?)?
                        PlaceScope.placeAt(
                            scope, placeable,
                            if (positionProvider != null) (positionProvider.invoke() as IntPosition).packed else 0L
                        )
                    }
                }
                Unit
            }

            // Wraps the StateBox and tracker in DisposeAction kind 6 without registering anything
            // at invoke time.
            25 -> DisposeAction(6, f1 as StateBox, s1 as RequestTracker)

            26 -> {
                // The outline is built only when the highlight's text equals the text the current
                // layout was built from, so a layout for other text never gives a shape; in that
                // case, or when no range resolves, the layer is left untouched.
                val layerScope = arg as LayerScope
                val highlight = f1 as SelectionHighlight
                val text = highlight.text
                val state = highlight.layoutState
                val layout = state.value as TextLayoutInfo?
                val currentText = layout?.input?.text
                var path: GraphicPath? = null
                if (text == currentText) {
                    val latest = state.value as TextLayoutInfo?
                    if (latest != null) {
                        val range = SelectionHighlight.resolveRange(s1 as TextRangeSpec, latest)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            val rangePath = latest.pathForRange(start, end)
                            path = rangePath
                            val startBox = latest.boundingBox(start)
                            // end - 1 is taken as the last character of the range, e.g. start 3
                            // and end 7 measure the boxes at 3 and 6.
                            val last = end - 1
                            val endBox = latest.boundingBox(last)
                            val paragraph = latest.paragraph
                            // A single-line range uses the smaller left edge of the two boxes, and
                            // a multi-line one uses 0f. Translating by the negated (left, top)
                            // moves that corner to the origin, e.g. left 40f and top 100f shift
                            // every point by (-40f, -100f).
                            val left = if (paragraph.lineForOffset(start) == paragraph.lineForOffset(last)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0f
                            }
                            // Packs (left, top) and flips the sign of both halves
                            rangePath.translate(
                                ((left.toRawBits().toLong() shl 32) or (startBox.top.toRawBits().toLong() and 0xffffffffL))
                                    xor 0x8000000080000000uL.toLong()
                            )
                        }
                    }
                }
                val shape = if (path != null) OutlinePathShape(path) else null
                // Clip is switched on only together with a shape, so the layer is clipped to the
                // selection outline and nothing else.
                if (shape != null) {
                    layerScope.setShape(shape)
                    layerScope.setClip(true)
                }
                Unit
            }

            27 -> {
                // Places two groups in order: first pairs with a fixed IntPosition, then pairs
                // whose position comes from an optional lambda, defaulting to 0L. Either list may
                // be null and is then skipped.
                val scope = arg as PlaceScope
                val placed = f1 as ArrayList<*>?
                if (placed != null) {
                    for (i in 0 until placed.size) {
                        val pair = placed[i] as Pair<*, *>
                        PlaceScope.placeAt(scope, pair.first as PlaceableItem, (pair.second as IntPosition).packed)
                    }
                }
                val pending = s1 as ArrayList<*>?
                if (pending != null) {
                    for (i in 0 until pending.size) {
                        val pair = pending[i] as Pair<*, *>
                        val placeable = pair.first as PlaceableItem
                        val positionProvider = pair.second as (() -> Any?)?
                        PlaceScope.placeAt(
                            scope, placeable,
                            if (positionProvider != null) (positionProvider.invoke() as IntPosition).packed else 0L
                        )
                    }
                }
                Unit
            }

            28 -> {
                // Passes the captured item to the tap callback; the invoke argument is ignored.
                val onTap = f1 as (Any?) -> Any?
                val item = s1 as RemarkData
                onTap.invoke(item)
                Unit
            }

            else -> {
                // Any kind not matched above, including values past 28 or below 0, lands here. The
                // low 32 bits of the packed size, read as an Int, go through the density's toDp,
                // and the callback receives them as a DpValue.
                val size = arg as IntExtent
                val onHeightChanged = f1 as (Any?) -> Any?
                val density = s1 as PixelDensity
                val height = density.toDp((size.packed and 0xffffffffL).toInt())
                onHeightChanged.invoke(DpValue(height))
                Unit
            }
        }
    }
}
