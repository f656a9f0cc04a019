/*
 * Collects unrelated static helpers on the companion of an abstract class whose only instance
 * member is an abstract write. The helpers fall into groups: Kotlin reflection lookups, text
 * hit-testing and selection ranges over packed Long positions, Unicode and HTTP header checks,
 * API-level shims for EdgeEffect and Outline, SQLite schema reads from cursors, a channel factory,
 * event-log and query-string builders, and Compose screens for timers, status tiles, device rows
 * and animations. Most composables follow one pattern. They pack per-argument change bits into
 * dirty and skip the body when every slot reads unchanged; otherwise they emit nodes. Finally they
 * store the resolved arguments, as a record, in the d field of the scope object. The three
 * nullable @JvmField caches, which start null, are the only shared mutable state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE")
package app.compose.util
import app.state.runtime.*

import C.C0_2
import C.l0_2

import C7.A0_2
import C7.o0_2

import androidx.compose.foundation.gestures.Orientation

import E0.K_2
import E0.b_2
import E0.g_2
import E0.u_2

import G5.g0_2
import G5.n0_2

import H5.f_2

import I.p_2
import I.q0_2

import I2.d_2

import I7.e_2

import L.n_2

import L7.V_2
import L7.k_2
import L7.w_2

import M8.h_2
import M8.t

import Q.f0_2

import V7.j_2

import X1.c_2

import X5.E1_2
import X5.F1_2
import X5.G1_2
import X5.G_2
import X5.H1_2
import X5.Z_2

import Y0.S0_2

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

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.D0_2

import app.belrovan.I1_2
import app.belrovan.d1_2
import app.belrovan.e1_2
import app.belrovan.x_2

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

import d3.i_2
import d3.o_2

import g7.D_2
import g7.q_2
import g7.r_2

import app.coroutines.w2_2
import app.coroutines.z1_2

import app.codec.E_2
import app.codec.I_2
import app.codec.N_2
import app.codec.O_2

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.AbstractCollection
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import app.state.runtime.S_2

import kotlin.jvm.internal.KTypeBase as m

import app.ui.support.H_2
import app.ui.support.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect

/**
 * Subclasses supply write. The class holds no instance state, so every other member runs without
 * an instance, through the companion.
 */
abstract class ComposeUiHelpers {
    @Throws(IOException::class)
    abstract fun write(p0: Int, p1: Int, p2: ByteArray)

    companion object {
        // This field and the next two start null. As @JvmField vars they are plain public static
        // fields that any caller may replace, with no synchronization around reads or writes.
        @JvmField
        var cachedCanvas: g_2? = null

        @JvmField
        var overlayShape: b_2? = null

        @JvmField
        var cachedDrawScope: G0.b_2? = null

        // Builds a new i_2 from the receiver's a and t on every call, in that argument order, with
        // no check on either value.
        @JvmStatic
        fun o_2.generationalId(): i_2 {
            return i_2(this.a, this.t)
        }

        // Returns the parameter called name from the single constructor of annotationClass, or
        // null. Zero or several entries from q() give null without any scan. Within the one
        // constructor, the first parameter with a matching name wins, so a later duplicate is
        // never returned. Example: a class with two constructors returns null even for a name both
        // of them declare.
        @JvmStatic
        fun getAnnotationParameterByName(name: g8.g_2, annotationClass: e_2): V_2? {
            val constructors = annotationClass.q()
            if (constructors.size != 1) {
                return null
            }
            // The casts to k_2 and then w_2 throw ClassCastException if the lone constructor has
            // another type. The cast to List<V_2> checks only that M() returns a List; it does not
            // check the element type.
            for (parameter in ((constructors.iterator().next() as k_2) as w_2).M() as List<V_2>) {
                // Each element is cast to L7.o_2 only to read its name. The == compares two g8.g_2
                // values with their equals, not as strings.
                if ((parameter as L7.o_2).getName() == name) {
                    return parameter
                }
            }
            return null
        }

        // Returns a single-state list for a ColorDrawable, built from its current color. On API 29
        // and later it returns a ColorStateListDrawable's own list. It returns null for a null
        // drawable or any other drawable type.
        @JvmStatic
        fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // The SDK test comes before the is-check. Because && short-circuits, the
            // ColorStateListDrawable class, added in API 29, is never touched on older releases.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        // On API 31 and later the value comes from c_2.b. Earlier releases always report 0.0f,
        // whatever state the effect is in.
        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return c_2.b(effect)
            }
            return 0.0f
        }

        // Resolves the receiver with A0_2.c and returns null when that gives nothing. Otherwise
        // the v holder is cast to f7.g_2 and its value is cast to Field. A holder of another type,
        // or a null value, therefore throws instead of returning null.
        @JvmStatic
        fun v_2.getJavaField(): Field? {
            val property = A0_2.c(this)
            return if (property != null) (property.v as f7.g_2).getValue() as Field else null
        }

        // Returns the java.lang.reflect.Method behind the receiver. It returns null when A0_2.a
        // gives null, when m() gives null, or when the Member from b() is not a Method, such as a
        // Constructor or a Field. The method local is never reassigned and serves only as that
        // null fallback.
        @JvmStatic
        fun z7.g_2.getJavaMethod(): Method? {
            val caller = A0_2.a(this)
            val method: Method? = null
            val member: Member?
            val callable = caller?.m()
            if (caller != null && callable != null) {
                member = callable.b()
            } else {
                member = null
            }
            return if (member is Method) member else method
        }

        // Tries the receiver's n supplier first. If that yields null and the receiver is a
        // KTypeBase, n is invoked once more through that cast. Otherwise the result is H_2.s(this,
        // false). The opening cast to o0_2 is unconditional, so a receiver of any other class
        // throws ClassCastException before any fallback runs. Each call invokes the supplier
        // afresh; nothing is cached here.
        @JvmStatic
        fun z7.w_2.getJavaType(): Type {
            val impl = this as o0_2
            var type: Type? = null
            val computeJavaType = impl.n
            var javaType: Type?
            if (computeJavaType != null) {
                javaType = computeJavaType.invoke() as Type?
            } else {
                javaType = null
            }
            if (javaType == null) {
                if (this is m) {
                    val computeDeclared = ((this as m) as o0_2).n
                    if (computeDeclared != null) {
                        type = computeDeclared.invoke() as Type?
                    }
                    if (type != null) {
                        return type
                    }
                }
                javaType = H_2.s(this, false)
            }
            return javaType
        }

        // Finds the line of paragraph that a packed position falls on, or -1 when it misses. The
        // position carries x as raw float bits in its high 32 bits and y in its low 32 bits, the
        // layout toOffset produces. The line comes from y through e. The hit is kept only if y
        // lies within f(line) minus tolerance and b(line) plus tolerance, and x lies within minus
        // tolerance and d plus tolerance. Example: tolerance 8 and a line with f 100 and b 120
        // accept y from 92 to 128.
        @JvmStatic
        fun lineIndexAtPosition(paragraph: i1.o_2, position: Long, viewConfiguration: S0_2?): Int {
            // The slop comes from viewConfiguration.g(). Without a configuration it is 0, so only
            // points within the exact bounds match, and the edges count as inside.
            val tolerance: Float
            if (viewConfiguration != null) {
                tolerance = viewConfiguration.g()
            } else {
                tolerance = 0.0f
            }
            // Only the low word is kept, then reinterpreted with Float.fromBits, which is a bit
            // cast and not a numeric conversion. x is read the same way from the high word below.
            val yBits = (0xffffffffL and position).toInt()
            val line = paragraph.e(Float.fromBits(yBits))
            // Both bounds are tested as negated strict comparisons. Every comparison with NaN is
            // false, so a NaN coordinate is not rejected by either test.
            if (!(Float.fromBits(yBits) < paragraph.f(line) - tolerance) && !(Float.fromBits(yBits) > paragraph.b(line) + tolerance)) {
                val xBits = (position shr 32).toInt()
                if (!(Float.fromBits(xBits) < -tolerance) && !(Float.fromBits(xBits) > paragraph.d + tolerance)) {
                    return line
                }
            }
            return -1
        }

        // Returns the packed range that paragraph.h reports for rect at granularity, using the
        // I_2.b inclusion strategy. It returns N_2.b when the layout result or the coordinates are
        // missing. Before the query, rect goes through rect.i with coordinates.O(0L). That is the
        // conversion getOffsetForPosition applies to a pointer position, here applied to the zero
        // offset. Callers test the result with N_2.c, as getRangeBetweenRects does.
        @JvmStatic
        fun rangeForRect(state: f0_2, rect: Rect, granularity: Int): Long {
            val inclusionStrategy = I_2.b
            val layoutResult = state.d()
            val paragraph: i1.o_2?
            if (layoutResult != null) {
                paragraph = layoutResult.a.b
            } else {
                paragraph = null
            }
            val coordinates = state.c()
            return if (paragraph != null && coordinates != null) paragraph.h(rect.i(coordinates.O(0L)), granularity, inclusionStrategy) else N_2.b
        }

        // False for hop-by-hop headers.
        @JvmStatic
        fun isEndToEnd(name: String?): Boolean {
            // Matching ignores case. A null name equals none of the eight literals, so null counts
            // as end-to-end. combineHeaders relies on this result both to keep hop-by-hop headers
            // from the cached side and to drop them from the network side.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        // Unicode punctuation categories.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Codes 20 to 24, plus 29 and 30, are Character's DASH, START, END, CONNECTOR and
            // OTHER punctuation and the INITIAL_QUOTE and FINAL_QUOTE categories, so every
            // punctuation category passes. Symbols such as '+' (MATH_SYMBOL) or '$'
            // (CURRENCY_SYMBOL) return false. Example: '-' and '«' return true.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Also counts the non-breaking space.
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            // Character.isWhitespace leaves out the no-break spaces U+00A0, U+2007 and U+202F.
            // Only U+00A0 (160) is added back here, so the other two still return false.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Whitespace that doesn't break a line.
        @JvmStatic
        fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                // Types 13 (LINE_SEPARATOR) and 14 (PARAGRAPH_SEPARATOR) and code point 10 ('\n')
                // are rejected even though isWhitespace accepts them. '\r', tab and U+00A0 still
                // return true, because their types are neither 13 nor 14.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // item.p holds two 32-bit values in one Long. Vertical reads the low word and any other
        // orientation reads the high word. Example: p = (120L shl 32) or 48 gives 48 for Vertical
        // and 120 for Horizontal.
        @JvmStatic
        fun mainAxisSize(item: n_2, orientation: Orientation): Int {
            return (if (orientation == Orientation.Vertical) item.p and 0xffffffffL else item.p shr 32).toInt()
        }

        // On API 31 and later the return value is whatever c_2.c reports. Earlier releases forward
        // the pull to X1.b_2.a and echo deltaDistance back unchanged, so callers there always
        // receive exactly the delta they passed.
        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return c_2.c(effect, deltaDistance, displacement)
            }
            X1.b_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<*> {
            // Column positions are looked up once by name, so the row loop does not depend on the
            // column order of the query.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val mappings = r_2.j()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val sequence = cursor.getInt(seqColumnIndex)
                val from: String = cursor.getString(fromColumnIndex)
                val to: String = cursor.getString(toColumnIndex)
                mappings.add(I2.c_2(from, id, sequence, to))
            }
            return q_2.u0(r_2.g(mappings))
        }

        @JvmStatic
        fun readIndex(database: M2.a_2, name: String, unique: Boolean): d_2? {
            // The index name is wrapped in backticks, so a name with spaces or a keyword still
            // forms a valid statement.
            val cursor = database.E("PRAGMA index_xinfo(`$name`)")
            // Records any exception from the try, so the finally can pass it to D_2.d with the
            // cursor. It stays null on a normal return and on the early null return; the original
            // exception is always rethrown.
            var failure: Throwable? = null
            try {
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // getColumnIndex returns -1 for an absent column. This check turns a cursor of
                // unexpected shape into a null result before any row is read.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // index_xinfo reports the rowid with cid -1 and expression columns with cid
                    // -2. Skipping negative ids keeps only named table columns.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName: String = cursor.getString(nameColumnIndex)
                    // Any positive desc value maps to DESC; zero maps to ASC.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    // Both TreeMaps are keyed by seqno. Columns and orders therefore come out in
                    // the same ascending order whatever order the cursor returns rows in, and a
                    // repeated seqno overwrites both entries together.
                    columnsMap.put(seqno, columnName)
                    ordersMap.put(seqno, order)
                }
                val columns = q_2.z0(columnsMap.values)
                val orders = q_2.z0(ordersMap.values)
                return d_2(name, unique, columns, orders)
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                // Runs on every exit path, including the early null return, so the cursor reaches
                // D_2.d exactly once per call.
                D_2.d(cursor, failure)
            }
        }

        // Creates an empty insertion-ordered set and hands it, together with errorReporter and
        // isStaticContext, to the S7.a_2 object given to overridingUtil.h. That call handles the
        // members of name from the supertypes and from the current class. Whatever the set holds
        // afterwards is returned. It is empty if nothing was added, and repeated elements appear
        // once.
        @JvmStatic
        fun resolveOverrides(name: g8.g_2, membersFromSupertypes: Collection<*>, membersFromCurrent: Collection<*>?,
                classDescriptor: e_2, errorReporter: t8.k_2, overridingUtil: j8.l, isStaticContext: Boolean): LinkedHashSet<Any?> {
            val result = LinkedHashSet<Any?>()
            overridingUtil.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, S7.a_2(errorReporter, result, isStaticContext))
            return result
        }

        // Delegates to resolveOverrides with isStaticContext fixed to false.
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(name: g8.g_2, membersFromSupertypes: AbstractCollection<*>,
                membersFromCurrent: Collection<*>?, classDescriptor: e_2, errorReporter: t8.k_2, overridingUtil: j8.l): LinkedHashSet<Any?> {
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
        }

        // Delegates to resolveOverrides with isStaticContext fixed to true. j_2 and N7.d_2 must be
        // subtypes of e_2 and t8.k_2 for this call to compile.
        @JvmStatic
        fun resolveOverridesForStaticMembers(name: g8.g_2, membersFromSupertypes: Collection<*>,
                membersFromCurrent: AbstractCollection<*>?, classDescriptor: j_2, errorReporter: N7.d_2, overridingUtil: j8.l): LinkedHashSet<Any?> {
            return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
        }

        // Puts path into outline according to the API level. API 30 and later always call
        // K4.b_2.a. API 29 calls K4.a_2.a and swallows IllegalArgumentException, leaving outline
        // as it was. Below 29, K4.a_2.a runs only for a convex path, so a concave path is skipped
        // without any exception.
        @JvmStatic
        fun setPath(outline: Outline, path: Path) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                K4.b_2.a(outline, path)
            } else if (sdk >= 29) {
                try {
                    K4.a_2.a(outline, path)
                } catch (e: IllegalArgumentException) {
                    // Non-convex paths are rejected on this API level.
                }
            } else if (path.isConvex) {
                K4.a_2.a(outline, path)
            }
        }

        // Fills defaulted arguments from the defaults bits, then forwards them to u7.a_2.r. Bit 1
        // replaces modifier with the bare Modifier. Bit 2 takes the b field of the value read with
        // composer.j(e1_2.a). Bit 4 calls c() on the value from composer.j(x_2.a). Bit 0x20 forces
        // elevation to 1f; no other bit is read. The second color comes from x_2.a(resolvedColor,
        // composer), so it follows the resolved color. Masking changed with 0x3ffffe clears bit 0
        // and every bit above 21.
        @JvmStatic
        fun AppSurface(modifier: Modifier?, shape: P.d_2?, color: Long, elevation: Float, content: s0.b_2,
                composer: Composer, changed: Int, defaults: Int) {
            val resolvedModifier = if ((defaults and 1) != 0) Modifier else modifier
            val resolvedShape = if ((defaults and 2) != 0) (composer.j(e1_2.a) as d1_2).b else shape
            var resolvedColor = color
            if ((defaults and 4) != 0) {
                resolvedColor = (composer.j(x_2.a) as c0.w_2).c()
            }
            u7.a_2.r(resolvedModifier, resolvedShape, resolvedColor, x_2.a(resolvedColor, composer), null,
                    if ((defaults and 0x20) != 0) 1f else elevation, content, composer, changed and 0x3ffffe, 0)
        }

        // Maps a capacity code and an overflow policy to a channel. -2 gives h_2 sized by M8.k_2.b
        // under SUSPEND, otherwise t(1, policy). -1, the value the error message calls CONFLATED,
        // accepts only SUSPEND and builds t(1, DROP_OLDEST). 0 gives h_2(0) under SUSPEND,
        // otherwise t(1, policy). Int.MAX_VALUE always gives h_2(Int.MAX_VALUE), whatever the
        // policy. Any other n gives h_2(n) under SUSPEND, otherwise t(n, policy). Example:
        // capacity 5 with DROP_LATEST gives t(5, DROP_LATEST).
        @JvmStatic
        fun channel(capacity: Int, defaults: Int, onBufferOverflow: M8.a_2?): h_2 {
            var resolvedCapacity = capacity
            var overflow = onBufferOverflow
            // Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND, discarding whatever
            // the caller passed. When bit 2 is clear the policy may stay null, and every
            // comparison below then treats null as a policy other than SUSPEND.
            if ((defaults and 1) != 0) {
                resolvedCapacity = 0
            }
            if ((defaults and 2) != 0) {
                overflow = M8.a_2.SUSPEND
            }
            val channel: h_2
            if (resolvedCapacity != -2) {
                if (resolvedCapacity != -1) {
                    channel = if (resolvedCapacity != 0) {
                        if (resolvedCapacity != Int.MAX_VALUE) {
                            if (overflow == M8.a_2.SUSPEND) h_2(resolvedCapacity, null) else t(resolvedCapacity, overflow, null)
                        } else {
                            h_2(Int.MAX_VALUE, null)
                        }
                    } else {
                        if (overflow == M8.a_2.SUSPEND) h_2(0, null) else t(1, overflow, null)
                    }
                } else {
                    if (overflow != M8.a_2.SUSPEND) {
                        // Thrown before any channel is built, so a -1 capacity with any policy
                        // other than SUSPEND never yields a channel.
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    val dropOldest = M8.a_2.DROP_OLDEST
                    channel = t(1, dropOldest, null)
                }
            } else if (overflow == M8.a_2.SUSPEND) {
                val defaultCapacity = M8.k_2.b
                channel = h_2(defaultCapacity, null)
            } else {
                channel = t(1, overflow, null)
            }
            return channel
        }

        // Draws a ring timer inside a box. A G_2 block cached in the composer draws the ring. A
        // centered column shows the text of remaining.toHHmm() above the label. For a positive
        // sleeper time, a second small ring placed with x0.c_2.o shows that time above the fixed
        // text SSB. Size is 80 or 96, chosen by isCompact, when X4.a_2.R is false, and 64 or 76
        // when R is true. strokeWidth is 4 or 6 by the same R test.
        @JvmStatic
        fun TimerCircleCompact(label: String?, remaining: Float, color: Long, isCompact: Boolean, progress: Float,
                sleeperTime: Float?, sleeperProgress: Float, trackColor: Long, modifier: Modifier,
                composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-1310993422)
            var dirty: Int
            // changed holds three bits per argument, from bit 1 upward: label 1-3, remaining 4-6,
            // color 7-9, isCompact 10-12, progress 13-15, sleeperTime 16-18, sleeperProgress
            // 19-21, trackColor 22-24 and modifier 25-27. When the caller left a slot at zero, the
            // composer query on that argument fills it: the higher value when the query returns
            // true, the lower one otherwise, for example 4 or 2 for label. A non-zero slot is
            // copied as given.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.c(remaining)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(color)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(isCompact)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.c(progress)) 16384 else 8192)
            }
            // A defaulted sleeperTime puts 3 into its slot (0x30000) with no composer query. The
            // value itself becomes null only later, in the branch that resolves defaults.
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
            // A defaulted sleeperProgress likewise marks its slot with 3 (0x180000). That value
            // never equals the 1048576 tested before rebuilding the badge's progress provider, so
            // a default alone never forces that rebuild.
            if (sleeperProgressDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.c(sleeperProgress)) 1048576 else 524288)
            }
            // The trackColor slot always gets its lower value, 0x400000, with no query. In the
            // branch that resolves defaults, the color itself is then replaced from the night-mode
            // preference.
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or 0x400000
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 67108864 else 33554432)
            }
            var sleeperProgressValue = sleeperProgress
            var trackColorValue = trackColor
            // Skips the body only when composer.D() is true and the dirty word matches. The mask
            // 0xb6db6db keeps bit 0 plus the lowest and highest bit of each slot. The target
            // 0x2492492 (38347922) requires bit 0 clear, every lowest bit set and every highest
            // bit clear. A slot holding its lower value or the default marking 3 passes; the
            // higher value from a true query, or zero, fails. Example: if label's slot holds 4,
            // its lowest bit is clear, so the body runs.
            if ((dirty and 0xb6db6db) == 38347922 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                val dirtyMasked: Int
                // With bit 0 of changed set and composer.A() false, defaults are not re-resolved,
                // so sleeperTime, sleeperProgress and trackColor keep the values passed in.
                // Otherwise a defaulted sleeperTime becomes null, a defaulted sleeperProgress
                // becomes 0, and trackColor is always recomputed. Both branches clear bits 22 to
                // 24, the trackColor slot, with 0xfe3fffff.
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
                    // AppStatePref.nightModeState, read at the moment this branch runs, picks one
                    // of the two constants passed to K_2.d. The caller's trackColor is discarded
                    // here even when it was supplied.
                    trackColorValue = K_2.d(if (AppStatePref.nightModeState.value) 4282532680L else 4294046452L)
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                }
                composer.q()
                composer.a0(1171116575)
                composer.a0(1171116593)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                // The Configuration is read with composer.j on the
                // AndroidCompositionLocals_androidKt.a local and tested with X4.a_2.R. The same
                // read and test repeat below, for the inner size choice and for strokeWidth.
                val isCompactScreen = X4.a_2.R(composer.j(configurationLocal) as Configuration)
                composer.p(false)
                val size: Float
                if (!isCompactScreen) {
                    size = if (isCompact) 80f else 96f
                } else {
                    composer.a0(1171119099)
                    // smallest is true only when the repeated R test holds and isCompact is true,
                    // giving 64; otherwise the size is 76. Example: R true with isCompact false
                    // yields 76, while R false with isCompact true yields 80 from the other
                    // branch.
                    val smallest = X4.a_2.R(composer.j(configurationLocal) as Configuration) && isCompact
                    composer.p(false)
                    size = if (smallest) 64f else 76f
                }
                composer.p(false)
                val strokeWidth = if (X4.a_2.R(composer.j(configurationLocal) as Configuration)) 4f else 6f
                // The first size argument is size plus 15 only when the sleeper badge below will
                // be composed, by the same positive-value test; the second argument is always
                // size. Example: size 96 with sleeperTime 1.5 gives 111 and 96.
                val boxModifier = androidx.compose.foundation.layout.c_2.o(modifier,
                        if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) 15 + size else size, size)
                val topStart = x0.c_2.m
                val boxPolicy = p_2.d(topStart, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, boxModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = X0.j_2.e
                k0.b_2.x(localMap, composer, setLocalMap)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = Modifier
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, size)
                val center = x0.c_2.q
                val arcModifier = boxScope.a(sizedModifier, center)
                composer.a0(2063909989)
                // The G_2 draw block is rebuilt when the progress, color or remaining slot holds
                // its higher value, when the strokeWidth, size or trackColorValue query returns
                // true, or when nothing has been stored yet; otherwise the stored block is reused.
                // Boolean or does not short-circuit, so all three queries run on every pass. The
                // trailing 0 given to G_2 differs from the 1 that TimerCircle passes.
                val sizeChanged = composer.c(strokeWidth) or composer.c(size)
                val colorBits = dirtyMasked and 0x380
                val invalid = ((dirtyMasked and 0xe000) == 16384) or sizeChanged or (colorBits == 256) or
                        composer.e(trackColorValue) or ((dirtyMasked and 0x70) == 32)
                var drawBlock = composer.O()
                val empty = Composer.Empty
                if (invalid || drawBlock === empty) {
                    drawBlock = G_2(strokeWidth, size, progress, color, trackColorValue, remaining, 0)
                    composer.l0(drawBlock)
                }
                val onDraw = drawBlock as Function1<Any?, Any?>
                composer.p(false)
                e5.b_2.c(arcModifier, onDraw, composer, 0)
                val centerArrangement = I.j_2.e
                val centerHorizontally = x0.c_2.z
                val columnModifier = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, size), center)
                val columnPolicy = I.w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnKey = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocalMap, composer, setLocalMap)
                if (composer.S || composer.O() != columnKey) {
                    r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
                }
                k0.b_2.x(columnMaterialized, composer, setModifier)
                // Text sizes scale with size and are truncated to Int before X4.a_2.K: size/4.36
                // for remaining and size/6.4 for the label. Example: size 96 gives 22 and 15, and
                // size 64 gives 14 and 10.
                val remainingText = remaining.toHHmm()
                val timeStyle = y6.b_2.l(composer)
                val sizeValue = size.toDouble()
                I1_2.b(remainingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.a(timeStyle, 0L, X4.a_2.K((sizeValue / 4.36).toInt(), composer), null, null, null, null, 0L, null, 0, 0L, null, null,
                                16777213), composer, 0, 0, 65534)
                // This is the only text call that forwards a caller slot, dirtyMasked and 0xe.
                // label is passed through unchanged, while remaining was converted to text first.
                I1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.a(y6.b_2.k(composer), 0L, X4.a_2.K((sizeValue / 6.4).toInt(), composer), null, null, null, null, 0L, null, 0, 0L,
                                null, null, 16777213), composer, dirtyMasked and 0xe, 0, 65534)
                composer.p(true)
                composer.a0(2063969415)
                // The badge is composed only for a non-null sleeper time above zero. Zero or
                // negative times hide it, and so does a defaulted sleeperTime, which the resolving
                // branch has set to null by this point.
                if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) {
                    val badgeModifier = boxScope.a(modifierCompanion, x0.c_2.o)
                    val badgePolicy = p_2.d(center, false)
                    val badgeKey = composer.T.hashCode()
                    val badgeLocalMap = composer.l()
                    val badgeMaterialized = x0.a_2.d(composer, badgeModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(badgePolicy, composer, setMeasurePolicy)
                    k0.b_2.x(badgeLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != badgeKey) {
                        r3.b_2.m(badgeKey, composer, badgeKey, setCompositeKey)
                    }
                    k0.b_2.x(badgeMaterialized, composer, setModifier)
                    val indicatorStroke = 3f
                    // The badge ring is size/2.6 across, 36.9 for size 96. Its background is the f
                    // field of the s6.d_2 read from s6.c_2.d, drawn with K_2.a, and the ring is
                    // aligned to topStart inside the badge box.
                    val ringModifier = boxScope.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(j9.d_2.p(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                            (sizeValue / 2.6).toFloat()), P.e_2.b(size)), 0f), (composer.j(s6.c_2.d) as s6.d_2).f, K_2.a), topStart)
                    composer.a0(1636247703)
                    // The progress provider captures sleeperProgressValue when it is created. It
                    // is rebuilt only when that slot holds 1048576, its higher value, or nothing
                    // is stored yet. Otherwise a provider from an earlier pass keeps returning the
                    // number it captured.
                    val sleeperProgressChanged = (dirtyMasked and 0x380000) == 1048576
                    var progressBlock = composer.O()
                    if (sleeperProgressChanged || progressBlock === empty) {
                        val currentProgress = sleeperProgressValue
                        progressBlock = s7.a_2 { currentProgress }
                        composer.l0(progressBlock)
                    }
                    val progressProvider = progressBlock as s7.a_2
                    composer.p(false)
                    // colorBits or 0xc00 forwards the color slot in place and sets bits 10 and 11
                    // for z1_2.b. indicatorStroke stays a fixed 3, whatever the screen.
                    z1_2.b(progressProvider, ringModifier, color, indicatorStroke, trackColorValue, 1, 0.0f, composer, colorBits or 0xc00, 64)
                    val badgeColumnPolicy = I.w_2.a(I.j_2.c, centerHorizontally, composer, 48)
                    val badgeColumnKey = composer.T.hashCode()
                    val badgeColumnLocalMap = composer.l()
                    val badgeColumnMaterialized = x0.a_2.d(composer, modifierCompanion)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(badgeColumnPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(badgeColumnLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != badgeColumnKey) {
                        r3.b_2.m(badgeColumnKey, composer, badgeColumnKey, setCompositeKey)
                    }
                    k0.b_2.x(badgeColumnMaterialized, composer, setModifier)
                    // The badge texts also scale with size: the sleeper time at size/9.7 and SSB
                    // at size/12, each truncated to Int. Example: size 96 gives 9 and 8.
                    I1_2.b(sleeperTimeValue.toHHmm(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            O_2.a(y6.b_2.j(composer), 0L, X4.a_2.K((sizeValue / 9.7).toInt(), composer), null, null, null, null, 0L, null, 0, 0L,
                                    null, null, 16777213), composer, 0, 0, 65534)
                    I1_2.b("SSB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O_2.a(y6.b_2.i(composer), 0L, X4.a_2.K((size / 12).toInt(), composer), null, null, null, null, 0L, null, 0, 0L,
                                    null, null, 16777213), composer, 6, 0, 65534)
                    composer.p(true)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            // Runs after either branch. When composer.t() returns a scope, its d field receives an
            // X5.I_2 holding the resolved sleeperTime, sleeperProgress and trackColor, the
            // original changed and defaults, and 0 as its last argument, where TimerCircle passes
            // 1.
            val scope = composer.t()
            if (scope != null) {
                scope.d = X5.I_2(label, remaining, color, isCompact, progress, sleeperTimeValue, sleeperProgressValue, trackColorValue, modifier, changed, defaults, 0)
            }
        }

        // Builds the same layout as TimerCircleCompact at larger sizes. Size is 114 when X4.a_2.R
        // holds, otherwise 144 or 120 by X4.a_2.P, and strokeWidth is 6 or 8. isCompact is neither
        // queried nor used to pick a size. The badge ring is size/2.5 and its texts use size/8.7
        // and size/10.6. G_2 and X5.I_2 both receive 1 as their last argument. Example: size 144
        // gives texts of 33, 22, 16 and 13 and a 57.6 ring.
        @JvmStatic
        fun TimerCircle(label: String?, remaining: Float, color: Long, isCompact: Boolean, progress: Float,
                sleeperTime: Float?, sleeperProgress: Float, trackColor: Long, modifier: Modifier,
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
                dirty = dirty or (if (composer.e(color)) 256 else 128)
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
            // Compared with TimerCircleCompact's check, bits 10 and 12 are cleared from the mask
            // and 1024 from the target. The isCompact slot, which no query fills here, is
            // therefore ignored when deciding whether to skip.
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
                    trackColorValue = K_2.d(if (AppStatePref.nightModeState.value) 4282532680L else 4294046452L)
                    dirtyMasked = dirty and 0xfe3fffff.toInt()
                }
                composer.q()
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                val isLargeScreen = X4.a_2.P(composer.j(configurationLocal) as Configuration)
                // Example: R false with P true gives 144, and R false with P false gives 120. R
                // true gives 114 whatever P returned, because P's result matters only when R is
                // false.
                val size = if (!X4.a_2.R(composer.j(configurationLocal) as Configuration)) (if (isLargeScreen) 144f else 120f) else 114f
                val strokeWidth = if (X4.a_2.R(composer.j(configurationLocal) as Configuration)) 6f else 8f
                val boxModifier = androidx.compose.foundation.layout.c_2.o(modifier,
                        if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) 15 + size else size, size)
                val topStart = x0.c_2.m
                val boxPolicy = p_2.d(topStart, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, boxModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = X0.j_2.e
                k0.b_2.x(localMap, composer, setLocalMap)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = Modifier
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, size)
                val center = x0.c_2.q
                val arcModifier = boxScope.a(sizedModifier, center)
                composer.a0(-1624018417)
                val sizeChanged = composer.c(strokeWidth) or composer.c(size)
                val colorBits = dirtyMasked and 0x380
                val invalid = ((dirtyMasked and 0xe000) == 16384) or sizeChanged or (colorBits == 256) or
                        composer.e(trackColorValue) or ((dirtyMasked and 0x70) == 32)
                var drawBlock = composer.O()
                val empty = Composer.Empty
                if (invalid || drawBlock === empty) {
                    drawBlock = G_2(strokeWidth, size, progress, color, trackColorValue, remaining, 1)
                    composer.l0(drawBlock)
                }
                val onDraw = drawBlock as Function1<Any?, Any?>
                composer.p(false)
                e5.b_2.c(arcModifier, onDraw, composer, 0)
                val centerArrangement = I.j_2.e
                val centerHorizontally = x0.c_2.z
                val columnModifier = boxScope.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, size), center)
                val columnPolicy = I.w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnKey = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocalMap, composer, setLocalMap)
                if (composer.S || composer.O() != columnKey) {
                    r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
                }
                k0.b_2.x(columnMaterialized, composer, setModifier)
                val remainingText = remaining.toHHmm()
                val timeStyle = y6.b_2.l(composer)
                val sizeValue = size.toDouble()
                I1_2.b(remainingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.a(timeStyle, 0L, X4.a_2.K((sizeValue / 4.36).toInt(), composer), null, null, null, null, 0L, null, 0, 0L, null, null,
                                16777213), composer, 0, 0, 65534)
                I1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.a(y6.b_2.k(composer), 0L, X4.a_2.K((sizeValue / 6.4).toInt(), composer), null, null, null, null, 0L, null, 0, 0L,
                                null, null, 16777213), composer, dirtyMasked and 0xe, 0, 65534)
                composer.p(true)
                composer.a0(-1623958989)
                if (sleeperTimeValue != null && sleeperTimeValue > 0.0f) {
                    val badgeModifier = boxScope.a(modifierCompanion, x0.c_2.o)
                    val badgePolicy = p_2.d(center, false)
                    val badgeKey = composer.T.hashCode()
                    val badgeLocalMap = composer.l()
                    val badgeMaterialized = x0.a_2.d(composer, badgeModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(badgePolicy, composer, setMeasurePolicy)
                    k0.b_2.x(badgeLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != badgeKey) {
                        r3.b_2.m(badgeKey, composer, badgeKey, setCompositeKey)
                    }
                    k0.b_2.x(badgeMaterialized, composer, setModifier)
                    val indicatorStroke = 3f
                    val ringModifier = boxScope.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(j9.d_2.p(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                            (sizeValue / 2.5).toFloat()), P.e_2.b(size)), 0f), (composer.j(s6.c_2.d) as s6.d_2).f, K_2.a), topStart)
                    composer.a0(-753268927)
                    val sleeperProgressChanged = (dirtyMasked and 0x380000) == 1048576
                    var progressBlock = composer.O()
                    if (sleeperProgressChanged || progressBlock === empty) {
                        val currentProgress = sleeperProgressValue
                        progressBlock = s7.a_2 { currentProgress }
                        composer.l0(progressBlock)
                    }
                    val progressProvider = progressBlock as s7.a_2
                    composer.p(false)
                    z1_2.b(progressProvider, ringModifier, color, indicatorStroke, trackColorValue, 1, 0.0f, composer, colorBits or 0xc00, 64)
                    val badgeColumnPolicy = I.w_2.a(I.j_2.c, centerHorizontally, composer, 48)
                    val badgeColumnKey = composer.T.hashCode()
                    val badgeColumnLocalMap = composer.l()
                    val badgeColumnMaterialized = x0.a_2.d(composer, modifierCompanion)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(badgeColumnPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(badgeColumnLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != badgeColumnKey) {
                        r3.b_2.m(badgeColumnKey, composer, badgeColumnKey, setCompositeKey)
                    }
                    k0.b_2.x(badgeColumnMaterialized, composer, setModifier)
                    I1_2.b(sleeperTimeValue.toHHmm(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            O_2.a(y6.b_2.j(composer), 0L, X4.a_2.K((sizeValue / 8.7).toInt(), composer), null, null, null, null, 0L, null, 0, 0L,
                                    null, null, 16777213), composer, 0, 0, 65534)
                    I1_2.b("SSB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O_2.a(y6.b_2.i(composer), 0L, X4.a_2.K((sizeValue / 10.6).toInt(), composer), null, null, null, null, 0L, null, 0,
                                    0L, null, null, 16777213), composer, 6, 0, 65534)
                    composer.p(true)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = X5.I_2(label, remaining, color, isCompact, progress, sleeperTimeValue, sleeperProgressValue, trackColorValue, modifier, changed, defaults, 1)
            }
        }

        // Builds a dialog through u7.a_2.i with an editable text. The text is held in a
        // MutableState from u0.j_2.e, created with an empty inputs array and the cached e6.d_2(0)
        // initializer. confirmEnabled is true only when the current text, after I8.g_2.U0, has
        // non-zero length. The confirm action A6.g_2 captures textState, owner and context, and
        // the content from s0.c_2.e wraps g0_2(textState, 1). There is no skip path, so the body
        // runs on every call.
        @JvmStatic
        fun TextInputDialog(context: Context, viewModel: Z_2?, owner: o6.p_2?, composer: Composer, changed: Int) {
            composer.c0(942994411)
            val inputs = arrayOfNulls<Any>(0)
            composer.a0(-1268400761)
            var initBlock = composer.O()
            val empty = Composer.Empty
            // Nothing invalidates this slot, so the initializer is created once and then reused on
            // every later pass.
            if (initBlock === empty) {
                initBlock = e6.d_2(0)
                composer.l0(initBlock)
            }
            val initialValue = initBlock as s7.a_2
            composer.p(false)
            val textState = u0.j_2.e(inputs, initialValue, composer, 56) as MutableState<Any?>
            // The title is loaded from a string resource id through P0.c_2.R.
            val title = P0.c_2.R(2131886700, composer)
            val confirmEnabled = I8.g_2.U0(textState.getValue() as String).toString().length > 0
            composer.a0(-1268398420)
            // Decides from the viewModel slot, bits 4 to 6, whether to rebuild the dismiss
            // handler. A slot value of 32 or 96 always rebuilds, and 16 or 48 never does. For 0,
            // 64, 80 or 112, composer.f(viewModel) decides. Example: slot 0 gives 0 xor 0x30 = 48,
            // which is above 32, and (changed and 0x30) is not 32, so the query result decides.
            val viewModelChanged = !((((changed and 0x70) xor 0x30) <= 32 || !composer.f(viewModel)) && (changed and 0x30) != 32)
            var dismissBlock = composer.O()
            if (viewModelChanged || dismissBlock === empty) {
                dismissBlock = X.e_2(viewModel, 5)
                composer.l0(dismissBlock)
            }
            val onDismiss = dismissBlock as Function1<Any?, Any?>
            composer.p(false)
            u7.a_2.i(onDismiss, null, null, 0L, 0L, null, 0.0f, title, null, null, null, false, false, A6.g_2(textState, owner, context, 8),
                    confirmEnabled, false, false, false, null, null, 0.0f, s0.c_2.e(111576515, g0_2(textState, 1), composer), composer, 0, 1572864, 48,
                    2006910)
            val scope = composer.t()
            if (scope != null) {
                scope.d = D.g_2(context, viewModel, owner, changed, 11)
            }
        }

        // Picks what to draw from the status that f_2.o derives from the last log, observed
        // through g7.c_2.q on dataFlows.lastLogLiveData. For DRIVING, P0.c_2.c receives
        // timersState's current value. PERSONAL_CONVEYANCE and YARD_MODE each build a box centered
        // on its content, with its own background and a drawable-resource image tinted with u_2.d.
        // PERSONAL_CONVEYANCE takes its background from the A field of the colors local, and
        // YARD_MODE from a color resource. Any other status draws nothing.
        @JvmStatic
        fun StatusOverlay(screenModel: c6.l, enabled: Boolean, composer: Composer, changed: Int) {
            composer.c0(1814974160)
            val configurationLocal = AndroidCompositionLocals_androidKt.a
            val screenWidthDp = (composer.j(configurationLocal) as Configuration).screenWidthDp
            val screenHeightDp = (composer.j(configurationLocal) as Configuration).screenHeightDp
            X4.a_2.R(composer.j(configurationLocal) as Configuration)
            val useOfflineTimers = n0_2.d.getValue() as Boolean
            val dataFlows = screenModel.a
            val timersState = screenModel.n
            val timers = (if (!useOfflineTimers && !NetworkConnection.isOffline.value) timersState.getValue()
                    else dataFlows.offlineTimers.value) as DailyTimersResponse?
            val lastLog = g7.c_2.q(dataFlows.lastLogLiveData, composer).getValue() as Log?
            val status: String?
            if (lastLog != null) {
                status = f_2.o(lastLog)
            } else {
                status = null
            }
            // The status is compared with the enum labels using ==. A null status, which comes
            // from a missing log, matches none of them and ends in the last branch.
            if (status == LogParameterEnum.DRIVING.label) {
                composer.a0(-1150164861)
                P0.c_2.c(timersState.getValue() as DailyTimersResponse?, composer, 8)
                composer.p(false)
            } else {
                val isPersonalConveyance = status == LogParameterEnum.PERSONAL_CONVEYANCE.label
                val center = x0.c_2.q
                val rectangle = K_2.a
                val modifierCompanion = Modifier
                if (isPersonalConveyance) {
                    composer.a0(-1149207271)
                    val overlayModifier = androidx.compose.foundation.a_2.a(j9.d_2.p(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f)), P.e_2.a()), (composer.j(s6.c_2.d) as s6.d_2).A, rectangle)
                    val boxPolicy = p_2.d(center, false)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, overlayModifier)
                    val constructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val painter = H_2.P(2131231086, composer, 0)
                    val imageModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.5f)
                    val tint = u_2.d
                    // Both overlay images use c_2.d with 0.5f, where the box used 1.0f, and an
                    // empty content description.
                    u7.a_2.e(painter, "", imageModifier, null, null, 0.0f, E0.n_2(tint, 5), composer, 1573304, 56)
                    composer.p(true)
                    composer.p(false)
                } else if (status == LogParameterEnum.YARD_MODE.label) {
                    composer.a0(-1148219332)
                    val overlayModifier = androidx.compose.foundation.a_2.a(j9.d_2.p(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                            1.0f)), P.e_2.a()), u7.a_2.A(2131100823, composer), rectangle)
                    val boxPolicy = p_2.d(center, false)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, overlayModifier)
                    val constructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val painter = H_2.P(2131231123, composer, 0)
                    val imageModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.5f)
                    val tint = u_2.d
                    u7.a_2.e(painter, "", imageModifier, null, null, 0.0f, E0.n_2(tint, 5), composer, 1573304, 56)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-1147303313)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = Q.y_2(screenModel, enabled, changed, 4)
            }
        }

        // Renders one device as a clickable row. A weighted column holds the name and a subtitle
        // built from the address. After it, a row holds an optional quality word and a signal
        // icon. Clicking goes through A.f_2(6, onClick, extendedBluetoothDevice). Signal strength
        // c splits at -80 and -71, as detailed at the thresholds below. There is no skip path, so
        // the body runs on every call.
        @JvmStatic
        fun BluetoothDeviceItem(extendedBluetoothDevice: O5.d_2, onClick: Function1<Any?, Any?>?, composer: Composer, changed: Int) {
            composer.c0(-1347623744)
            val empty = Composer.Empty
            val configurationLocal = AndroidCompositionLocals_androidKt.a
            val isWideScreen = X4.a_2.V(composer.j(configurationLocal) as Configuration)
            val device: BluetoothDevice = extendedBluetoothDevice.a
            val address = device.address
            val details = extendedBluetoothDevice.d
            var name = ""
            // When present, details pass through V2.s_2.J and are joined to the address after a
            // bullet, inline or after a line break. Both variants are always built. The stacked
            // one is used only when X4.a_2.V is false and X4.a_2.T is true.
            val inlineSubtitle = O5.e_2.j(address, if (details != null) B2.a_2.n(" \u2022 ", V2.s_2.J(details)) else "")
            val stackedAddress = device.address
            val stackedDetails = extendedBluetoothDevice.d
            val stackedSubtitle = stackedAddress + (if (stackedDetails != null) B2.a_2.n("\n\u2022 ", V2.s_2.J(stackedDetails)) else "")
            composer.a0(1266436056)
            val useStackedSubtitle = !isWideScreen && X4.a_2.T(composer.j(configurationLocal) as Configuration)
            composer.p(false)
            val subtitle = if (useStackedSubtitle) stackedSubtitle else inlineSubtitle
            val centerVertically = x0.c_2.w
            val modifierCompanion = Modifier
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val padding = 12f
            val outerPadding = androidx.compose.foundation.layout.a_2.m(fullWidth, padding, 4f)
            val colorsLocal = s6.c_2.d
            val clickableModifier = X4.a_2.W(j9.d_2.p(androidx.compose.foundation.a_2.a(outerPadding, (composer.j(colorsLocal) as s6.d_2).f,
                    P.e_2.b(X4.a_2.F(8, composer))), P.e_2.b(X4.a_2.F(8, composer))), A.f_2(6, onClick, extendedBluetoothDevice))
            composer.a0(1266454757)
            var semanticsBlock = composer.O()
            if (semanticsBlock === empty) {
                // The semantics block C0_2(25) has no inputs, so it is created once and reused on
                // every later pass.
                semanticsBlock = C0_2(25)
                composer.l0(semanticsBlock)
            }
            val semantics = semanticsBlock as Function1<Any?, Any?>
            composer.p(false)
            val rowModifier = androidx.compose.foundation.layout.a_2.l(f1.m.a(clickableModifier, false, semantics), padding)
            val startArrangement = I.j_2.a
            val rowPolicy = q0_2.a(startArrangement, centerVertically, composer, 48)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, rowModifier)
            val constructor = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = X0.j_2.e
            k0.b_2.x(localMap, composer, setLocalMap)
            val setCompositeKey = X0.j_2.g
            if (composer.S || composer.O() != compositeKey) {
                r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(materialized, composer, setModifier)
            val centerArrangement = I.j_2.g
            // The weight is the literal 1.0, so this check always passes. The weight then goes
            // through g8.f_2.b with Float.MAX_VALUE before LayoutWeightElement is built with fill
            // true, letting the text column take the row's remaining width.
            if (!(1.0f > 0.0)) {
                J.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = g8.f_2.b(1.0f, Float.MAX_VALUE)
            val element = LayoutWeightElement(weight, true)
            val columnPolicy = I.w_2.a(centerArrangement, x0.c_2.y, composer, 6)
            val columnKey = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val columnMaterialized = x0.a_2.d(composer, element)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
            k0.b_2.x(columnLocalMap, composer, setLocalMap)
            if (composer.S || composer.O() != columnKey) {
                r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
            }
            k0.b_2.x(columnMaterialized, composer, setModifier)
            // The name starts empty and takes the advertised name when there is one. A name whose
            // lowercase form passes the I8.n_2.h0 test with "kd" is replaced by a fixed display
            // string. An empty name skips that test and stays empty.
            val advertisedName = extendedBluetoothDevice.b
            if (advertisedName != null) {
                name = advertisedName
            }
            if (name.length != 0) {
                // Lowercasing uses Locale.ROOT, so the test does not depend on the device
                // language, for example on the Turkish dotless i.
                val lowerName = name.lowercase(Locale.ROOT)
                if (I8.n_2.h0(lowerName, "kd", false)) {
                    name = "Trackline Logger"
                }
            }
            val nameColor = (composer.j(colorsLocal) as s6.d_2).i
            val nameSize: Long
            // On wide screens each text size comes from B2.a_2.e, followed by an extra
            // composer.p(false) call; the narrow path uses B2.a_2.f. The requested sizes are 17
            // for the name, 16 for the subtitle and 15 for the quality word.
            if (isWideScreen) {
                nameSize = B2.a_2.e(composer, 93919117, 17, composer, composer)
                composer.p(false)
            } else {
                nameSize = B2.a_2.f(composer, 93919757, 17, composer, false)
            }
            val semiBold = m1.y_2.q
            val nameFont = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
            w2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2(nameColor, nameSize, semiBold, null, nameFont, null, 0L, 0, 0L, 16777176), composer, 0, 0, 131070)
            val subtitleColor = (composer.j(colorsLocal) as s6.d_2).u
            val subtitleSize: Long
            if (isWideScreen) {
                subtitleSize = B2.a_2.e(composer, 93931629, 16, composer, composer)
                composer.p(false)
            } else {
                subtitleSize = B2.a_2.f(composer, 93932269, 16, composer, false)
            }
            val subtitleFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
            val normal = m1.y_2.n
            w2_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2(subtitleColor, subtitleSize, normal, null, subtitleFont, null, 0L, 0, 0L, 16777176), composer, 0, 0, 131070)
            composer.p(true)
            val signalRowPolicy = q0_2.a(startArrangement, centerVertically, composer, 48)
            val signalRowKey = composer.T.hashCode()
            val signalRowLocalMap = composer.l()
            val signalRowMaterialized = x0.a_2.d(composer, modifierCompanion)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(signalRowPolicy, composer, setMeasurePolicy)
            k0.b_2.x(signalRowLocalMap, composer, setLocalMap)
            if (composer.S || composer.O() != signalRowKey) {
                r3.b_2.m(signalRowKey, composer, signalRowKey, setCompositeKey)
            }
            k0.b_2.x(signalRowMaterialized, composer, setModifier)
            composer.a0(93940632)
            // The quality word and the 8f spacer appear only when UserPref.bigVersion and
            // UserPref.zoomEnabled are both false. The signal icon below is drawn in every case.
            if (!UserPref.bigVersion.value && !UserPref.zoomEnabled.value) {
                val rssi = extendedBluetoothDevice.c
                // Examples: -85 and -80 give Poor, -79 and -72 give Good, and -71 and -60 give
                // High. Good and High pass the same color constant to K_2.d.
                val quality = if (rssi <= -80) "Poor" else if (rssi < -71 && rssi > -80) "Good" else if (rssi >= -71) "High" else "Unknown"
                val rssiForColor = extendedBluetoothDevice.c
                val qualityColor = if (rssiForColor <= -80) K_2.d(4294942988L)
                        else if (rssiForColor < -71 && rssiForColor > -80) K_2.d(4280790624L)
                        else if (rssiForColor >= -71) K_2.d(4280790624L) else K_2.d(4287205532L)
                val qualitySize: Long
                if (isWideScreen) {
                    qualitySize = B2.a_2.e(composer, 93951181, 15, composer, composer)
                    composer.p(false)
                } else {
                    qualitySize = B2.a_2.f(composer, 93951821, 15, composer, false)
                }
                val medium = m1.y_2.o
                val qualityFont = g1.b_2.b(g7.c_2.b(2131296257, null, 14))
                w2_2.b(quality, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2(qualityColor, qualitySize, medium, null, qualityFont, null, 0L, 0, 0L, 16777176), composer, 0, 0, 131070)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(modifierCompanion, 8f))
            }
            composer.p(false)
            val signal = extendedBluetoothDevice.c
            composer.a0(893178982)
            val signalIcon: J0.b_2
            // The icon uses the same bands as the quality word, and each band loads its own
            // drawable resource through H_2.P.
            if (signal <= -80) {
                composer.a0(528611768)
                signalIcon = H_2.P(2131231102, composer, 0)
                composer.p(false)
            } else if (signal < -71 && signal > -80) {
                composer.a0(528730932)
                signalIcon = H_2.P(2131231105, composer, 0)
                composer.p(false)
            } else if (signal >= -71) {
                composer.a0(528840982)
                signalIcon = H_2.P(2131231103, composer, 0)
                composer.p(false)
            } else {
                composer.a0(528942197)
                signalIcon = H_2.P(2131231104, composer, 0)
                composer.p(false)
            }
            composer.p(false)
            u7.a_2.e(signalIcon, "", null, null, null, 0.0f, null, composer, 56, 124)
            val scope = r3.b_2.l(composer, true, true)
            if (scope != null) {
                scope.d = A.r0_2(extendedBluetoothDevice, changed, 5, onClick)
            }
        }

        // Shows the Off, Sleep, Driving and On totals that offDuration, sleepDuration,
        // drivingDuration and onDuration compute from response.logs with iPreference. Each total
        // is a weighted text with its own color over one shared base style. When X4.a_2.R holds,
        // the prefixes shorten to OFF, SB, DR and ON. There is no skip path, so the totals are
        // recomputed on every call. The scope record stores the resolved largeText and fontSize.
        @JvmStatic
        fun DutyTotalsRow(response: DailyOnlyLogResponse, context: Context?, modifier: Modifier, largeText: Boolean, fontSize: u1.o_2?,
                iPreference: IPreference, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-764493657)
            var largeTextValue = largeText
            // Bit 8 of defaults resets largeText to false, and bit 0x10 resets fontSize to null,
            // replacing the caller's values.
            if ((defaults and 8) != 0) {
                largeTextValue = false
            }
            val fontSizeValue: u1.o_2?
            if ((defaults and 0x10) != 0) {
                fontSizeValue = null
            } else {
                fontSizeValue = fontSize
            }
            val isCompactScreen = X4.a_2.R(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
            val mediumWeight = m1.y_2(500)
            composer.a0(-2140345810)
            val textSize: Long
            // An explicit fontSize wins, through its a field, and ignores largeText. Otherwise
            // largeText gives 21, the X4.a_2.R layout gives 13 and anything else gives 14.
            // Example: largeText true on an R screen still gives 21.
            if (fontSizeValue == null) {
                val groupKey: Int
                val size: Int
                if (largeTextValue) {
                    groupKey = -2140344686
                    size = 21
                    textSize = B2.a_2.f(composer, groupKey, size, composer, false)
                } else if (!isCompactScreen) {
                    textSize = B2.a_2.f(composer, -2140342958, 14, composer, false)
                } else {
                    groupKey = -2140343598
                    size = 13
                    textSize = B2.a_2.f(composer, groupKey, size, composer, false)
                }
            } else {
                textSize = fontSizeValue.a
            }
            composer.p(false)
            val font = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
            // The base style leaves its color at 0L. Each total copies it through O_2.a with its
            // own color, so the four texts differ only in color, text and modifier.
            val baseStyle = O_2(0L, textSize, mediumWeight, null, font, null, 0L, 0, 0L, 16777177)
            val columnPolicy = q0_2.a(I.j_2.g, x0.c_2.v, composer, 6)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, modifier)
            val constructor = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(columnPolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setCompositeKey = X0.j_2.g
            if (composer.S || composer.O() != compositeKey) {
                r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            val modifierCompanion = Modifier
            val offModifier = LayoutNodes.rowWeight(modifierCompanion)
            val offWeight = m1.y_2(600)
            val offText = O5.e_2.j(if (isCompactScreen) "OFF " else "Off ", response.logs.offDuration(iPreference))
            val offStyle = O_2.a(baseStyle, K_2.d(4287205532L), 0L, null, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            // The weight m1.y_2(600) is passed separately from the base style's m1.y_2(500),
            // together with t1.k_2(3). The four calls pass identical values for every other
            // argument.
            I1_2.b(offText, offModifier, 0L, 0L, null, offWeight, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, offStyle, composer, 196608, 0,
                    64988)
            val sleepModifier = LayoutNodes.rowWeight(modifierCompanion)
            val sleepWeight = m1.y_2(600)
            val sleepText = O5.e_2.j(if (isCompactScreen) "SB " else "Sleep ", response.logs.sleepDuration(iPreference))
            val sleepStyle = O_2.a(baseStyle, K_2.d(4294942988L), 0L, null, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            I1_2.b(sleepText, sleepModifier, 0L, 0L, null, sleepWeight, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, sleepStyle, composer, 196608, 0,
                    64988)
            val drivingModifier = LayoutNodes.rowWeight(modifierCompanion)
            val drivingWeight = m1.y_2(600)
            val drivingText = O5.e_2.j(if (isCompactScreen) "DR " else "Driving ", response.logs.drivingDuration(iPreference))
            val drivingStyle = O_2.a(baseStyle, K_2.d(4280790624L), 0L, null, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            I1_2.b(drivingText, drivingModifier, 0L, 0L, null, drivingWeight, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, drivingStyle, composer, 196608, 0,
                    64988)
            val onModifier = LayoutNodes.rowWeight(modifierCompanion)
            val onWeight = m1.y_2(600)
            val onText = O5.e_2.j(if (isCompactScreen) "ON " else "On ", response.logs.onDuration(iPreference))
            val onStyle = O_2.a(baseStyle, K_2.d(4278491371L), 0L, null, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
            I1_2.b(onText, onModifier, 0L, 0L, null, onWeight, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, onStyle, composer, 196608, 0,
                    64988)
            composer.p(true)
            val scope = composer.t()
            if (scope != null) {
                scope.d = X5.g0_2(response, context, modifier, largeTextValue, fontSizeValue, iPreference, changed, defaults)
            }
        }

        // Draws composition at the value supplied by progress. An F3.w_2, an
        // android.graphics.Matrix and a MutableState starting at null are each created once and
        // reused on later passes, since no key invalidates them. When composition is non-null and
        // b() is not 0, the modifier is sized to composition.j's width and height divided by
        // S3.g_2.c(), and drawing goes through J3.j_2 with every option. Otherwise only p_2.a with
        // the modifier is emitted. Example: bounds 300 by 150 with a divisor of 2 give 150 by 75.
        @JvmStatic
        fun CompositionAnimation(composition: F3.j_2?, progress: s7.a_2, modifier: Modifier, outlineMasks: Boolean, applyOpacity: Boolean,
                mergePaths: Boolean, renderMode: F3.G_2?, keepOriginalBounds: Boolean, alignment: Alignment?, contentScale: V0.k_2?,
                clipToBounds: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(185150517)
            composer.b0(-3687241)
            var drawableBlock = composer.O()
            val empty = Composer.Empty
            if (drawableBlock === empty) {
                drawableBlock = F3.w_2()
                composer.l0(drawableBlock)
            }
            composer.p(false)
            val drawable = drawableBlock as F3.w_2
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
                layerStateBlock = k0.b_2.t(null)
                composer.l0(layerStateBlock)
            }
            composer.p(false)
            val layerState = layerStateBlock as MutableState<Any?>
            composer.b0(185151250)
            // Both branches store a J3.i_2 record: with 1 when the drawing path ran, and with 0
            // otherwise. The drawing path returns early, so p_2.a never runs after it.
            if (composition != null && composition.b() != 0.0f) {
                composer.p(false)
                val density = S3.g_2.c()
                e5.b_2.c(androidx.compose.foundation.layout.c_2.o(modifier, composition.j.width() / density, composition.j.height() / density),
                        J3.j_2(composition, contentScale, alignment, matrix, drawable, mergePaths, renderMode, outlineMasks, applyOpacity,
                                keepOriginalBounds, clipToBounds, progress, layerState), composer, 0)
                val scope = composer.t()
                if (scope != null) {
                    scope.d = J3.i_2(composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, renderMode, keepOriginalBounds,
                            alignment, contentScale, clipToBounds, changed, defaults, 1)
                }
                return
            }
            composer.p(false)
            val scope = composer.t()
            if (scope != null) {
                scope.d = J3.i_2(composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, renderMode, keepOriginalBounds,
                        alignment, contentScale, clipToBounds, changed, defaults, 0)
            }
            // (changed shr 6) and 0xe moves the modifier slot, bits 7 to 9, down to bits 1 to 3
            // for p_2.a. In this branch the scope record is stored before p_2.a runs.
            p_2.a(modifier, composer, (changed shr 6) and 0xe)
        }

        // Drives CompositionAnimation from a J3.h_2 that is created once and then reused. The
        // effect J3.a_2 gets isPlaying, restartOnPlay, the J3.h_2, composition, iterations, a
        // duration scale, the value 1 and a MutableState seeded from the first isPlaying.
        // CompositionAnimation then receives a J3.f_2 progress provider and fixed options: outline
        // masks, opacity and path merging off, AUTOMATIC mode, original bounds off, center
        // alignment, V0.j_2.a scaling and clipping on.
        @JvmStatic
        fun PlayingCompositionAnimation(composition: F3.j_2?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
                iterations: Int, outlineMasks: Boolean, applyOpacity: Boolean, mergePaths: Boolean, renderMode: F3.G_2?,
                keepOriginalBounds: Boolean, alignment: Alignment?, contentScale: V0.k_2?, clipToBounds: Boolean, composer: Composer, changed: Int) {
            composer.c0(185154444)
            val automatic = F3.G_2.AUTOMATIC
            val center = x0.c_2.q
            val fit = V0.j_2.a
            composer.b0(-180607952)
            // Checked first, so an iterations value of 0 or -1 throws IllegalArgumentException,
            // with the value in a message built by D0_2.h, before anything is remembered or
            // launched.
            if (iterations <= 0) {
                val message = D0_2.h(iterations, "Iterations must be a positive number (", ").")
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
                animatableBlock = J3.h_2()
                composer.l0(animatableBlock)
            }
            composer.p(false)
            val animatable = animatableBlock as J3.h_2
            composer.p(false)
            composer.b0(-3687241)
            var wasPlayingBlock = composer.O()
            if (wasPlayingBlock === empty) {
                wasPlayingBlock = k0.b_2.t(isPlaying)
                composer.l0(wasPlayingBlock)
            }
            composer.p(false)
            val wasPlaying = wasPlayingBlock as MutableState<Any?>
            composer.b0(-180607189)
            // The five keys are composition, isPlaying, a fixed null, durationScale and
            // iterations. invalid uses a non-short-circuit or, so composer.f runs on every key on
            // every pass. A new S_2 wrapping the effect is stored when any key reports true or
            // nothing is stored yet.
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            // Reads the system animator duration scale, defaulting to 1, and inverts it: 0.5 gives
            // 2 and 2 gives 0.5. A scale of 0, the value used when animations are turned off,
            // gives positive Infinity under float division.
            val durationScale = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.p(false)
            keys[1] = isPlaying
            keys[2] = null
            keys[3] = durationScale
            keys[4] = iterations
            val effect = J3.a_2(isPlaying, restartOnPlay, animatable, composition, iterations, durationScale, 1, wasPlaying, null)
            var invalid = false
            for (key in keys) {
                invalid = invalid or composer.f(key)
            }
            val current = composer.O()
            if (invalid || current === empty) {
                composer.l0(S_2(composer.R, effect))
            }
            composer.p(false)
            composer.b0(-3686930)
            val animatableChanged = composer.f(animatable)
            var progressBlock = composer.O()
            if (animatableChanged || progressBlock === empty) {
                progressBlock = J3.f_2(animatable, 2)
                composer.l0(progressBlock)
            }
            composer.p(false)
            val progress = progressBlock as s7.a_2
            // shifted moves the caller's bits 22 to 30 down by 12, into bits 10 to 18. (changed
            // shl 3) and 0x380 moves bits 4 to 6 into bits 7 to 9. 0x8000008 then also sets bits 3
            // and 27.
            val shifted = changed shr 12
            CompositionAnimation(composition, progress, modifier, false, false, false, automatic, false, center, fit, true, composer,
                    ((changed shl 3) and 0x380) or 0x8000008 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000), 0)
            val scope = composer.t()
            if (scope != null) {
                // J3.k_2 receives composition, modifier, isPlaying, restartOnPlay and iterations,
                // together with the same constants used above, including 1.0f, and the original
                // changed.
                scope.d = J3.k_2(composition, modifier, isPlaying, restartOnPlay, 1.0f, iterations, false, false, false, automatic, false, center, fit, true, changed)
            }
        }

        // Shows an hours-and-minutes readout followed by a small seconds field. The value lives in
        // a MutableState that is recreated from seconds whenever the seconds slot holds its higher
        // value. G1_2, built with that state, goes to k0.b_2.g along with it. Example: 3725 gives
        // hours 1 and minutes 62 - 60 = 2, formatted as 01:02, plus a seconds part of 3725 - 3720
        // = 5, which I8.g_2.B0 receives with width 2. showSeconds is never consulted, and the
        // scope record receives false.
        @JvmStatic
        fun CountdownTimerCompact(seconds: Int, modifier: Modifier, showSeconds: Boolean, composer: Composer, changed: Int) {
            composer.c0(1170662557)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.d(seconds)) 4 else 2)
            } else {
                dirty = changed
            }
            // The showSeconds slot is forced to 0x180, the marking 3, and never queried, so it
            // cannot block skipping. The 0x2db mask and the 146 target cover bit 0 and the first
            // three slots. Example: a seconds slot of 4 makes the masked word differ from 146, so
            // the body runs.
            val dirtyAll = (if ((changed and 0x70) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) or 0x180
            var showSecondsValue = showSeconds
            if ((dirtyAll and 0x2db) == 146 && composer.D()) {
                composer.U()
            } else {
                composer.a0(1922332530)
                val secondsChanged = (dirtyAll and 0xe) == 4
                var stateBlock = composer.O()
                val empty = Composer.Empty
                // Recreating the state when the seconds slot holds 4 restarts the readout from the
                // new argument. On other passes the stored state keeps whatever value it has
                // reached.
                if (secondsChanged || stateBlock === empty) {
                    stateBlock = k0.b_2.t(seconds)
                    composer.l0(stateBlock)
                }
                val remaining = stateBlock as MutableState<Any?>
                composer.p(false)
                val isCompactScreen = X4.a_2.R(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                composer.a0(1922337341)
                val stateChanged = composer.f(remaining)
                var tickBlock = composer.O()
                if (stateChanged || tickBlock === empty) {
                    tickBlock = G1_2(remaining, null)
                    composer.l0(tickBlock)
                }
                val tick = tickBlock as Function2<Any?, Any?, Any?>
                composer.p(false)
                k0.b_2.g(remaining, composer, tick)
                val parts = arrayOfNulls<Any>(2)
                val unit = TimeUnit.SECONDS
                parts[0] = unit.toHours((remaining.getValue() as Number).toInt().toLong())
                parts[1] = unit.toMinutes((remaining.getValue() as Number).toInt().toLong()) -
                        TimeUnit.HOURS.toMinutes(unit.toHours((remaining.getValue() as Number).toInt().toLong()))
                // String.format without an explicit locale uses the default locale, so digits
                // follow the device's locale. Hours above 99 simply widen the field: 360000
                // seconds gives 100:00.
                val hoursMinutes = String.format("%02d:%02d", *parts)
                val secondsPart = unit.toSeconds((remaining.getValue() as Number).toInt().toLong()) -
                        TimeUnit.MINUTES.toSeconds(unit.toMinutes((remaining.getValue() as Number).toInt().toLong()))
                val centerArrangement = I.j_2.e
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.25f)
                val background = K_2.c(520093696)
                val corner = 1f
                val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(paddedModifier,
                        background, P.e_2.b(corner)), 1.0f), 0.0f, 7f, 1)
                val rowPolicy = q0_2.a(centerArrangement, x0.c_2.v, composer, 6)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, rowModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                k0.b_2.x(materialized, composer, X0.j_2.d)
                val groupKey: Int
                val size: Int
                if (isCompactScreen) {
                    groupKey = -1739473274
                    size = 15
                } else {
                    groupKey = -1739472634
                    size = 17
                }
                val timeSize = B2.a_2.f(composer, groupKey, size, composer, false)
                val timeFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                val timeWeight = m1.y_2(600)
                val white = K_2.d(4294967295L)
                // Both texts are white and use the "tnum" font feature, the OpenType tag for
                // tabular figures. The digits therefore keep equal widths as the value changes.
                X4.a_2.a(hoursMinutes, O_2(white, timeSize, timeWeight, null, timeFont, "tnum", 0L, 3, 0L, 16744344), null, composer, 0, 4)
                val secondsModifier = androidx.compose.foundation.layout.a_2.p(Modifier, corner, corner, 0.0f, 0.0f, 12)
                val secondsText = I8.g_2.B0(2, secondsPart.toString())
                composer.a0(-1739457530)
                val secondsSize = X4.a_2.K(12, composer)
                composer.p(false)
                val secondsFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                val secondsWeight = m1.y_2(500)
                val secondsColor = K_2.d(4294967295L)
                X4.a_2.a(secondsText, O_2(secondsColor, secondsSize, secondsWeight, null, secondsFont, "tnum", 0L, 3, 0L, 16744344), secondsModifier, composer, 384, 0)
                composer.p(true)
                showSecondsValue = false
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = F1_2(seconds, modifier, showSecondsValue, changed, 1)
            }
        }

        // Shows the same readout as CountdownTimerCompact, with H1_2 as its updater. Here
        // showSeconds is queried into the third slot and decides both the text size and whether
        // the seconds field appears. The scope record keeps the caller's showSeconds and takes 0
        // as its last argument, where the compact version passes 1.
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
                    stateBlock = k0.b_2.t(seconds)
                    composer.l0(stateBlock)
                }
                val remaining = stateBlock as MutableState<Any?>
                composer.p(false)
                val isCompactScreen = X4.a_2.R(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                composer.a0(1150336101)
                val stateChanged = composer.f(remaining)
                var tickBlock = composer.O()
                if (stateChanged || tickBlock === empty) {
                    tickBlock = H1_2(remaining, null)
                    composer.l0(tickBlock)
                }
                val tick = tickBlock as Function2<Any?, Any?, Any?>
                composer.p(false)
                k0.b_2.g(remaining, composer, tick)
                val parts = arrayOfNulls<Any>(2)
                val unit = TimeUnit.SECONDS
                parts[0] = unit.toHours((remaining.getValue() as Number).toInt().toLong())
                parts[1] = unit.toMinutes((remaining.getValue() as Number).toInt().toLong()) -
                        TimeUnit.HOURS.toMinutes(unit.toHours((remaining.getValue() as Number).toInt().toLong()))
                val hoursMinutes = String.format("%02d:%02d", *parts)
                val secondsPart = unit.toSeconds((remaining.getValue() as Number).toInt().toLong()) -
                        TimeUnit.MINUTES.toSeconds(unit.toMinutes((remaining.getValue() as Number).toInt().toLong()))
                val centerArrangement = I.j_2.e
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.25f)
                val background = K_2.c(520093696)
                val corner = 1f
                val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.a(paddedModifier,
                        background, P.e_2.b(corner)), 1.0f), 0.0f, 7f, 1)
                val rowPolicy = q0_2.a(centerArrangement, x0.c_2.v, composer, 6)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, rowModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                k0.b_2.x(materialized, composer, X0.j_2.d)
                val groupKey: Int
                val size: Int
                // Example: R true gives 23. R false gives 30 with seconds shown and 21 without.
                // The seconds field, when shown, is 15 or 18 by the same R test.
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
                val timeSize = B2.a_2.f(composer, groupKey, size, composer, false)
                val timeFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                val timeWeight = m1.y_2(600)
                val white = K_2.d(4294967295L)
                X4.a_2.a(hoursMinutes, O_2(white, timeSize, timeWeight, null, timeFont, "tnum", 0L, 3, 0L, 16744344), null, composer, 0, 4)
                composer.a0(528424653)
                if (showSeconds) {
                    val secondsModifier = androidx.compose.foundation.layout.a_2.p(Modifier, corner, corner, 0.0f, 0.0f, 12)
                    val secondsText = I8.g_2.B0(2, secondsPart.toString())
                    val secondsGroupKey: Int
                    val secondsSizeValue: Int
                    if (isCompactScreen) {
                        secondsGroupKey = 528432046
                        secondsSizeValue = 15
                    } else {
                        secondsGroupKey = 528432686
                        secondsSizeValue = 18
                    }
                    val secondsSize = B2.a_2.f(composer, secondsGroupKey, secondsSizeValue, composer, false)
                    val secondsFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    val secondsWeight = m1.y_2(500)
                    val secondsColor = K_2.d(4294967295L)
                    X4.a_2.a(secondsText, O_2(secondsColor, secondsSize, secondsWeight, null, secondsFont, "tnum", 0L, 3, 0L, 16744344), secondsModifier, composer, 384, 0)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = F1_2(seconds, modifier, showSeconds, changed, 0)
            }
        }

        // Builds a selectable tile. The shadow comes from X4.a_2.w with corner 0, and the box is
        // padded 0.5 on three sides and 1.5 on the fourth and clipped with P.e_2.b(12). It has a
        // background and label semantics. A column inside holds an icon, an 8f spacer and the
        // label, and a CountdownTimerCompact placed with x0.c_2.t appears when selected is true
        // and showTimer holds. Background, icon tint and label color all follow one priority:
        // disabled, then selected == true, then the unselected colors. A disabled tile therefore
        // ignores selectedColor, and a null selected counts as unselected. Icons are 24 or 32 and
        // labels 13 or 16, chosen by compact.
        @JvmStatic
        fun StatusTileCompact(modifier: Modifier, iconRes: Int, label: String?, selected: Boolean?, showTimer: Boolean, selectedColor: Long,
                timerSeconds: Int, compact: Boolean, disabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(-1162986357)
            var dirty: Int
            // Slots follow the parameter order: modifier 1-3, iconRes 4-6, label 7-9, selected
            // 10-12, showTimer 13-15, selectedColor 16-18, timerSeconds 19-21, compact 22-24 and
            // disabled 25-27. Each slot the caller left empty is filled from its composer query.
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
                dirty = dirty or (if (composer.e(selectedColor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.d(timerSeconds)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.g(compact)) 8388608 else 4194304)
            }
            val disabledDefault = defaults and 0x100
            // Bit 0x100 of defaults belongs to disabled, the ninth parameter. It marks that slot
            // with 3 (0x6000000), and the value is set to false once the body runs.
            if (disabledDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.g(disabled)) 67108864 else 33554432)
            }
            var disabledValue = disabled
            // Uses the same skip test as TimerCircleCompact. Unlike there, nothing depends on bit
            // 0 of changed when resolving defaults, so a defaulted disabled becomes false on every
            // pass that is not skipped.
            if ((dirty and 0xb6db6db) == 38347922 && composer.D()) {
                composer.U()
            } else {
                if (disabledDefault != 0) {
                    disabledValue = false
                }
                val shadowModifier = X4.a_2.w(0.0f, dirty and 0xe, 127, 0L, composer, modifier)
                val border = 0.5f
                val clippedModifier = j9.d_2.p(androidx.compose.foundation.layout.a_2.o(shadowModifier, border, border, border, 1.5f), P.e_2.b(12))
                val background: Long
                if (disabledValue) {
                    composer.a0(-1930850513)
                    background = (composer.j(s6.c_2.d) as s6.d_2).t
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1930849294)
                    composer.p(false)
                    background = selectedColor
                } else {
                    composer.a0(-1930847890)
                    background = (composer.j(s6.c_2.d) as s6.d_2).f
                    composer.p(false)
                }
                val backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, background, K_2.a)
                composer.a0(-1930847180)
                // The semantics block l0_2(label, 10) is rebuilt only when the label slot holds
                // 256, its higher value, or when nothing is stored yet.
                val labelChanged = (dirty and 0x380) == 256
                var semanticsBlock = composer.O()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = l0_2(label, 10)
                    composer.l0(semanticsBlock)
                }
                val semantics = semanticsBlock as Function1<Any?, Any?>
                composer.p(false)
                val tileModifier = f1.m.a(backgroundModifier, false, semantics)
                val boxPolicy = p_2.d(x0.c_2.q, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, tileModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = X0.j_2.e
                k0.b_2.x(localMap, composer, setLocalMap)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val centerHorizontally = x0.c_2.z
                val modifierCompanion = Modifier
                // The fourth padding value is 30 instead of 0 exactly when the countdown below is
                // composed, by the same selected == true and showTimer test.
                val columnModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f,
                        if (selected == true && showTimer) 30f else 0f, 7)
                val columnPolicy = I.w_2.a(I.j_2.c, centerHorizontally, composer, 48)
                val columnKey = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocalMap, composer, setLocalMap)
                if (composer.S || composer.O() != columnKey) {
                    r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
                }
                k0.b_2.x(columnMaterialized, composer, setModifier)
                // (dirty and 0x70) or 8 keeps the iconRes slot in place and sets bit 3 for
                // V2.s_2.f0.
                val icon = V2.s_2.f0(iconRes, composer, (dirty and 0x70) or 8)
                val iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, if (compact) 24f else 32f)
                val iconTint: Long
                if (disabledValue) {
                    composer.a0(-1287575945)
                    iconTint = (composer.j(s6.c_2.d) as s6.d_2).w
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1287574232)
                    composer.p(false)
                    iconTint = u_2.d
                } else {
                    composer.a0(-1287573075)
                    iconTint = (composer.j(s6.c_2.d) as s6.d_2).u
                    composer.p(false)
                }
                u7.a_2.f(icon, "", iconModifier, null, E0.n_2(iconTint, 5), composer, 48, 56)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8f))
                val labelStyle = y6.b_2.c(composer)
                val groupKey: Int
                val size: Int
                if (compact) {
                    groupKey = -1287562034
                    size = 13
                } else {
                    groupKey = -1287561394
                    size = 16
                }
                val labelSize = B2.a_2.f(composer, groupKey, size, composer, false)
                val labelColor: Long
                if (disabledValue) {
                    composer.a0(-1287558697)
                    labelColor = (composer.j(s6.c_2.d) as s6.d_2).w
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1287556952)
                    composer.p(false)
                    labelColor = u_2.d
                } else {
                    composer.a0(-1287555796)
                    labelColor = (composer.j(s6.c_2.d) as s6.d_2).i
                    composer.p(false)
                }
                // (dirty shr 6) and 0xe moves the label slot from bits 7-9 down to bits 1-3. That
                // is the first slot of w2_2.b, whose first argument is label.
                w2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        O_2.a(labelStyle, labelColor, labelSize, null, null, null, null, 0L, null, 0, 0L, null, null, 16777212), composer, (dirty shr 6) and 0xe,
                        24960, 110590)
                composer.p(true)
                composer.a0(-1420869322)
                if (selected == true && showTimer) {
                    // (dirty shr 18) and 0xe moves the timerSeconds slot from bits 19-21 down to
                    // bits 1-3, the seconds slot of CountdownTimerCompact. showSeconds is passed
                    // as false.
                    CountdownTimerCompact(timerSeconds, boxScope.a(modifierCompanion, x0.c_2.t), false, composer, (dirty shr 18) and 0xe)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The record stores disabledValue, already false when defaulted, with the original
                // defaults and 1 as its last argument; StatusTile passes 0.
                scope.d = E1_2(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabledValue, changed, defaults, 1)
            }
        }

        // Builds a larger variant of StatusTileCompact, sized by compact and X4.a_2.P. The corner
        // used for both the shadow and the clip is 18 when compact or on a large screen, and 15
        // otherwise. Icons are 36 when compact, else 54 on large screens or 45. Labels are 22 when
        // compact, else 24 on large screens or 20. The timer is a CountdownTimer whose showSeconds
        // is the large-screen flag. Example: compact false with P true gives corner 18, icon 54
        // and label 24.
        @JvmStatic
        fun StatusTile(modifier: Modifier, iconRes: Int, label: String?, selected: Boolean?, showTimer: Boolean, selectedColor: Long,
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
                dirty = dirty or (if (composer.e(selectedColor)) 131072 else 65536)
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
                val isLargeScreen = X4.a_2.P(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                val corner: Float
                if (compact || isLargeScreen) {
                    corner = 18f
                } else {
                    corner = 15f
                }
                val iconSize = if (compact) 36f else if (isLargeScreen) 54f else 45f
                val labelSize: Long
                if (compact) {
                    labelSize = B2.a_2.f(composer, -2097798394, 22, composer, false)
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
                    labelSize = B2.a_2.f(composer, groupKey, size, composer, false)
                }
                val shadowModifier = X4.a_2.w(corner, dirty and 0xe, 125, 0L, composer, modifier)
                val border = 0.5f
                val clippedModifier = j9.d_2.p(androidx.compose.foundation.layout.a_2.o(shadowModifier, border, border, border, 1.5f), P.e_2.b(corner))
                val background: Long
                if (disabledValue) {
                    composer.a0(-2097786587)
                    background = (composer.j(s6.c_2.d) as s6.d_2).t
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-2097785368)
                    composer.p(false)
                    background = selectedColor
                } else {
                    composer.a0(-2097783964)
                    background = (composer.j(s6.c_2.d) as s6.d_2).f
                    composer.p(false)
                }
                val backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, background, K_2.a)
                composer.a0(-2097783254)
                val labelChanged = (dirty and 0x380) == 256
                var semanticsBlock = composer.O()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = l0_2(label, 9)
                    composer.l0(semanticsBlock)
                }
                val semantics = semanticsBlock as Function1<Any?, Any?>
                composer.p(false)
                val tileModifier = f1.m.a(backgroundModifier, false, semantics)
                val boxPolicy = p_2.d(x0.c_2.q, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, tileModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = X0.j_2.e
                k0.b_2.x(localMap, composer, setLocalMap)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(materialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val centerHorizontally = x0.c_2.z
                val modifierCompanion = Modifier
                val columnModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f,
                        if (selected == true && showTimer) 30f else 0f, 7)
                val columnPolicy = I.w_2.a(I.j_2.c, centerHorizontally, composer, 48)
                val columnKey = composer.T.hashCode()
                val columnLocalMap = composer.l()
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocalMap, composer, setLocalMap)
                if (composer.S || composer.O() != columnKey) {
                    r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
                }
                k0.b_2.x(columnMaterialized, composer, setModifier)
                val icon = V2.s_2.f0(iconRes, composer, (dirty and 0x70) or 8)
                // iconSize already returns 36 when compact, so this repeats that choice and
                // otherwise uses iconSize.
                val iconModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, if (compact) 36f else iconSize)
                val iconTint: Long
                if (disabledValue) {
                    composer.a0(-1523308851)
                    iconTint = (composer.j(s6.c_2.d) as s6.d_2).w
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1523307138)
                    composer.p(false)
                    iconTint = u_2.d
                } else {
                    composer.a0(-1523305981)
                    iconTint = (composer.j(s6.c_2.d) as s6.d_2).u
                    composer.p(false)
                }
                u7.a_2.f(icon, "", iconModifier, null, E0.n_2(iconTint, 5), composer, 48, 56)
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8f))
                val labelStyle = y6.b_2.c(composer)
                val labelColor: Long
                if (disabledValue) {
                    composer.a0(-1523295443)
                    labelColor = (composer.j(s6.c_2.d) as s6.d_2).w
                    composer.p(false)
                } else if (selected == true) {
                    composer.a0(-1523293730)
                    composer.p(false)
                    labelColor = u_2.d
                } else {
                    composer.a0(-1523292574)
                    labelColor = (composer.j(s6.c_2.d) as s6.d_2).i
                    composer.p(false)
                }
                w2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.a(labelStyle, labelColor, labelSize, null, null, null, null, 0L, null, 0, 0L, null, null, 16777212), composer, (dirty shr 6) and 0xe,
                        0, 131070)
                composer.p(true)
                composer.a0(-434482232)
                if (selected == true && showTimer) {
                    // Uses the same slot shift as the compact tile: timerSeconds moves from bits
                    // 19-21 into the seconds slot of CountdownTimer.
                    CountdownTimer(timerSeconds, boxScope.a(modifierCompanion, x0.c_2.t), isLargeScreen, composer, (dirty shr 18) and 0xe)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = E1_2(modifier, iconRes, label, selected, showTimer, selectedColor, timerSeconds, compact, disabledValue, changed, defaults, 0)
            }
        }

        // Converts a pointer position into a character offset. It returns -1 when there is no
        // layout result, no coordinates, or when the point misses every line by more than the
        // slop. The position goes through coordinates.O, and the line comes from
        // lineIndexAtPosition. paragraph.g is then queried with Offset.a(localPosition, midpoint,
        // 1), where midpoint is (f(line) + b(line)) / 2. Example: a line with f 100 and b 120
        // gives midpoint 110.
        @JvmStatic
        fun getOffsetForPosition(state: f0_2, position: Long, viewConfiguration: S0_2?): Int {
            val layoutResult = state.d()
            var offset = -1
            if (layoutResult != null) {
                val paragraph = layoutResult.a.b
                val coordinates = state.c()
                if (coordinates != null) {
                    val localPosition = coordinates.O(position)
                    val line = lineIndexAtPosition(paragraph, localPosition, viewConfiguration)
                    if (line != -1) {
                        val lineTop = paragraph.f(line)
                        offset = paragraph.g(Offset.a(localPosition, (paragraph.b(line) + lineTop) / 2.0f, 1))
                    }
                }
            }
            return offset
        }

        // Measures the start rect first. If its range satisfies N_2.c, the end rect is never
        // measured and N_2.b is returned; the same happens when the end range satisfies N_2.c.
        // Example: start 10..15 with end 40..48 gives 10..48. Start 10..15 with end 5..8 gives
        // 5..15, because the start and the end are each picked on their own.
        @JvmStatic
        fun getRangeBetweenRects(state: f0_2, startRect: Rect, endRect: Rect, granularity: Int): Long {
            val startRange = rangeForRect(state, startRect, granularity)
            val range: Long
            if (N_2.c(startRange)) {
                range = N_2.b
            } else {
                val endRange = rangeForRect(state, endRect, granularity)
                if (N_2.c(endRange)) {
                    range = N_2.b
                } else {
                    // Starts sit in the high 32 bits and ends in the low 32 bits; the result spans
                    // the lower start and the higher end of the two ranges.
                    val start = (startRange shr 32).toInt()
                    val min = Math.min(start, (endRange shr 32).toInt())
                    val end = (endRange and 0xffffffffL).toInt()
                    range = E_2.b(min, Math.max((startRange and 0xffffffffL).toInt(), end))
                }
            }
            return range
        }

        // Finds the line of offset with paragraph.d. Away from both edges of that line, given by
        // layoutResult.g(line) and paragraph.c(line, false), it compares layoutResult.a at offset
        // and at offset - 1. At either edge it compares layoutResult.h(offset) with
        // layoutResult.a(offset), so offset - 1 is never read there. Example: offset 0 on a first
        // line where g returns 0 takes the edge comparison.
        @JvmStatic
        fun isAtBidiBoundary(layoutResult: app.codec.K_2, offset: Int): Boolean {
            val paragraph = layoutResult.b
            val line = paragraph.d(offset)
            return if (offset != layoutResult.g(line) && offset != paragraph.c(line, false))
                layoutResult.a(offset) != layoutResult.a(offset - 1)
            else
                layoutResult.h(offset) != layoutResult.a(offset)
        }

        // Packs x into the high and y into the low 32 bits.
        @JvmStatic
        fun toOffset(point: PointF): Long {
            val x = point.x
            val y = point.y
            // toRawBits keeps the exact float bit pattern. The mask on y stops its sign-extended
            // Long from overwriting x's half. Example: x 1f (0x3F800000) and y -1f (0xBF800000)
            // give 0x3F800000BF800000, which lineIndexAtPosition splits back apart.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // Maps offset against start and end according to reversed. Forward with start < end:
        // offset at or after start gives offset - start; otherwise offset if it is below end -
        // start; otherwise 0. Reversed with start < end: offset below end - start gives offset;
        // otherwise offset - start if it is at or after start; otherwise end - start. With start
        // >= end, forward gives end - start and reversed gives 0. Examples: forward 10..20 maps 15
        // to 5 and 5 to 5; reversed 10..12 maps 5 to 2.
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

        // Throws NullPointerException, carrying message, which may itself be null, only for a null
        // value. For any other value it returns normally and does not return the value.
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Merges two header lists through the H3.c_2 builder, with the cached entries that survive
        // first, in their original order. A cached Warning whose value passes the I8.n_2.h0 test
        // with "1" is dropped. Any other cached header is kept if it is Content-Length,
        // Content-Encoding or Content-Type, if it is hop-by-hop, or if networkHeaders.b(name) is
        // null. Network headers are then appended unless they are one of those three or
        // hop-by-hop. Example: cached ETag a and network ETag b leave only b; a cached
        // Content-Type stays and the network's is skipped.
        @JvmStatic
        fun combineHeaders(cachedHeaders: a9.q_2, networkHeaders: a9.q_2): a9.q_2 {
            var networkIndex = 0
            val builder = H3.c_2(2, false)
            val cachedSize = cachedHeaders.size()
            for (index in 0 until cachedSize) {
                val name = cachedHeaders.c(index)
                val value = cachedHeaders.i(index)
                if ((!"Warning".equals(name, ignoreCase = true) || !I8.n_2.h0(value, "1", false)) && ("Content-Length".equals(name, ignoreCase = true)
                                || "Content-Encoding".equals(name, ignoreCase = true) || "Content-Type".equals(name, ignoreCase = true) || !isEndToEnd(name)
                                || networkHeaders.b(name) == null)) {
                    builder.b(name, value)
                }
            }
            val networkSize = networkHeaders.size()
            while (networkIndex < networkSize) {
                val name = networkHeaders.c(networkIndex)
                if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true)
                        && !"Content-Type".equals(name, ignoreCase = true) && isEndToEnd(name)) {
                    builder.b(name, networkHeaders.i(networkIndex))
                }
                networkIndex++
            }
            return builder.h()
        }

        // Builds a Log from the current TrackingPref latitude, longitude and address,
        // helper.getDateTime() as the creation time, the odometer and engine hours loaded from
        // preference, and the given status, origin, record status and eventCode. The note is
        // chosen by comparing eventCode with the string form of each listed enum's eventCode. A
        // null or unmatched code gets DIAGNOSTIC_CLEARED. Unless bit 0x40 of defaults is set, a
        // non-null dateTime overwrites startDate and endDate; otherwise they keep what the Log
        // constructor assigned.
        @JvmStatic
        fun createEventLog(preference: IPreference, status: String, recordOrigin: Int, recordStatus: Int, eventCode: String?, dateTime: String?,
                helper: DateHelper, defaults: Int): Log {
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
            // The branches are tested from top to bottom, so if two enum entries shared an event
            // code, the one listed first would supply the note.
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

        // Joins the entries as key=value pairs separated by &, in the map's iteration order, with
        // each key and value passed through H_2.F. An empty map gives an empty string. A key or
        // value that is null or not a String makes the cast throw. Example: a map of a to 1, then
        // b to 2, gives a=1&b=2 when H_2.F leaves those characters unchanged.
        @JvmStatic
        fun encodeQuery(map: Map<*, *>): String {
            val builder = StringBuilder()
            for (entry in map.entries) {
                // The separator goes before every pair except the first, so the result never
                // starts or ends with &.
                if (builder.length > 0) {
                    builder.append("&")
                }
                builder.append(H_2.F(entry.key as String))
                builder.append("=")
                builder.append(H_2.F(entry.value as String))
            }
            return builder.toString()
        }

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Looks up classId with jvmMetadataVersion through the receiver's A and returns the n
        // field of the result, cast to N7.b_2. A null lookup gives null, while a non-null result
        // whose n has another type throws ClassCastException.
        @JvmStatic
        fun P3.d_2.findKotlinClass(classId: g8.b_2, jvmMetadataVersion: f8.g_2): N7.b_2? {
            val result = this.A(classId, jvmMetadataVersion)
            return if (result != null) result.n as N7.b_2 else null
        }
    }
}
