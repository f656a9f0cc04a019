package app.compose.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.widget.EdgeEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.contentColorFor
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.callbacks.PowerOnState
import app.dashboard.HomeViewModel
import app.documents.ViewModelCallback
import app.sidesheet.UiUtils
import app.state.runtime.*
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.compose2.ProgressArcDraw
import app.ui.popup.DrivingScreenModel
import app.ui.timer.ComposeHelpers
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.resetToBeginning
import com.airbnb.lottie.utils.Utils
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.extensions.drivingDuration
import com.caltafen.domain.extensions.offDuration
import com.caltafen.domain.extensions.onDuration
import com.caltafen.domain.extensions.sleepDuration
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.dralator.app.eld.scanner.ExtendedBluetoothDevice
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.AbstractCollection
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import okhttp3.Headers

abstract class ComposeUiHelpers {
    @Throws(IOException::class)
    abstract fun write(p0: Int, p1: Int, p2: ByteArray)

    companion object {
        @JvmField
        var cachedCanvas: Canvas? = null

        @JvmField
        var overlayShape: ImageBitmap? = null

        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        @JvmStatic
        fun WorkSpec.generationalId(): WorkGenerationalId {
            return WorkGenerationalId(this.id, this.generation)
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
            val constructors = annotationClass.constructors
            // Only an annotation class with exactly one constructor is searched; none or several
            // give null. The first parameter whose name equals name is returned.
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().valueParameters) {
                if (parameter.name == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists only from API 29. Any other drawable, and null, give
            // null.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            // Below API 31 no pull distance is read, so 0 is reported.
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.distance
            }
            return 0.0f
        }

        @JvmStatic
        fun KProperty<*>.getJavaField(): Field? {
            return this.javaField
        }

        @JvmStatic
        fun KFunction<*>.getJavaMethod(): Method? {
            val method: Method? = null
            val member: Member? = this.javaMethod
            // The result is null when the lookup finds nothing or the member isn't a Method, such
            // as a constructor.
            return if (member is Method) member else method
        }

        @JvmStatic
        fun KType.getJavaType(): Type {
            return this.javaType
        }

        @JvmStatic
        fun lineIndexAtPosition(paragraph: MultiParagraph, position: Long, viewConfiguration: ViewConfiguration?): Int {
            val tolerance: Float
            if (viewConfiguration != null) {
                tolerance = viewConfiguration.handwritingGestureLineMargin
            } else {
                tolerance = 0.0f
            }
            // position holds x in the high and y in the low 32 bits as raw float bits, the same
            // layout toOffset builds.
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraph.getLineForVerticalPosition(Float.fromBits(yBits))
            // y is accepted from f(line) − tolerance to b(line) + tolerance. With tolerance 8 and
            // f = 100, b = 130, y from 92 to 138 hits the line. A null viewConfiguration means
            // zero tolerance.
            if (!(Float.fromBits(yBits) < paragraph.getLineTop(line) - tolerance) && !(Float.fromBits(yBits) > paragraph.getLineBottom(line) + tolerance)) {
                val xBits = (position shr 32).toInt()
                // x must lie between −tolerance and paragraph.d + tolerance; outside that, or
                // outside the line's band, the result is -1.
                if (!(Float.fromBits(xBits) < -tolerance) && !(Float.fromBits(xBits) > paragraph.width + tolerance)) {
                    return line
                }
            }
            return -1
        }

        @JvmStatic
        fun rangeForRect(layoutResult: TextLayoutResult?, coordinates: LayoutCoordinates?, rect: Rect, granularity: TextGranularity): TextRange {
            val inclusionStrategy = TextInclusionStrategy.ContainsCenter
            val paragraph: MultiParagraph?
            if (layoutResult != null) {
                paragraph = layoutResult.multiParagraph
            } else {
                paragraph = null
            }
            // The rect is shifted by coordinates.O(0L) before the lookup. Without layout or
            // coordinates the result is N_2.b.
            return if (paragraph != null && coordinates != null) paragraph.getRangeForRect(rect.translate(coordinates.screenToLocal(Offset.Zero)), granularity, inclusionStrategy) else TextRange.Zero
        }

        // False for hop-by-hop headers.
        @JvmStatic
        fun isEndToEnd(name: String?): Boolean {
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        // Unicode punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Also counts the non-breaking space.
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that doesn't break a line.
        @JvmStatic
        fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                // Code point 10 is ruled out directly. Tab (9), carriage return (13) and 160 still
                // count.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun mainAxisSize(item: LazyGridItemInfo, orientation: Orientation): Int {
            // item.p packs two 32-bit values; Vertical reads the low half, any other orientation
            // the high half. With p = (40 shl 32) or 120, vertical gives 120 and horizontal gives
            // 40.
            return if (orientation == Orientation.Vertical) item.size.height else item.size.width
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.onPullDistance(deltaDistance, displacement)
            }
            // Below API 31 the whole deltaDistance is reported as consumed.
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<*> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val mappings = mutableListOf<Array<Any>>()
            // Reads from the cursor's current position to the end, one I2.c_2 per row. The cursor
            // is not closed here.
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val sequence = cursor.getInt(seqColumnIndex)
                val from: String = cursor.getString(fromColumnIndex)
                val to: String = cursor.getString(toColumnIndex)
                mappings.add(arrayOf(id, sequence, from, to))
            }
            return mappings.sortedWith(compareBy({ it[0] as Int }, { it[1] as Int }))
        }

        @JvmStatic
        fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
            // The index name is placed inside backticks unescaped, so a name containing a backtick
            // changes the statement.
            val cursor = database.query("PRAGMA index_xinfo(`$name`)")
            var failure: Throwable? = null
            try {
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four columns is missing the result is null; the finally block
                // still runs on this return.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // Keying by seqno keeps columns and their orders aligned and in index order,
                // whatever order the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Negative cid rows are skipped. In index_xinfo output these are the rowid
                    // (-1) and expression (-2) entries, which have no table column name.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName: String = cursor.getString(nameColumnIndex)
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap.put(seqno, columnName)
                    ordersMap.put(seqno, order)
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return TableInfo.Index(name, unique, columns, orders)
            } catch (e: Throwable) {
                // The throwable is kept so the finally step receives it, then rethrown unchanged.
                failure = e
                throw e
            } finally {
                if (failure == null) cursor.close() else try { cursor.close() } catch (closeFailure: Throwable) { failure.addSuppressed(closeFailure) }
            }
        }

        @JvmStatic
        fun resolveOverrides(name: Name, membersFromSupertypes: Collection<*>, membersFromCurrent: Collection<*>?,
                classDescriptor: ClassDescriptor, errorReporter: ErrorReporter, overridingUtil: OverridingUtil, isStaticContext: Boolean): LinkedHashSet<Any?> {
            // The S7.a_2 callback fills result. LinkedHashSet keeps first-seen order and drops
            // repeats.
            val result = LinkedHashSet<Any?>()
            val supertypeMembers = membersFromSupertypes as Collection<CallableMemberDescriptor>
            val currentMembers = (membersFromCurrent ?: emptyList<CallableMemberDescriptor>()) as Collection<CallableMemberDescriptor>
            result.addAll(if (isStaticContext) DescriptorResolverUtils.resolveOverridesForStaticMembers(name, supertypeMembers, currentMembers, classDescriptor, errorReporter, overridingUtil)
                    else DescriptorResolverUtils.resolveOverridesForNonStaticMembers(name, supertypeMembers, currentMembers, classDescriptor, errorReporter, overridingUtil))
            return result
        }

        @JvmStatic
        fun resolveOverridesForNonStaticMembers(name: Name, membersFromSupertypes: AbstractCollection<*>,
                membersFromCurrent: Collection<*>?, classDescriptor: ClassDescriptor, errorReporter: ErrorReporter, overridingUtil: OverridingUtil): LinkedHashSet<Any?> {
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        @JvmStatic
        fun resolveOverridesForStaticMembers(name: Name, membersFromSupertypes: Collection<*>,
                membersFromCurrent: AbstractCollection<*>?, classDescriptor: ClassDescriptor, errorReporter: ErrorReporter, overridingUtil: OverridingUtil): LinkedHashSet<Any?> {
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        @JvmStatic
        fun setPath(outline: Outline, path: Path) {
            // From API 30 any path goes through K4.b_2.a. On 29 a rejected path is swallowed
            // below. Under 29 a non-convex path is skipped up front. In both cases the outline
            // keeps whatever it had.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                outline.setPath(path)
            } else if (sdk >= 29) {
                try {
                    outline.setConvexPath(path)
                } catch (e: IllegalArgumentException) {
                    // Non-convex paths are rejected on this API level.
                }
            } else if (path.isConvex) {
                outline.setConvexPath(path)
            }
        }

        @JvmStatic
        fun AppSurface(modifier: Modifier?, shape: Shape?, color: Color, elevation: Float, content: @Composable () -> Unit,
                composer: Composer, changed: Int, defaults: Int) {
            // Each set bit of defaults replaces one argument: 1 the modifier, 2 the shape from
            // e1_2.a, 4 the color from x_2.a, 0x20 the elevation with 1.
            val resolvedModifier = if ((defaults and 1) != 0) Modifier else modifier
            val resolvedShape = if ((defaults and 2) != 0) composer.value { MaterialTheme.shapes.medium } else shape
            var resolvedColor = color
            if ((defaults and 4) != 0) {
                resolvedColor = composer.value { MaterialTheme.colors.surface }
            }
            // The fourth argument is derived from resolvedColor, so a defaulted color changes it
            // too.
            composer.call { Surface(resolvedModifier!!, resolvedShape!!, resolvedColor, contentColorFor(resolvedColor), null,
                    (if ((defaults and 0x20) != 0) 1f else elevation).dp, content) }
        }

        // Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND. Capacity -1 is the
        // conflated case named in the message and accepts only SUSPEND. -2 takes M8.k_2.b as its
        // capacity when suspending. Int.MAX_VALUE always gets an h_2, whatever the policy. Any
        // other capacity, including other negatives, is passed on unchanged.
        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): Channel<Any?> {
            var resolvedCapacity = capacity
            var overflow = onBufferOverflow
            if ((defaults and 1) != 0) {
                resolvedCapacity = 0
            }
            if ((defaults and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            val channel: Channel<Any?>
            if (resolvedCapacity != -2) {
                if (resolvedCapacity != -1) {
                    channel = if (resolvedCapacity != 0) {
                        if (resolvedCapacity != Int.MAX_VALUE) {
                            if (overflow == BufferOverflow.SUSPEND) Channel(resolvedCapacity) else Channel(resolvedCapacity, overflow!!)
                        } else {
                            Channel(Channel.UNLIMITED)
                        }
                    } else {
                        // With a policy other than SUSPEND, capacity 0 becomes one slot, because
                        // dropping needs a buffer to drop from. For example, channel(0, 0,
                        // DROP_OLDEST) gives t(1, DROP_OLDEST, null).
                        if (overflow == BufferOverflow.SUSPEND) Channel(0) else Channel(1, overflow!!)
                    }
                } else {
                    if (overflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    val dropOldest = BufferOverflow.DROP_OLDEST
                    channel = Channel(1, dropOldest)
                }
            } else if (overflow == BufferOverflow.SUSPEND) {
                val defaultCapacity = Channel.BUFFERED
                channel = Channel(defaultCapacity)
            } else {
                // Capacity -2 with a dropping policy also ends up with a single slot, not M8.k_2.b
                // slots.
                channel = Channel(1, overflow!!)
            }
            return channel
        }

        @JvmStatic
        fun TimerCircleCompact(label: String?, remaining: Float, color: Color, isCompact: Boolean, progress: Float,
                sleeperTime: Float?, sleeperProgress: Float, trackColor: Color, modifier: Modifier,
                composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-1310993422)
            var dirty: Int
            // Each argument owns a three-bit field of changed and dirty: label 0xe, remaining
            // 0x70, color 0x380, isCompact 0x1c00, progress 0xe000, sleeperTime 0x70000,
            // sleeperProgress 0x380000, trackColor 0x1c00000, modifier 0xe000000. A field the
            // caller already filled is kept. An empty field is filled from the composer check,
            // with the higher value when the check returns true.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.c(remaining)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(isCompact)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.c(progress)) 16384 else 8192)
            }
            // Bits 0x20 and 0x40 of defaults mark sleeperTime and sleeperProgress as not passed.
            // Their fields get a fixed pattern instead of a comparison, and the values are
            // replaced with null and 0 further down.
            val sleeperTimeDefault = defaults and 0x20
            var sleeperTimeValue: Float? = sleeperTime
            if (sleeperTimeDefault != 0) {
                dirty = dirty or 0x30000
            } else {
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or (if (composer.f(sleeperTime)) 131072 else 65536)
                }
            }
            val sleeperProgressDefault = defaults and 0x40
            if (sleeperProgressDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.c(sleeperProgress)) 1048576 else 524288)
            }
            // The trackColor field is filled without comparing the argument. The color actually
            // drawn is picked from nightModeState below.
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 67108864 else 33554432)
            }
            var sleeperProgressValue = sleeperProgress
            var trackColorValue = trackColor
            // The body is skipped only when every masked field of dirty matches 38347922
            // (0x2492492) and composer.D() agrees. One field that differs forces a full run.
            if ((dirty and 0xb6db6db) == 38347922 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                val dirtyMasked: Int
                // When bit 0 of changed is set and composer.A() is false, the defaults are not
                // re-applied, so sleeperTime, sleeperProgress and trackColor keep the values
                // passed in.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    // Clearing 0x1c00000 drops the trackColor field. The night-mode color is then
                    // judged only by composer.e in the draw-block check, never by the caller's
                    // bits.
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                } else {
                    if (sleeperTimeDefault != 0) {
                        sleeperTimeValue = null
                    }
                    if (sleeperProgressDefault != 0) {
                        sleeperProgressValue = 0.0f
                    }
                    trackColorValue = Color(if (AppStatePref.nightModeState.value) 4282532680L else 4294046452L)
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                }
                composer.q()
                composer.a0(1171116575)
                composer.a0(1171116593)
                val configurationLocal = LocalConfiguration
                val isCompactScreen = UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration)
                composer.p(false)
                val size: Float
                // Compact variant sizes are 80 or 96 on a normal screen, and 64 or 76 when
                // X4.a_2.R reports a compact screen. In each pair the smaller one is used when
                // isCompact is set.
                if (!isCompactScreen) {
                    size = if (isCompact) 80f else 96f
                } else {
                    composer.a0(1171119099)
                    val smallest = UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration) && isCompact
                    composer.p(false)
                    size = if (smallest) 64f else 76f
                }
                composer.p(false)
                val strokeWidth = if (UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration)) 4f else 6f
                // The width grows by 15 only for a positive sleeperTime, to leave room for the
                // badge; the height stays at size. For size 96 the box is 111 by 96. A null, zero
                // or negative sleeperTime gives a square box and no badge.
                val boxModifier = modifier.size(
                        (if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) 15 + size else size).dp, size.dp)
                val topStart = Alignment.TopStart
                composer.call { Box(boxModifier, topStart) {
                val boxScope = this
                val modifierCompanion = Modifier
                val sizedModifier = modifierCompanion.size(size.dp)
                val center = Alignment.Center
                val arcModifier = with(boxScope) { sizedModifier.align(center) }
                composer.a0(2063909989)
                val sizeChanged = composer.c(strokeWidth) or composer.c(size)
                val colorBits = dirtyMasked and 0x380
                // The draw block is rebuilt only when progress, strokeWidth, size, color, the
                // track color or remaining changed; otherwise the remembered one is reused. Any
                // new value that G_2 reads has to join this condition, or it will draw stale.
                val invalid = ((dirtyMasked and 0xe000) == 16384) or sizeChanged or (colorBits == 256) or
                        composer.f(trackColorValue) or ((dirtyMasked and 0x70) == 32)
                var drawBlock = composer.O()
                val empty = Composer.Empty
                if (invalid || drawBlock === empty) {
                    drawBlock = ProgressArcDraw(strokeWidth.dp, size.dp, progress, color, trackColorValue, remaining, 0)
                    composer.l0(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composer.p(false)
                Canvas(arcModifier, onDraw)
                val centerArrangement = Arrangement.Center
                val centerHorizontally = Alignment.CenterHorizontally
                val columnModifier = with(boxScope) { modifierCompanion.size(size.dp).align(center) }
                val sizeValue = size.toDouble()
                Column(columnModifier, centerArrangement, centerHorizontally) {
                val remainingText = remaining.toHHmm()
                val timeStyle = (composer.j(LocalAppTypography) as AppTypography).micro1
                // Text scales with the ring and is truncated by toInt before X4.a_2.K. For size 96
                // the time is 96 / 4.36 = 22 and the label is 96 / 6.4 = 15.
                MaterialText(remainingText, style = timeStyle.copy(fontSize = UiUtils.scaledSp((sizeValue / 4.36).toInt(), composer)))
                MaterialText(label ?: "", style = (composer.j(LocalAppTypography) as AppTypography).captionBold.copy(fontSize = UiUtils.scaledSp((sizeValue / 6.4).toInt(), composer)))
                }
                composer.a0(2063969415)
                if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) {
                    val badgeModifier = with(boxScope) { modifierCompanion.align(Alignment.TopEnd) }
                    Box(badgeModifier, center) {
                    val indicatorStroke = 3f
                    // The badge ring is size / 2.6 across, about 36.9 for size 96. The badge texts
                    // below use size / 9.7 = 9 and size / 12 = 8.
                    val ringModifier = with(boxScope) { modifierCompanion.size((sizeValue / 2.6).toFloat().dp).clip(RoundedCornerShape(size.dp)).padding(0.dp)
                            .background((composer.j(LocalAppColors) as AppColors).surface, RectangleShape).align(topStart) }
                    composer.a0(1636247703)
                    // The lambda captures sleeperProgressValue when it is built, so it must be
                    // rebuilt whenever the sleeperProgress field reports a change. Otherwise the
                    // ring keeps showing the old value.
                    val sleeperProgressChanged = (dirtyMasked and 0x380000) == 1048576
                    var progressBlock = composer.O()
                    if (sleeperProgressChanged || progressBlock === empty) {
                        val currentProgress = sleeperProgressValue
                        progressBlock = { currentProgress }
                        composer.l0(progressBlock)
                    }
                    val progressProvider = progressBlock as () -> Float
                    composer.p(false)
                    CircularProgressIndicator(progressProvider, ringModifier, color, indicatorStroke.dp, trackColorValue, StrokeCap.Round)
                    Column(modifierCompanion, Arrangement.Top, centerHorizontally) {
                    MaterialText(sleeperTimeValue.toHHmm(), style = (composer.j(LocalAppTypography) as AppTypography).caption2.copy(fontSize = UiUtils.scaledSp((sizeValue / 9.7).toInt(), composer)))
                    MaterialText("SSB", style = (composer.j(LocalAppTypography) as AppTypography).caption1.copy(fontSize = UiUtils.scaledSp((size / 12).toInt(), composer)))
                    }
                    }
                }
                composer.p(false)
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> TimerCircleCompact(label, remaining, color, isCompact, progress, sleeperTimeValue, sleeperProgressValue, trackColorValue, modifier, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun TimerCircle(label: String?, remaining: Float, color: Color, isCompact: Boolean, progress: Float,
                sleeperTime: Float?, sleeperProgress: Float, trackColor: Color, modifier: Modifier,
                composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-1705663992)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.c(remaining)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(color)) 256 else 128)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.c(progress)) 16384 else 8192)
            }
            val sleeperTimeDefault = defaults and 0x20
            var sleeperTimeValue: Float? = sleeperTime
            if (sleeperTimeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(sleeperTime)) 131072 else 65536)
            }
            val sleeperProgressDefault = defaults and 0x40
            if (sleeperProgressDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.c(sleeperProgress)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 67108864 else 33554432)
            }
            var sleeperProgressValue = sleeperProgress
            var trackColorValue = trackColor
            // TimerCircle never compares isCompact and its layout doesn't use it, so that field
            // (0x1c00) is left out of the skip test. The mask and target differ from
            // TimerCircleCompact's by exactly that field: 0xb6db6db − 0xb6da2db = 0x1400 and
            // 38347922 − 38346898 = 0x400.
            if ((dirty and 0xb6da2db) == 38346898 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                } else {
                    if (sleeperTimeDefault != 0) {
                        sleeperTimeValue = null
                    }
                    if (sleeperProgressDefault != 0) {
                        sleeperProgressValue = 0.0f
                    }
                    trackColorValue = Color(if (AppStatePref.nightModeState.value) 4282532680L else 4294046452L)
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                }
                composer.q()
                val configurationLocal = LocalConfiguration
                val isLargeScreen = UiUtils.isLandscape(composer.j(configurationLocal) as Configuration)
                // Size is 114 on a compact screen, else 144 when X4.a_2.P reports a large screen,
                // else 120. strokeWidth is 6 on a compact screen and 8 otherwise.
                val size = if (!UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration)) (if (isLargeScreen) 144f else 120f) else 114f
                val strokeWidth = if (UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration)) 6f else 8f
                val boxModifier = modifier.size(
                        (if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) 15 + size else size).dp, size.dp)
                val topStart = Alignment.TopStart
                composer.call { Box(boxModifier, topStart) {
                val boxScope = this
                val modifierCompanion = Modifier
                val sizedModifier = modifierCompanion.size(size.dp)
                val center = Alignment.Center
                val arcModifier = with(boxScope) { sizedModifier.align(center) }
                composer.a0(-1624018417)
                val sizeChanged = composer.c(strokeWidth) or composer.c(size)
                val colorBits = dirtyMasked and 0x380
                val invalid = ((dirtyMasked and 0xe000) == 16384) or sizeChanged or (colorBits == 256) or
                        composer.f(trackColorValue) or ((dirtyMasked and 0x70) == 32)
                var drawBlock = composer.O()
                val empty = Composer.Empty
                if (invalid || drawBlock === empty) {
                    drawBlock = ProgressArcDraw(strokeWidth.dp, size.dp, progress, color, trackColorValue, remaining, 1)
                    composer.l0(drawBlock)
                }
                val onDraw = drawBlock as DrawScope.() -> Unit
                composer.p(false)
                Canvas(arcModifier, onDraw)
                val centerArrangement = Arrangement.Center
                val centerHorizontally = Alignment.CenterHorizontally
                val columnModifier = with(boxScope) { modifierCompanion.size(size.dp).align(center) }
                val sizeValue = size.toDouble()
                Column(columnModifier, centerArrangement, centerHorizontally) {
                val remainingText = remaining.toHHmm()
                val timeStyle = (composer.j(LocalAppTypography) as AppTypography).micro1
                // For size 144 the time text is 144 / 4.36 = 33 and the label is 144 / 6.4 = 22.
                MaterialText(remainingText, style = timeStyle.copy(fontSize = UiUtils.scaledSp((sizeValue / 4.36).toInt(), composer)))
                MaterialText(label ?: "", style = (composer.j(LocalAppTypography) as AppTypography).captionBold.copy(fontSize = UiUtils.scaledSp((sizeValue / 6.4).toInt(), composer)))
                }
                composer.a0(-1623958989)
                if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) {
                    val badgeModifier = with(boxScope) { modifierCompanion.align(Alignment.TopEnd) }
                    Box(badgeModifier, center) {
                    val indicatorStroke = 3f
                    // For size 144 the ring is 144 / 2.5 = 57.6 across, the sleeper time is 144 /
                    // 8.7 = 16 and the badge label is 144 / 10.6 = 13.
                    val ringModifier = with(boxScope) { modifierCompanion.size((sizeValue / 2.5).toFloat().dp).clip(RoundedCornerShape(size.dp)).padding(0.dp)
                            .background((composer.j(LocalAppColors) as AppColors).surface, RectangleShape).align(topStart) }
                    composer.a0(-753268927)
                    val sleeperProgressChanged = (dirtyMasked and 0x380000) == 1048576
                    var progressBlock = composer.O()
                    if (sleeperProgressChanged || progressBlock === empty) {
                        val currentProgress = sleeperProgressValue
                        progressBlock = { currentProgress }
                        composer.l0(progressBlock)
                    }
                    val progressProvider = progressBlock as () -> Float
                    composer.p(false)
                    CircularProgressIndicator(progressProvider, ringModifier, color, indicatorStroke.dp, trackColorValue, StrokeCap.Round)
                    Column(modifierCompanion, Arrangement.Top, centerHorizontally) {
                    MaterialText(sleeperTimeValue.toHHmm(), style = (composer.j(LocalAppTypography) as AppTypography).caption2.copy(fontSize = UiUtils.scaledSp((sizeValue / 8.7).toInt(), composer)))
                    MaterialText("SSB", style = (composer.j(LocalAppTypography) as AppTypography).caption1.copy(fontSize = UiUtils.scaledSp((sizeValue / 10.6).toInt(), composer)))
                    }
                    }
                }
                composer.p(false)
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> TimerCircle(label, remaining, color, isCompact, progress, sleeperTimeValue, sleeperProgressValue, trackColorValue, modifier, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun TextInputDialog(context: Context, viewModel: HomeViewModel?, owner: ((String) -> Unit)?, composer: Composer, changed: Int) {
            composer.c0(942994411)
            val inputs = arrayOfNulls<Any>(0)
            composer.a0(-1268400761)
            var initBlock = composer.O()
            val empty = Composer.Empty
            // No keys are passed, so this block is built once and reused for the life of the
            // dialog.
            if (initBlock === empty) {
                initBlock = { mutableStateOf("") }
                composer.l0(initBlock)
            }
            val initialValue = initBlock as () -> MutableState<String>
            composer.p(false)
            val textState = composer.value { rememberSaveable(*inputs, init = initialValue) }
            val title = ComposeHelpers.stringResource(2131886700, composer)
            // The confirm action is enabled only when I8.g_2.U0 of the text has length above 0.
            val confirmEnabled = textState.value.trim().toString().length > 0
            composer.a0(-1268398420)
            // onDismiss is rebuilt when bits 0x30 of changed equal 0x20. It is also rebuilt when
            // composer.f(viewModel) is true and the viewModel field is 0x00 or 0x40 to 0x70.
            val viewModelChanged = !((((changed and 0x70) xor 0x30) <= 32 || !composer.f(viewModel)) && (changed and 0x30) != 32)
            var dismissBlock = composer.O()
            if (viewModelChanged || dismissBlock === empty) {
                dismissBlock = ViewModelCallback(viewModel!!, 5)
                composer.l0(dismissBlock)
            }
            val onDismiss = dismissBlock as (Any?) -> Any
            composer.p(false)
            // Confirming hands the trimmed text to owner; dismissing goes through the view model.
            composer.call { AlertDialog({ onDismiss(false) }, { TextButton({ owner?.invoke(textState.value.trim()) }, enabled = confirmEnabled) {
                    Text(stringResource(android.R.string.ok)) } }, title = { Text(title) },
                    text = { OutlinedTextField(textState.value, { textState.value = it }, singleLine = true) }) }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> TextInputDialog(context, viewModel, owner, c, changed or 1) }
            }
        }

        @JvmStatic
        fun StatusOverlay(screenModel: DrivingScreenModel, enabled: Boolean, composer: Composer, changed: Int) {
            composer.c0(1814974160)
            val configurationLocal = LocalConfiguration
            val screenWidthDp = (composer.j(configurationLocal) as Configuration).screenWidthDp
            val screenHeightDp = (composer.j(configurationLocal) as Configuration).screenHeightDp
            UiUtils.isCompactWidth(composer.j(configurationLocal) as Configuration)
            val useOfflineTimers = PowerOnState.active.value as Boolean
            val dataFlows = screenModel.dataFlows
            val timersState = screenModel.dailyTimers
            // The offline timers are used when n0_2.d is set or the network is offline.
            val timers = (if (!useOfflineTimers && !NetworkConnection.isOffline.value) timersState.value
                    else dataFlows.offlineTimers.value) as DailyTimersResponse?
            val lastLog = composer.value { dataFlows.lastLogLiveData.observeAsState() }.value as Log?
            val status: String?
            if (lastLog != null) {
                status = lastLog.status
            } else {
                status = null
            }
            // While driving, P0.c_2.c always gets timersState, not the offline-aware choice above.
            // A null lastLog gives a null status and falls through to the empty branch.
            if (status == LogParameterEnum.DRIVING.label) {
                composer.a0(-1150164861)
                ComposeHelpers.TimersSummary(timersState.value as DailyTimersResponse, composer, 8)
                composer.p(false)
            } else {
                val isPersonalConveyance = status == LogParameterEnum.PERSONAL_CONVEYANCE.label
                val center = Alignment.Center
                val rectangle = RectangleShape
                val modifierCompanion = Modifier
                if (isPersonalConveyance) {
                    composer.a0(-1149207271)
                    val overlayModifier = modifierCompanion.fillMaxSize(
                            1.0f).aspectRatio(1f).clip(CircleShape).background((composer.j(LocalAppColors) as AppColors).color26, rectangle)
                    composer.call { Box(overlayModifier, center) {
                    val painter = painterResource(2131231086)
                    val imageModifier = modifierCompanion.fillMaxSize(0.5f)
                    val tint = Color.White
                    Image(painter, "", imageModifier, colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn))
                    } }
                    composer.p(false)
                } else if (status == LogParameterEnum.YARD_MODE.label) {
                    composer.a0(-1148219332)
                    val overlayModifier = modifierCompanion.fillMaxSize(
                            1.0f).aspectRatio(1f).clip(CircleShape).background(composer.value { colorResource(2131100823) }, rectangle)
                    composer.call { Box(overlayModifier, center) {
                    val painter = painterResource(2131231123)
                    val imageModifier = modifierCompanion.fillMaxSize(0.5f)
                    val tint = Color.White
                    Image(painter, "", imageModifier, colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn))
                    } }
                    composer.p(false)
                } else {
                    composer.a0(-1147303313)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> StatusOverlay(screenModel, enabled, c, changed or 1) }
            }
        }

        @JvmStatic
        fun BluetoothDeviceItem(extendedBluetoothDevice: ExtendedBluetoothDevice, onClick: ((ExtendedBluetoothDevice) -> Unit)?, composer: Composer, changed: Int) {
            composer.c0(-1347623744)
            val empty = Composer.Empty
            val configurationLocal = LocalConfiguration
            val isWideScreen = UiUtils.isExpandedWidth(composer.j(configurationLocal) as Configuration)
            val device: BluetoothDevice = extendedBluetoothDevice.device
            val address = device.address
            val details = extendedBluetoothDevice.details
            // name stays empty when extendedBluetoothDevice.b is null.
            var name = ""
            val inlineSubtitle = address + (if (details != null) " \u2022 " + details.toString() else "")
            val stackedAddress = device.address
            val stackedDetails = extendedBluetoothDevice.details
            val stackedSubtitle = stackedAddress + (if (stackedDetails != null) "\n\u2022 " + stackedDetails.toString() else "")
            composer.a0(1266436056)
            // The stacked subtitle, with details on a new line, is used only on a screen that
            // isn't wide but passes X4.a_2.T. Otherwise the inline " • " form is used.
            val useStackedSubtitle = !isWideScreen && UiUtils.isPortrait(composer.j(configurationLocal) as Configuration)
            composer.p(false)
            val subtitle = if (useStackedSubtitle) stackedSubtitle else inlineSubtitle
            val centerVertically = Alignment.CenterVertically
            val modifierCompanion = Modifier
            val fullWidth = modifierCompanion.fillMaxSize(1.0f)
            val padding = 12f
            val outerPadding = fullWidth.padding(padding.dp, 4.dp)
            val colorsLocal = LocalAppColors
            val clickableModifier = outerPadding.background((composer.j(colorsLocal) as AppColors).surface,
                    RoundedCornerShape((UiUtils.scaledSize(8, composer)).dp)).clip(RoundedCornerShape((UiUtils.scaledSize(8, composer)).dp)).clickable(onClick = { onClick?.invoke(extendedBluetoothDevice) })
            composer.a0(1266454757)
            var semanticsBlock = composer.O()
            if (semanticsBlock === empty) {
                semanticsBlock = fun SemanticsPropertyReceiver.() { contentDescription = "eld device" }
                composer.l0(semanticsBlock)
            }
            val semantics = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
            composer.p(false)
            val rowModifier = clickableModifier.semantics(mergeDescendants = false, properties = semantics).padding(padding.dp)
            val startArrangement = Arrangement.Start
            composer.call { Row(rowModifier, startArrangement, centerVertically) {
            val centerArrangement = Arrangement.SpaceBetween
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
            val element = Modifier.weight(weight, true)
            Column(element, centerArrangement, Alignment.Start) {
            val advertisedName = extendedBluetoothDevice.name
            if (advertisedName != null) {
                name = advertisedName
            }
            if (name.length != 0) {
                // Locale.ROOT keeps the lowercase match independent of the device locale.
                val lowerName = name.lowercase(Locale.ROOT)
                if (lowerName.startsWith("kd", false)) {
                    name = "Trackline Logger"
                }
            }
            val nameColor = (composer.j(colorsLocal) as AppColors).text
            val nameSize: TextUnit
            if (isWideScreen) {
                composer.a0(93919117)
                nameSize = UiUtils.scaledSp(17, composer)
                composer.p(false)
            } else {
                nameSize = scaledSpInGroup(composer, 93919757, 17)
            }
            val semiBold = FontWeight.W800
            val nameFont = FontFamily(Font(2131296259))
            Text(name,
                    style = TextStyle(nameColor, nameSize, semiBold, fontFamily = nameFont))
            val subtitleColor = (composer.j(colorsLocal) as AppColors).secondaryText
            val subtitleSize: TextUnit
            if (isWideScreen) {
                composer.a0(93931629)
                subtitleSize = UiUtils.scaledSp(16, composer)
                composer.p(false)
            } else {
                subtitleSize = scaledSpInGroup(composer, 93932269, 16)
            }
            val subtitleFont = FontFamily(Font(2131296256))
            val normal = FontWeight.W500
            Text(subtitle,
                    style = TextStyle(subtitleColor, subtitleSize, normal, fontFamily = subtitleFont))
            }
            Row(modifierCompanion, startArrangement, centerVertically) {
            composer.a0(93940632)
            // The quality word is hidden when bigVersion or zoomEnabled is on; the signal icon
            // below is always drawn.
            if (!UserPref.bigVersion.value && !UserPref.zoomEnabled.value) {
                val rssi = extendedBluetoothDevice.rssi
                // Bands: -80 and below is Poor, -79 to -72 is Good, -71 and above is High. For
                // example, -75 gives Good and -71 gives High. The icon below uses the same bands.
                val quality = if (rssi <= -80) "Poor" else if (rssi < -71 && rssi > -80) "Good" else if (rssi >= -71) "High" else "Unknown"
                val rssiForColor = extendedBluetoothDevice.rssi
                val qualityColor = if (rssiForColor <= -80) Color(4294942988L)
                        else if (rssiForColor < -71 && rssiForColor > -80) Color(4280790624L)
                        else if (rssiForColor >= -71) Color(4280790624L) else Color(4287205532L)
                val qualitySize: TextUnit
                if (isWideScreen) {
                    composer.a0(93951181)
                    qualitySize = UiUtils.scaledSp(15, composer)
                    composer.p(false)
                } else {
                    qualitySize = scaledSpInGroup(composer, 93951821, 15)
                }
                val medium = FontWeight.W600
                val qualityFont = FontFamily(Font(2131296257))
                Text(quality,
                        style = TextStyle(qualityColor, qualitySize, medium, fontFamily = qualityFont))
                Spacer(modifierCompanion.width(8.dp))
            }
            composer.p(false)
            val signal = extendedBluetoothDevice.rssi
            composer.a0(893178982)
            val signalIcon: Painter
            if (signal <= -80) {
                composer.a0(528611768)
                signalIcon = painterResource(2131231102)
                composer.p(false)
            } else if (signal < -71 && signal > -80) {
                composer.a0(528730932)
                signalIcon = painterResource(2131231105)
                composer.p(false)
            } else if (signal >= -71) {
                composer.a0(528840982)
                signalIcon = painterResource(2131231103)
                composer.p(false)
            } else {
                composer.a0(528942197)
                signalIcon = painterResource(2131231104)
                composer.p(false)
            }
            composer.p(false)
            Image(signalIcon, "")
            }
            } }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> BluetoothDeviceItem(extendedBluetoothDevice, onClick, c, changed or 1) }
            }
        }

        @JvmStatic
        fun DutyTotalsRow(response: DailyOnlyLogResponse, context: Context?, modifier: Modifier, largeText: Boolean, fontSize: TextUnit?,
                iPreference: IPreference, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-764493657)
            var largeTextValue = largeText
            if ((defaults and 8) != 0) {
                largeTextValue = false
            }
            val fontSizeValue: TextUnit?
            if ((defaults and 0x10) != 0) {
                fontSizeValue = null
            } else {
                fontSizeValue = fontSize
            }
            val isCompactScreen = UiUtils.isCompactWidth(composer.j(LocalConfiguration) as Configuration)
            val mediumWeight = FontWeight(500)
            composer.a0(-2140345810)
            val textSize: TextUnit
            // An explicit fontSize wins. Otherwise largeText gives 21, a compact screen 13, and
            // anything else 14. Bits 8 and 0x10 of defaults reset largeText and fontSize.
            if (fontSizeValue == null) {
                val groupKey: Int
                val size: Int
                if (largeTextValue) {
                    groupKey = -2140344686
                    size = 21
                    textSize = scaledSpInGroup(composer, groupKey, size)
                } else if (!isCompactScreen) {
                    textSize = scaledSpInGroup(composer, -2140342958, 14)
                } else {
                    groupKey = -2140343598
                    size = 13
                    textSize = scaledSpInGroup(composer, groupKey, size)
                }
            } else {
                textSize = fontSizeValue
            }
            composer.p(false)
            val font = FontFamily(Font(2131296256))
            val baseStyle = TextStyle(fontSize = textSize, fontWeight = mediumWeight, fontFamily = font)
            composer.call { Row(modifier, Arrangement.SpaceBetween, Alignment.Top) {
            val modifierCompanion = Modifier
            val offModifier = modifierCompanion.weight(1f)
            val offWeight = FontWeight(600)
            // Compact screens get the short labels; the four totals always come in the order off,
            // sleep, driving, on.
            val offText = (if (isCompactScreen) "OFF " else "Off ") + response.logs.offDuration(iPreference)
            val offStyle = baseStyle.copy(color = Color(4287205532L))
            MaterialText(offText, offModifier, fontWeight = offWeight, textAlign = TextAlign.Center, style = offStyle)
            val sleepModifier = modifierCompanion.weight(1f)
            val sleepWeight = FontWeight(600)
            val sleepText = (if (isCompactScreen) "SB " else "Sleep ") + response.logs.sleepDuration(iPreference)
            val sleepStyle = baseStyle.copy(color = Color(4294942988L))
            MaterialText(sleepText, sleepModifier, fontWeight = sleepWeight, textAlign = TextAlign.Center, style = sleepStyle)
            val drivingModifier = modifierCompanion.weight(1f)
            val drivingWeight = FontWeight(600)
            val drivingText = (if (isCompactScreen) "DR " else "Driving ") + response.logs.drivingDuration(iPreference)
            val drivingStyle = baseStyle.copy(color = Color(4280790624L))
            MaterialText(drivingText, drivingModifier, fontWeight = drivingWeight, textAlign = TextAlign.Center, style = drivingStyle)
            val onModifier = modifierCompanion.weight(1f)
            val onWeight = FontWeight(600)
            val onText = (if (isCompactScreen) "ON " else "On ") + response.logs.onDuration(iPreference)
            val onStyle = baseStyle.copy(color = Color(4278491371L))
            MaterialText(onText, onModifier, fontWeight = onWeight, textAlign = TextAlign.Center, style = onStyle)
            } }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> DutyTotalsRow(response, context, modifier, largeTextValue, fontSizeValue, iPreference, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun CompositionAnimation(composition: LottieComposition?, progress: () -> Float, modifier: Modifier, outlineMasks: Boolean, applyOpacity: Boolean,
                mergePaths: Boolean, renderMode: RenderMode?, keepOriginalBounds: Boolean, alignment: Alignment?, contentScale: ContentScale?,
                clipToBounds: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(185150517)
            composer.b0(-3687241)
            var drawableBlock = composer.O()
            val empty = Composer.Empty
            // The drawable, matrix and layer state are remembered once and shared across
            // recompositions, so they aren't rebuilt every frame.
            if (drawableBlock === empty) {
                drawableBlock = LottieDrawable()
                composer.l0(drawableBlock)
            }
            composer.p(false)
            val drawable = drawableBlock as LottieDrawable
            composer.b0(-3687241)
            var matrixBlock = composer.O()
            if (matrixBlock === empty) {
                matrixBlock = Matrix()
                composer.l0(matrixBlock)
            }
            composer.p(false)
            val matrix = matrixBlock as Matrix
            composer.b0(-3687241)
            var layerStateBlock = composer.O()
            if (layerStateBlock === empty) {
                layerStateBlock = mutableStateOf<LottieDynamicProperties?>(null)
                composer.l0(layerStateBlock)
            }
            composer.p(false)
            val layerState = layerStateBlock as MutableState<LottieDynamicProperties?>
            composer.b0(185151250)
            // Drawing happens only for a non-null composition whose b() isn't 0. Otherwise p_2.a
            // gets the modifier.
            if (composition != null && composition.duration != 0.0f) {
                composer.p(false)
                val density = Utils.dpScale()
                // The size is divided by S3.g_2.c(); for example, 300 by 200 with a divisor of 2
                // gives 150 by 100.
                // Each frame the composition is scaled and aligned into the canvas through the
                // remembered matrix and drawn by the remembered drawable at progress().
                val onDraw: DrawScope.() -> Unit = {
                    drawIntoCanvas { canvas ->
                        val compositionSize = Size(composition.bounds.width().toFloat(), composition.bounds.height().toFloat())
                        val scale = contentScale!!.computeScaleFactor(compositionSize, size)
                        val offset = alignment!!.align(IntSize((compositionSize.width * scale.scaleX).roundToInt(), (compositionSize.height * scale.scaleY).roundToInt()),
                                IntSize(size.width.roundToInt(), size.height.roundToInt()), layoutDirection)
                        matrix.reset()
                        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                        matrix.preScale(scale.scaleX, scale.scaleY)
                        drawable.enableMergePathsForKitKatAndAbove(mergePaths)
                        drawable.renderMode = renderMode
                        drawable.composition = composition
                        drawable.setOutlineMasksAndMattes(outlineMasks)
                        drawable.isApplyingOpacityToLayersEnabled = applyOpacity
                        drawable.maintainOriginalImageBounds = keepOriginalBounds
                        drawable.clipToCompositionBounds = clipToBounds
                        drawable.progress = progress()
                        drawable.setBounds(0, 0, composition.bounds.width(), composition.bounds.height())
                        drawable.draw(canvas.nativeCanvas, matrix)
                    }
                }
                composer.call { Canvas(modifier.size((composition.bounds.width() / density).dp, (composition.bounds.height() / density).dp), onDraw) }
                // The restart block is registered before the early return, since the code after it
                // isn't reached.
                val scope = composer.t()
                if (scope != null) {
                    scope.updateScope { c, _ -> CompositionAnimation(composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, renderMode, keepOriginalBounds,
                            alignment, contentScale, clipToBounds, c, changed or 1, defaults) }
                }
                return
            }
            composer.p(false)
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> CompositionAnimation(composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, renderMode, keepOriginalBounds,
                        alignment, contentScale, clipToBounds, c, changed or 1, defaults) }
            }
            composer.call { Box(modifier) }
        }

        @JvmStatic
        fun PlayingCompositionAnimation(composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
                iterations: Int, outlineMasks: Boolean, applyOpacity: Boolean, mergePaths: Boolean, renderMode: RenderMode?,
                keepOriginalBounds: Boolean, alignment: Alignment?, contentScale: ContentScale?, clipToBounds: Boolean, composer: Composer, changed: Int) {
            composer.c0(185154444)
            val automatic = RenderMode.AUTOMATIC
            val center = Alignment.Center
            val fit = ContentScale.Fit
            composer.b0(-180607952)
            // Zero or negative iterations throw before anything is remembered.
            if (iterations <= 0) {
                val message = "Iterations must be a positive number ($iterations)."
                throw IllegalArgumentException(message.toString())
            }
            if (1.0f.isInfinite() || 1.0f.isNaN()) {
                val message = StringBuilder("Speed must be a finite number. It is ").append(1.0f).append('.').toString()
                throw IllegalArgumentException(message.toString())
            }
            composer.b0(-610207901)
            composer.b0(-3687241)
            var animatableBlock = composer.O()
            val empty = Composer.Empty
            if (animatableBlock === empty) {
                animatableBlock = LottieAnimatable()
                composer.l0(animatableBlock)
            }
            composer.p(false)
            val animatable = animatableBlock as LottieAnimatable
            composer.p(false)
            composer.b0(-3687241)
            var wasPlayingBlock = composer.O()
            if (wasPlayingBlock === empty) {
                wasPlayingBlock = mutableStateOf(isPlaying)
                composer.l0(wasPlayingBlock)
            }
            composer.p(false)
            val wasPlaying = wasPlayingBlock as MutableState<Boolean>
            composer.b0(-180607189)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composer.j(LocalContext) as Context
            // animator_duration_scale defaults to 1. A setting of 0.5 gives 2.0, and a setting of
            // 0 gives Infinity.
            val durationScale = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.p(false)
            keys[1] = isPlaying
            keys[2] = null
            keys[3] = durationScale
            keys[4] = iterations
            // Restarts from the beginning when playing starts again (if restartOnPlay), then plays
            // the composition iterations times at the system animation speed.
            val effect: suspend CoroutineScope.() -> Unit = {
                if (isPlaying && !wasPlaying.value && restartOnPlay) {
                    animatable.resetToBeginning()
                }
                wasPlaying.value = isPlaying
                if (isPlaying) {
                    animatable.animate(composition, iterations = iterations, speed = 1.0f * durationScale, initialProgress = animatable.progress)
                }
            }
            // The effect is replaced when composition, isPlaying, durationScale or iterations
            // changes.
            composer.call { LaunchedEffect(*keys, block = effect) }
            composer.p(false)
            composer.b0(-3686930)
            val animatableChanged = composer.f(animatable)
            var progressBlock = composer.O()
            if (animatableChanged || progressBlock === empty) {
                progressBlock = { animatable.progress }
                composer.l0(progressBlock)
            }
            composer.p(false)
            val progress = progressBlock as () -> Float
            val shifted = changed shr 12
            CompositionAnimation(composition, progress, modifier, false, false, false, automatic, false, center, fit, true, composer,
                    ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000), 0)
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> PlayingCompositionAnimation(composition, modifier, isPlaying, restartOnPlay, 1.0f, iterations, false, false, false, automatic, false, center, fit, true, c, changed or 1) }
            }
        }

        @JvmStatic
        fun CountdownTimerCompact(seconds: Int, modifier: Modifier, showSeconds: Boolean, composer: Composer, changed: Int) {
            composer.c0(1170662557)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.d(seconds)) 4 else 2)
            } else {
                dirty = changed
            }
            // showSeconds is never compared here; its field is filled with 0x180.
            val dirtyAll = (if ((changed and 0x70) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) or 0x180
            var showSecondsValue = showSeconds
            if ((dirtyAll and 0x2db) == 146 && composer.D()) {
                composer.U()
            } else {
                composer.a0(1922332530)
                val secondsChanged = (dirtyAll and 0xe) == 4
                var stateBlock = composer.O()
                val empty = Composer.Empty
                // The state is recreated when seconds reports a change, which restarts the
                // countdown from the new value.
                if (secondsChanged || stateBlock === empty) {
                    stateBlock = mutableStateOf(seconds)
                    composer.l0(stateBlock)
                }
                val remaining = stateBlock as MutableState<Int>
                composer.p(false)
                val isCompactScreen = UiUtils.isCompactWidth(composer.j(LocalConfiguration) as Configuration)
                composer.a0(1922337341)
                val stateChanged = composer.f(remaining)
                var tickBlock = composer.O()
                if (stateChanged || tickBlock === empty) {
                    // Counts the remaining seconds down once a second until zero.
                    val countdown: suspend CoroutineScope.() -> Unit = {
                        while (remaining.value > 0) {
                            delay(1000L)
                            remaining.value = remaining.value - 1
                        }
                    }
                    tickBlock = countdown
                    composer.l0(tickBlock)
                }
                val tick = tickBlock as suspend CoroutineScope.() -> Unit
                composer.p(false)
                composer.call { LaunchedEffect(remaining, tick) }
                val parts = arrayOfNulls<Any>(2)
                val unit = TimeUnit.SECONDS
                // For 3725 seconds the hours are 1 and the minutes 62 − 60 = 2, giving "01:02",
                // and secondsPart is 5. %02d is only a minimum width, so 360000 seconds gives
                // "100:00".
                parts[0] = unit.toHours((remaining.value as Number).toInt().toLong())
                parts[1] = unit.toMinutes((remaining.value as Number).toInt().toLong()) -
                        TimeUnit.HOURS.toMinutes(unit.toHours((remaining.value as Number).toInt().toLong()))
                val hoursMinutes = String.format("%02d:%02d", *parts)
                val secondsPart = unit.toSeconds((remaining.value as Number).toInt().toLong()) -
                        TimeUnit.MINUTES.toSeconds(unit.toMinutes((remaining.value as Number).toInt().toLong()))
                val centerArrangement = Arrangement.Center
                val paddedModifier = modifier.padding(0.25.dp)
                val background = Color(520093696)
                val corner = 1f
                val rowModifier = paddedModifier.background(
                        background, RoundedCornerShape(corner.dp)).fillMaxWidth(1.0f).padding(vertical = 7.dp)
                composer.call { Row(rowModifier, centerArrangement, Alignment.Top) {
                val groupKey: Int
                val size: Int
                if (isCompactScreen) {
                    groupKey = -1739473274
                    size = 15
                } else {
                    groupKey = -1739472634
                    size = 17
                }
                val timeSize = scaledSpInGroup(composer, groupKey, size)
                val timeFont = FontFamily(Font(2131296256))
                val timeWeight = FontWeight(600)
                val white = Color(4294967295L)
                UiUtils.AnimatedCounter(hoursMinutes, TextStyle(white, timeSize, timeWeight, fontFamily = timeFont, fontFeatureSettings = "tnum", textAlign = TextAlign.Center), null, composer, 0, 4)
                val secondsModifier = Modifier.padding(start = corner.dp, top = corner.dp)
                val secondsText = secondsPart.toString().padStart(2, '0')
                composer.a0(-1739457530)
                val secondsSize = UiUtils.scaledSp(12, composer)
                composer.p(false)
                val secondsFont = FontFamily(Font(2131296256))
                val secondsWeight = FontWeight(500)
                val secondsColor = Color(4294967295L)
                // Seconds are always shown in this compact variant, whatever showSeconds says.
                UiUtils.AnimatedCounter(secondsText, TextStyle(secondsColor, secondsSize, secondsWeight, fontFamily = secondsFont, fontFeatureSettings = "tnum", textAlign = TextAlign.Center), secondsModifier, composer, 384, 0)
                } }
                // The restart block therefore stores false for showSeconds after a full run.
                showSecondsValue = false
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> CountdownTimerCompact(seconds, modifier, showSecondsValue, c, changed or 1) }
            }
        }

        @JvmStatic
        fun CountdownTimer(seconds: Int, modifier: Modifier, showSeconds: Boolean, composer: Composer, changed: Int) {
            composer.c0(190683061)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.d(seconds)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(showSeconds)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.U()
            } else {
                composer.a0(1150331290)
                val secondsChanged = (dirty and 0xe) == 4
                var stateBlock = composer.O()
                val empty = Composer.Empty
                if (secondsChanged || stateBlock === empty) {
                    stateBlock = mutableStateOf(seconds)
                    composer.l0(stateBlock)
                }
                val remaining = stateBlock as MutableState<Int>
                composer.p(false)
                val isCompactScreen = UiUtils.isCompactWidth(composer.j(LocalConfiguration) as Configuration)
                composer.a0(1150336101)
                val stateChanged = composer.f(remaining)
                var tickBlock = composer.O()
                if (stateChanged || tickBlock === empty) {
                    // Counts the remaining seconds down once a second until zero.
                    val countdown: suspend CoroutineScope.() -> Unit = {
                        while (remaining.value > 0) {
                            delay(1000L)
                            remaining.value = remaining.value - 1
                        }
                    }
                    tickBlock = countdown
                    composer.l0(tickBlock)
                }
                val tick = tickBlock as suspend CoroutineScope.() -> Unit
                composer.p(false)
                composer.call { LaunchedEffect(remaining, tick) }
                val parts = arrayOfNulls<Any>(2)
                val unit = TimeUnit.SECONDS
                parts[0] = unit.toHours((remaining.value as Number).toInt().toLong())
                parts[1] = unit.toMinutes((remaining.value as Number).toInt().toLong()) -
                        TimeUnit.HOURS.toMinutes(unit.toHours((remaining.value as Number).toInt().toLong()))
                val hoursMinutes = String.format("%02d:%02d", *parts)
                val secondsPart = unit.toSeconds((remaining.value as Number).toInt().toLong()) -
                        TimeUnit.MINUTES.toSeconds(unit.toMinutes((remaining.value as Number).toInt().toLong()))
                val centerArrangement = Arrangement.Center
                val paddedModifier = modifier.padding(0.25.dp)
                val background = Color(520093696)
                val corner = 1f
                val rowModifier = paddedModifier.background(
                        background, RoundedCornerShape(corner.dp)).fillMaxWidth(1.0f).padding(vertical = 7.dp)
                composer.call { Row(rowModifier, centerArrangement, Alignment.Top) {
                // Time size is 23 on a compact screen, else 30 with seconds and 21 without. The
                // seconds text is 15 on a compact screen and 18 otherwise.
                val groupKey: Int
                val size: Int
                if (isCompactScreen) {
                    groupKey = 528413070
                    size = 23
                } else if (showSeconds) {
                    groupKey = 528414254
                    size = 30
                } else {
                    groupKey = 528414894
                    size = 21
                }
                val timeSize = scaledSpInGroup(composer, groupKey, size)
                val timeFont = FontFamily(Font(2131296256))
                val timeWeight = FontWeight(600)
                val white = Color(4294967295L)
                UiUtils.AnimatedCounter(hoursMinutes, TextStyle(white, timeSize, timeWeight, fontFamily = timeFont, fontFeatureSettings = "tnum", textAlign = TextAlign.Center), null, composer, 0, 4)
                composer.a0(528424653)
                if (showSeconds) {
                    val secondsModifier = Modifier.padding(start = corner.dp, top = corner.dp)
                    val secondsText = secondsPart.toString().padStart(2, '0')
                    val secondsGroupKey: Int
                    val secondsSizeValue: Int
                    if (isCompactScreen) {
                        secondsGroupKey = 528432046
                        secondsSizeValue = 15
                    } else {
                        secondsGroupKey = 528432686
                        secondsSizeValue = 18
                    }
                    val secondsSize = scaledSpInGroup(composer, secondsGroupKey, secondsSizeValue)
                    val secondsFont = FontFamily(Font(2131296256))
                    val secondsWeight = FontWeight(500)
                    val secondsColor = Color(4294967295L)
                    UiUtils.AnimatedCounter(secondsText, TextStyle(secondsColor, secondsSize, secondsWeight, fontFamily = secondsFont, fontFeatureSettings = "tnum", textAlign = TextAlign.Center), secondsModifier, composer, 384, 0)
                }
                composer.p(false)
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> CountdownTimer(seconds, modifier, showSeconds, c, changed or 1) }
            }
        }

        @JvmStatic
        fun StatusTileCompact(modifier: Modifier, iconRes: Int, label: String?, selected: Boolean?, showTimer: Boolean, selectedColor: Color,
                timerSeconds: Int, compact: Boolean, disabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-1162986357)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(selected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(showTimer)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(selectedColor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.d(timerSeconds)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(compact)) 8388608 else 4194304)
            }
            // Bit 0x100 of defaults means disabled wasn't passed; it then counts as false.
            val disabledDefault = defaults and 0x100
            if (disabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.g(disabled)) 67108864 else 33554432)
            }
            var disabledValue = disabled
            if ((dirty and 0xb6db6db) == 38347922 && composer.D()) {
                composer.U()
            } else {
                if (disabledDefault != 0) {
                    disabledValue = false
                }
                val shadowModifier = UiUtils.bottomShadow(0.0f, dirty and 0xe, 127, Color.Unspecified, composer, modifier)
                val border = 0.5f
                val clippedModifier = shadowModifier.padding(border.dp, border.dp, border.dp, 1.5.dp).clip(RoundedCornerShape(12.dp))
                val background: Color
                // disabled outranks selected. A null selected is treated like false for
                // background, tint and label color.
                if (disabledValue) {
                    composer.a0(-1930850513)
                    background = (composer.j(LocalAppColors) as AppColors).color19
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1930849294)
                    composer.p(false)
                    background = selectedColor
                } else {
                    composer.a0(-1930847890)
                    background = (composer.j(LocalAppColors) as AppColors).surface
                    composer.p(false)
                }
                val backgroundModifier = clippedModifier.background(background, RectangleShape)
                composer.a0(-1930847180)
                val labelChanged = (dirty and 0x380) == 256
                var semanticsBlock = composer.O()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = fun SemanticsPropertyReceiver.() { contentDescription = label ?: "" }
                    composer.l0(semanticsBlock)
                }
                val semantics = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                composer.p(false)
                val tileModifier = backgroundModifier.semantics(mergeDescendants = false, properties = semantics)
                composer.call { Box(tileModifier, Alignment.Center) {
                val boxScope = this
                val centerHorizontally = Alignment.CenterHorizontally
                val modifierCompanion = Modifier
                // Bottom padding of 30 leaves room for the timer, which is shown only when
                // selected is true and showTimer is set.
                val columnModifier = modifierCompanion.padding(bottom =
                        (if (selected == true && showTimer) 30f else 0f).dp)
                Column(columnModifier, Arrangement.Top, centerHorizontally) {
                val icon = painterResource(iconRes)
                val iconModifier = modifierCompanion.size((if (compact) 24f else 32f).dp)
                val iconTint: Color
                if (disabledValue) {
                    composer.a0(-1287575945)
                    iconTint = (composer.j(LocalAppColors) as AppColors).color22
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1287574232)
                    composer.p(false)
                    iconTint = Color.White
                } else {
                    composer.a0(-1287573075)
                    iconTint = (composer.j(LocalAppColors) as AppColors).secondaryText
                    composer.p(false)
                }
                Image(icon, "", iconModifier, colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn))
                Spacer(modifierCompanion.height(8.dp))
                val labelStyle = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                val groupKey: Int
                val size: Int
                if (compact) {
                    groupKey = -1287562034
                    size = 13
                } else {
                    groupKey = -1287561394
                    size = 16
                }
                val labelSize = scaledSpInGroup(composer, groupKey, size)
                val labelColor: Color
                if (disabledValue) {
                    composer.a0(-1287558697)
                    labelColor = (composer.j(LocalAppColors) as AppColors).color22
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1287556952)
                    composer.p(false)
                    labelColor = Color.White
                } else {
                    composer.a0(-1287555796)
                    labelColor = (composer.j(LocalAppColors) as AppColors).text
                    composer.p(false)
                }
                Text(label ?: "", overflow = TextOverflow.Ellipsis, maxLines = 2,
                        style = labelStyle.copy(color = labelColor, fontSize = labelSize))
                }
                composer.a0(-1420869322)
                if (selected == true && showTimer) {
                    // Shifting dirty by 18 moves the timerSeconds field (0x380000) into the
                    // child's first slot (0xe), so the child can reuse this comparison.
                    CountdownTimerCompact(timerSeconds, with(boxScope) { modifierCompanion.align(Alignment.BottomCenter) }, false, composer, (dirty shr 18) and 0xe)
                }
                composer.p(false)
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> StatusTileCompact(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabledValue, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun StatusTile(modifier: Modifier, iconRes: Int, label: String?, selected: Boolean?, showTimer: Boolean, selectedColor: Color,
                timerSeconds: Int, compact: Boolean, disabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(1654216833)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(selected)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(showTimer)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(selectedColor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.d(timerSeconds)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(compact)) 8388608 else 4194304)
            }
            val disabledDefault = defaults and 0x100
            if (disabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.g(disabled)) 67108864 else 33554432)
            }
            var disabledValue = disabled
            if ((dirty and 0xb6db6db) == 38347922 && composer.D()) {
                composer.U()
            } else {
                if (disabledDefault != 0) {
                    disabledValue = false
                }
                val isLargeScreen = UiUtils.isLandscape(composer.j(LocalConfiguration) as Configuration)
                val corner: Float
                // The corner is 18 when compact or on a large screen, else 15. The icon is 36, 54
                // or 45, and the label is 22 compact, 24 large, 20 otherwise.
                if (compact || isLargeScreen) {
                    corner = 18f
                } else {
                    corner = 15f
                }
                val iconSize = if (compact) 36f else if (isLargeScreen) 54f else 45f
                val labelSize: TextUnit
                if (compact) {
                    labelSize = scaledSpInGroup(composer, -2097798394, 22)
                } else {
                    val groupKey: Int
                    val size: Int
                    if (isLargeScreen) {
                        groupKey = -2097797210
                        size = 24
                    } else {
                        groupKey = -2097796570
                        size = 20
                    }
                    labelSize = scaledSpInGroup(composer, groupKey, size)
                }
                val shadowModifier = UiUtils.bottomShadow(corner, dirty and 0xe, 125, Color.Unspecified, composer, modifier)
                val border = 0.5f
                val clippedModifier = shadowModifier.padding(border.dp, border.dp, border.dp, 1.5.dp).clip(RoundedCornerShape(corner.dp))
                val background: Color
                if (disabledValue) {
                    composer.a0(-2097786587)
                    background = (composer.j(LocalAppColors) as AppColors).color19
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-2097785368)
                    composer.p(false)
                    background = selectedColor
                } else {
                    composer.a0(-2097783964)
                    background = (composer.j(LocalAppColors) as AppColors).surface
                    composer.p(false)
                }
                val backgroundModifier = clippedModifier.background(background, RectangleShape)
                composer.a0(-2097783254)
                val labelChanged = (dirty and 0x380) == 256
                var semanticsBlock = composer.O()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = fun SemanticsPropertyReceiver.() { contentDescription = label ?: "" }
                    composer.l0(semanticsBlock)
                }
                val semantics = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                composer.p(false)
                val tileModifier = backgroundModifier.semantics(mergeDescendants = false, properties = semantics)
                composer.call { Box(tileModifier, Alignment.Center) {
                val boxScope = this
                val centerHorizontally = Alignment.CenterHorizontally
                val modifierCompanion = Modifier
                val columnModifier = modifierCompanion.padding(bottom =
                        (if (selected == true && showTimer) 30f else 0f).dp)
                Column(columnModifier, Arrangement.Top, centerHorizontally) {
                val icon = painterResource(iconRes)
                val iconModifier = modifierCompanion.size((if (compact) 36f else iconSize).dp)
                val iconTint: Color
                if (disabledValue) {
                    composer.a0(-1523308851)
                    iconTint = (composer.j(LocalAppColors) as AppColors).color22
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1523307138)
                    composer.p(false)
                    iconTint = Color.White
                } else {
                    composer.a0(-1523305981)
                    iconTint = (composer.j(LocalAppColors) as AppColors).secondaryText
                    composer.p(false)
                }
                Image(icon, "", iconModifier, colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn))
                Spacer(modifierCompanion.height(8.dp))
                val labelStyle = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                val labelColor: Color
                if (disabledValue) {
                    composer.a0(-1523295443)
                    labelColor = (composer.j(LocalAppColors) as AppColors).color22
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1523293730)
                    composer.p(false)
                    labelColor = Color.White
                } else {
                    composer.a0(-1523292574)
                    labelColor = (composer.j(LocalAppColors) as AppColors).text
                    composer.p(false)
                }
                Text(label ?: "",
                        style = labelStyle.copy(color = labelColor, fontSize = labelSize))
                }
                composer.a0(-434482232)
                if (selected == true && showTimer) {
                    // Seconds are shown only on a large screen.
                    CountdownTimer(timerSeconds, with(boxScope) { modifierCompanion.align(Alignment.BottomCenter) }, isLargeScreen, composer, (dirty shr 18) and 0xe)
                }
                composer.p(false)
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> StatusTile(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabledValue, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun getOffsetForPosition(layoutResult: TextLayoutResult?, coordinates: LayoutCoordinates?, position: Offset, viewConfiguration: ViewConfiguration?): Int {
            var offset = -1
            if (layoutResult != null) {
                val paragraph = layoutResult.multiParagraph
                if (coordinates != null) {
                    val localPosition = coordinates.screenToLocal(position)
                    val line = lineIndexAtPosition(paragraph, localPosition.packedValue, viewConfiguration)
                    if (line != -1) {
                        val lineTop = paragraph.getLineTop(line)
                        // The query passes the midpoint (b + f) / 2 of the matched line as the
                        // vertical position, so touches inside the tolerance band resolve to that
                        // line.
                        offset = paragraph.getOffsetForPosition(localPosition.copy(y = (paragraph.getLineBottom(line) + lineTop) / 2.0f))
                    }
                }
            }
            return offset
        }

        @JvmStatic
        fun getRangeBetweenRects(layoutResult: TextLayoutResult?, coordinates: LayoutCoordinates?, startRect: Rect, endRect: Rect, granularity: TextGranularity): TextRange {
            val startRange = rangeForRect(layoutResult, coordinates, startRect, granularity)
            val range: TextRange
            // If either rect resolves to a range that N_2.c accepts, the whole result is N_2.b.
            // The end rect isn't looked up when the start one already failed.
            if (startRange.collapsed) {
                range = TextRange.Zero
            } else {
                val endRange = rangeForRect(layoutResult, coordinates, endRect, granularity)
                if (endRange.collapsed) {
                    range = TextRange.Zero
                } else {
                    // The start comes from the high 32 bits of startRange and the end from the low
                    // 32 bits of endRange.
                    val start = startRange.start
                    val min = Math.min(start, start)
                    val end = endRange.end
                    range = TextRange(min, Math.max(end, end))
                }
            }
            return range
        }

        @JvmStatic
        fun isAtBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
            val paragraph = layoutResult.multiParagraph
            val line = paragraph.getLineForOffset(offset)
            // Away from the positions g(line) and c(line, false), the direction at offset is
            // compared with the one at offset − 1. At those positions h and a are compared at the
            // same offset.
            return if (offset != layoutResult.getLineStart(line) && offset != paragraph.getLineEnd(line, false))
                layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
            else
                layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
        }

        // Packs x into the high and y into the low 32 bits.
        @JvmStatic
        fun toOffset(point: PointF): Long {
            val x = point.x
            val y = point.y
            // The mask on y is needed because a negative y's raw bits would otherwise sign-extend
            // over x. PointF(1f, 2f) gives 0x3F800000_40000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // Worked results for start 5, end 10: not reversed, offset 7 gives 2 and offset 3 gives 3;
        // reversed, offset 3 gives 3 and offset 7 gives 2. For start 5, end 7 and offset 4, not
        // reversed gives 0 and reversed gives end − start = 2. When start >= end, reversed gives 0
        // and not reversed gives end − start, which is zero or negative.
        @JvmStatic
        fun mapOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            var result = offset
            var fallback = 0
            if (start < end) {
                if (if (!reversed) start <= result else end - start > result) {
                    if (reversed) {
                        return result
                    }
                    result -= start
                    return result
                }
                if (if (reversed) start <= result else end - start > result) {
                    if (!reversed) {
                        return result
                    }
                    result -= start
                    return result
                }
                if (!reversed) {
                    return fallback
                }
            } else if (reversed) {
                return fallback
            }
            fallback = end - start
            return fallback
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Cached headers survive unless a network header of the same name replaces them. The three
        // content headers and hop-by-hop headers always come from the cache. Other end-to-end
        // headers come from the network when it has them. For example, cached "ETag: a" with
        // network "ETag: b" yields only "ETag: b".
        @JvmStatic
        fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            var networkIndex = 0
            val builder = Headers.Builder()
            val cachedSize = cachedHeaders.size
            for (index in 0 until cachedSize) {
                val name = cachedHeaders.name(index)
                val value = cachedHeaders.value(index)
                // A cached Warning whose value matches "1" under I8.n_2.h0 is dropped outright,
                // even if the network response has no Warning.
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1", false)) && ("Content-Length".equals(name, ignoreCase = true)
                                || "Content-Encoding".equals(name, ignoreCase = true) || "Content-Type".equals(name, ignoreCase = true) || !isEndToEnd(name)
                                || networkHeaders[name] == null)) {
                    builder.addUnsafeNonAscii(name, value)
                }
            }
            val networkSize = networkHeaders.size
            while (networkIndex < networkSize) {
                val name = networkHeaders.name(networkIndex)
                // Content-Length, Content-Encoding and Content-Type from the network are never
                // added, so the cached values stay the only ones.
                if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true)
                        && !"Content-Type".equals(name, ignoreCase = true) && isEndToEnd(name)) {
                    builder.addUnsafeNonAscii(name, networkHeaders.value(networkIndex))
                }
                networkIndex++
            }
            return builder.build()
        }

        @JvmStatic
        fun createEventLog(preference: IPreference, status: String, recordOrigin: Int, recordStatus: Int, eventCode: String?, dateTime: String?,
                helper: DateHelper, defaults: Int): Log {
            // Bit 0x40 of defaults discards dateTime, so the start and end dates keep whatever Log
            // set.
            val date = if ((defaults and 0x40) != 0) null else dateTime
            val lastLat = TrackingPref.lastLat
            val lastLng = TrackingPref.lastLng
            val createdAt = helper.getDateTime().toString()
            val address = TrackingPref.address
            val coordinates = Coordinates(lastLat, lastLng)
            val lastOdometer = preference.loadLastOdometrStat()
            val engineHoursText: String = preference.loadEngineHoursStat()
            val engineHours = engineHoursText.toDouble()
            val log = Log(recordStatus, recordOrigin, null, null, address, coordinates, createdAt, null, createdAt, status,
                    lastOdometer, null, engineHours, null, null, eventCode, null)
            // An event code that matches none of these, null included, is labelled
            // DIAGNOSTIC_CLEARED.
            val label = when {
                eventCode == LogParameterEnum.MALFUNCTION_CLEARED.eventCode.toString() -> LogParameterEnum.MALFUNCTION_CLEARED.label
                eventCode == LogParameterEnum.NETWORK_OFF.eventCode.toString() -> LogParameterEnum.NETWORK_OFF.label
                eventCode == LogParameterEnum.NETWORK_ON.eventCode.toString() -> LogParameterEnum.NETWORK_ON.label
                eventCode == LogParameterEnum.ELD_DISCONNECT.eventCode.toString() -> LogParameterEnum.ELD_DISCONNECT.label
                eventCode == LogParameterEnum.ELD_CONNECT.eventCode.toString() -> LogParameterEnum.ELD_CONNECT.label
                eventCode == LogParameterEnum.APP_PAUSED.eventCode.toString() -> LogParameterEnum.APP_PAUSED.label
                eventCode == LogParameterEnum.APP_RESUMED.eventCode.toString() -> LogParameterEnum.APP_RESUMED.label
                eventCode == LogParameterEnum.BATTERY.eventCode.toString() -> LogParameterEnum.BATTERY.label
                else -> LogParameterEnum.DIAGNOSTIC_CLEARED.label
            }
            log.note = label
            if (date != null) {
                log.startDate = date
                log.endDate = date
            }
            return log
        }

        @JvmStatic
        fun encodeQuery(map: Map<*, *>): String {
            val builder = StringBuilder()
            // Output follows map iteration order, with "&" only between pairs. A non-String key or
            // value, null included, throws on the cast.
            for (entry in map.entries) {
                if (builder.length > 0) {
                    builder.append("&")
                }
                builder.append(URLEncoder.encode(entry.key as String, "UTF-8"))
                builder.append("=")
                builder.append(URLEncoder.encode(entry.value as String, "UTF-8"))
            }
            return builder.toString()
        }

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun KotlinClassFinder.findKotlinClass(classId: ClassId, jvmMetadataVersion: MetadataVersion): KotlinJvmBinaryClass? {
            val result = this.findKotlinClassOrContent(classId, jvmMetadataVersion)
            return if (result != null) (result as? KotlinClassFinder.Result.KotlinClass)?.kotlinJvmBinaryClass else null
        }

        // Opens the replace group key around the zoom-scaled sp size of size, as the timers and tiles
        // pick their text sizes.
        @JvmStatic
        fun scaledSpInGroup(composer: Composer, key: Int, size: Int): TextUnit {
            composer.a0(key)
            val result = UiUtils.scaledSp(size, composer)
            composer.p(false)
            return result
        }
    }
}
