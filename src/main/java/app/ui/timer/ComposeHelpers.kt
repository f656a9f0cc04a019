/*
 * Collects unrelated static helpers: View alpha and visibility-flag access through reflection with
 * one-time fallbacks, Kotlin metadata and reflection helpers, Room and SQLite helpers, an
 * EditorInfo surrounding-text routine, and Composer-driven UI pieces for Certify cards, driving
 * timers, action tiles and a Permissions tile. The three companion fields are the only shared
 * mutable state. They are written by the instance methods getTransitionAlpha, setTransitionAlpha
 * and setViewFlags without any synchronisation. Every function taking a Composer except
 * TimersSummary follows one pattern: it folds per-argument checks into a dirty mask, runs
 * composer.U() when all slots read unchanged, otherwise emits its nodes, and ends by storing a
 * value in composer.t()?.d. TimersSummary drives DrivingTimerRow and is the only call between
 * these helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.timer
import app.state.runtime.*

import C.O0_2
import C.u0_2
import C7.A0_2
import C7.m0_2
import C7.s_2
import E0.K_2
import E0.u_2
import I.j_2
import androidx.compose.foundation.layout.PaddingValues
import I.p_2
import I.q0_2
import I.w_2
import I7.t
import K.z_2
import L7.V_2
import M.C_2
import M.N_2
import M.c0_2
import Q.w0_2
import V7.F
import X0.F0_2
import X5.A_2
import X5.B_2
import X5.T_2
import X5.w1_2
import X5.x1_2
import Z7.o_2
import a9.L_2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.y_2
import b8.G_2
import app.belrovan.I1_2
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyTimersResponse
import com.dralator.app.App
import d8.f_2
import proto.k_2
import f8.i_2
import g7.I_2
import g7.J_2
import g7.q_2
import app.coroutines.w2_2
import h8.m
import app.codec.O_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import app.state.runtime.U_2
import androidx.compose.runtime.State
import app.state.runtime.d0
import app.state.runtime.e0
import androidx.compose.ui.Modifier
import app.ui.support.H_2
import app.ui.support.h_2
import app.ui.support.v_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds four instance methods. The first three keep their cached results in companion fields, so
 * every instance shares them. enqueueWorkSerially casts this to V2.q_2, so a subclass that does
 * not implement that type fails there with ClassCastException.
 */
abstract class ComposeHelpers {

    /**
     * Tries R2.D_2.a first. A NoSuchMethodError from it turns alphaMethodAvailable off for every
     * instance and for setTransitionAlpha as well, so from then on both use View.alpha directly
     * without trying again.
     */
    fun getTransitionAlpha(view: View): Float {
        if (alphaMethodAvailable) {
            try {
                return R2.D_2.a(view)
            } catch (e: NoSuchMethodError) {
                // Clearing the flag means this try is not repeated, because nothing in this class
                // sets the flag back to true.
                alphaMethodAvailable = false
            }
        }
        // Reached both when the flag was already off and right after the first failure, so even
        // the failing call still returns the view's alpha.
        return view.alpha
    }

    /**
     * Mirror of getTransitionAlpha: writes through R2.D_2.b while the shared flag is on, and falls
     * back to View.alpha once a NoSuchMethodError has cleared it in either method.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        if (alphaMethodAvailable) {
            try {
                R2.D_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                alphaMethodAvailable = false
            }
        }
        // Only reached on the fallback path. The early return after R2.D_2.b keeps a successful
        // call from being followed by a second write here.
        view.alpha = alpha
    }

    /**
     * Looks up View.mViewFlags by reflection only on the first call and caches it in the
     * companion. Afterwards it writes the flags with the masked bits replaced by visibility. A
     * missing field is logged once and leaves viewFlagsField null, which makes every later call do
     * nothing.
     */
    fun setViewFlags(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Set after the try whether or not the lookup succeeded, so a missing field is not
            // searched for again on each call.
            viewFlagsFieldFetched = true
        }
        // Read once into a local. When the field was never found, the whole write is skipped.
        val field = viewFlagsField
        if (field != null) {
            try {
                // Example: flags 0x400C with visibility 0x4 gives 0x4 or (0x400C and 0xFFFFFFF3) =
                // 0x4004. Only the two bits under 0xc change, and all other view flags are kept.
                val flags = field.getInt(view)
                // replaces the visibility bits (mask 0xC) of mViewFlags
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // the flags stay unchanged
            }
        }
    }

    /**
     * Wraps the single request in an immutable one-element list and passes it with the name to
     * V2.l, then calls Z on the result. Passing the same name again hands the same name to V2.l;
     * this method keeps no record of earlier calls.
     */
    fun enqueueWorkSerially(name: String, work: androidx.work.t) {
        val requests = Collections.singletonList(work)
        val workManager = this as V2.q_2
        V2.l(workManager, name, requests).Z()
    }

    companion object {
        /**
         * Shared by getTransitionAlpha and setTransitionAlpha. It starts true and is only ever
         * cleared, after the first NoSuchMethodError. Access is unsynchronised, so two threads may
         * both attempt the call before one of them clears the flag.
         */
        @JvmField
        var alphaMethodAvailable: Boolean = true

        /**
         * Reflective handle to View.mViewFlags, made accessible as soon as it is found. It stays
         * null when the field does not exist on the running platform.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Guards the one-time lookup in setViewFlags. It becomes true after the first call,
         * whatever the outcome of that lookup.
         */
        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        /**
         * Reads the extension held in k_2.d from proto through X4.a_2.H and returns null when it
         * is absent. With isField, the answer comes only from i_2.b wrapped by a_2.S, and a null
         * from i_2.b gives null. Otherwise, with isSynthetic and bit 2 of the signature's n flags
         * set, the name and descriptor indexes in signature.p are resolved through nameResolver
         * and joined. Every other combination returns null.
         */
        @JvmStatic
        fun readPropertySignature(
            proto: G_2,
            nameResolver: f_2,
            typeTable: W6.b_2,
            isField: Boolean,
            isSynthetic: Boolean,
            requireHasFieldFlag: Boolean
        ): o_2? {
            val propertySignature: m = k_2.d
            // A missing extension ends the lookup before isField is looked at, so even the field
            // path needs the extension present.
            val signature = X4.a_2.H(proto, propertySignature) as e8.e_2? ?: return null
            if (isField) {
                val fieldSignature = i_2.b(proto, nameResolver, typeTable, requireHasFieldFlag) ?: return null
                return android.support.v4.media.session.a_2.S(fieldSignature)
            }
            // Example: n = 3 gives 3 and 2 = 2 and continues; n = 1 gives 0 and falls through to
            // null.
            if (isSynthetic && (signature.n and 2) == 2) {
                val syntheticMethod = signature.p
                val name = nameResolver.getString(syntheticMethod.o)
                val descriptor = nameResolver.getString(syntheticMethod.p)
                return o_2(name + descriptor)
            }
            return null
        }

        /**
         * Applies a default mask before delegating. Bit 8 forces isField to false, bit 0x10 forces
         * isSynthetic to false, and requireHasFieldFlag is always true. Example: defaultMask 0x18
         * turns both flags off, so readPropertySignature can only return null. defaultMask 0
         * passes the caller's flags through unchanged.
         */
        @JvmStatic
        fun readPropertySignatureWithDefaults(
            proto: G_2,
            nameResolver: f_2,
            typeTable: W6.b_2,
            isField: Boolean,
            isSynthetic: Boolean,
            defaultMask: Int
        ): o_2? {
            return readPropertySignature(
                proto,
                nameResolver,
                typeTable,
                if ((defaultMask and 8) != 0) false else isField,
                if ((defaultMask and 0x10) != 0) false else isSynthetic,
                true
            )
        }

        /**
         * Returns the nested Bundle stored under key. When Bundle.getBundle gives null (key
         * absent, value null, or value of another type), it throws IllegalArgumentException whose
         * message, built by B2.a_2.o, contains the key in quotes.
         */
        @JvmStatic
        fun requireSavedStateBundle(bundle: Bundle, key: String): Bundle {
            return bundle.getBundle(key) ?: throw IllegalArgumentException(
                B2.a_2.o(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
        }

        /**
         * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
         * ACTION_MULTIPLE (2), maps to 0.
         */
        @JvmStatic
        fun keyActionType(event: KeyEvent): Int {
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        /**
         * Returns false as soon as one looked-up reflective object exists and has isAccessible
         * false, and true otherwise, including when every lookup returns null. For z7.m it checks
         * three objects, the third taken from the value of b(). For any other m0_2 it checks only
         * the first two.
         */
        @JvmStatic
        fun isAccessibleProperty(property: m0_2): Boolean {
            if (property is z7.m) {
                val field: AccessibleObject? = a.a_2.E(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = a.a_2.F(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter: AccessibleObject? = a.a_2.F((property as z7.m).b())
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val field: AccessibleObject? = a.a_2.E(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = a.a_2.F(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        /**
         * True for any inputType except 0, which is InputType.TYPE_NULL. An EditText set to
         * TYPE_NULL reports false.
         */
        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            return text.inputType != 0
        }

        /**
         * Blends linearly without clamping. Fraction 0 gives start and 1 gives stop. Between 10
         * and 20, fraction 0.25 gives 12.5 and fraction 1.5 extrapolates to 25.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1.0f - fraction) * start
        }

        /**
         * Builds filesDir/datastore/<name>.preferences_pb under the application context, so any
         * Context of the same app yields the same path. For example, name settings gives
         * datastore/settings.preferences_pb. The path is only composed here; no directory or file
         * is created.
         */
        @JvmStatic
        fun preferencesDataStoreFile(context: Context, name: String): File {
            val fileName = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        /**
         * Forwards to y_2.query with null as the second argument. Closing the returned Cursor is
         * left to the caller.
         */
        @JvmStatic
        fun queryDatabase(db: y_2, sqLiteQuery: M2.f_2): Cursor {
            return db.query(sqLiteQuery, null)
        }

        /** [queryDatabase] under the name the malfunction and failure report DAOs call it by. */
        @JvmStatic
        fun query(db: y_2, sqLiteQuery: M2.f_2): Cursor = queryDatabase(db, sqLiteQuery)

        /**
         * Reads the four bytes at offset 60 of a SQLite file header, where the format keeps the
         * user version, as a big-endian Int, which is ByteBuffer's default order. The use block
         * closes the channel on every path, which also releases any lock taken below. A missing
         * file throws FileNotFoundException from the stream constructor.
         */
        @JvmStatic
        fun readDatabaseVersion(databaseFile: File): Int {
            FileInputStream(databaseFile).channel.use { channel ->
                val buffer = ByteBuffer.allocate(4)
                // Asks for a shared lock on bytes 60 to 63 only, without waiting. The returned
                // lock, or null when a conflicting lock is held elsewhere, is not checked, so the
                // read goes ahead either way.
                channel.tryLock(60L, 4L, true)
                channel.position(60L)
                // A single read returning anything other than 4, such as -1 for a file that ends
                // before offset 60, throws here instead of returning a partial number.
                if (channel.read(buffer) != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                (buffer as Buffer).rewind()
                return buffer.int
            }
        }

        /**
         * With exclusive, picks at most one of first and second: first when available contains it,
         * otherwise second, otherwise null. A current value of second is dropped when first is
         * present, a null current takes the present value, and any other current is returned
         * unchanged.
         */
        @JvmStatic
        fun pickEnum(
            available: Set<Any?>,
            first: Enum<*>,
            second: Enum<*>,
            current: Enum<*>?,
            exclusive: Boolean
        ): Any? {
            var result = current
            if (exclusive) {
                val present: Enum<*>? = if (available.contains(first)) {
                    first
                } else if (available.contains(second)) {
                    second
                } else {
                    null
                }
                // Examples: available {first, second} with current second gives null; available
                // {second} with current null gives second; current first stays first whatever the
                // set holds.
                if (present == first && result == second) {
                    result = null
                } else if (result == null) {
                    result = present
                }
                return result
            }
            // Without exclusive, the result comes from q_2.s0 over available. When current is
            // non-null, the set is first passed through I_2.A and q_2.D0 with current. first and
            // second play no part in this branch.
            return q_2.s0((if (result != null) q_2.D0(I_2.A(available, result)) else available) as Iterable<*>)
        }

        /**
         * Sets isAccessible to true on every non-null reflective object found for the callable,
         * choosing the objects by the callable's type. Types z7.m, v_2, z7.q_2, h_2 and z7.g_2 are
         * handled. Any other type throws UnsupportedOperationException naming the value and its
         * class.
         */
        @JvmStatic
        fun makeAccessible(callable: z7.c_2) {
            // z7.m is tested before v_2, and this branch casts to v_2. A value of both types
            // therefore takes this three-object path, so the order of the checks decides which
            // objects get opened.
            if (callable is z7.m) {
                val property = callable as v_2
                val field: AccessibleObject? = a.a_2.E(property)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter: AccessibleObject? = a.a_2.F(property.getter)
                if (getter != null) {
                    getter.isAccessible = true
                }
                val setter: AccessibleObject? = a.a_2.F((callable as z7.m).b())
                if (setter != null) {
                    setter.isAccessible = true
                }
            } else if (callable is v_2) {
                val field: AccessibleObject? = a.a_2.E(callable)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter: AccessibleObject? = a.a_2.F(callable.getter)
                if (getter != null) {
                    getter.isAccessible = true
                }
            } else if (callable is z7.q_2) {
                val field: AccessibleObject? = a.a_2.E(callable.k())
                if (field != null) {
                    field.isAccessible = true
                }
                val method: AccessibleObject? = a.a_2.F(callable as z7.g_2)
                if (method != null) {
                    method.isAccessible = true
                }
            } else if (callable is h_2) {
                val field: AccessibleObject? = a.a_2.E(callable.k())
                if (field != null) {
                    field.isAccessible = true
                }
                val method: AccessibleObject? = a.a_2.F(callable as z7.g_2)
                if (method != null) {
                    method.isAccessible = true
                }
            } else {
                // Only a z7.g_2 reaches the remaining steps. They open up to three objects: the
                // one from a_2.F, the Member behind the caller's o(), and a Constructor behind the
                // caller's m().
                if (callable !is z7.g_2) {
                    throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
                }
                val function = callable as z7.g_2
                val method: AccessibleObject? = a.a_2.F(function)
                if (method != null) {
                    method.isAccessible = true
                }
                val caller: s_2? = A0_2.a(callable)
                val member: Member? = caller?.o()?.b()
                // The as? cast lets a missing caller, or a Member that is not an AccessibleObject,
                // skip this step without an error.
                val callerMember = member as? AccessibleObject
                if (callerMember != null) {
                    callerMember.isAccessible = true
                }
                val defaultCaller: s_2? = A0_2.a(function)
                val defaultMember: Member? = defaultCaller?.m()?.b()
                // Only a Constructor is opened here; any other member kind returned through m() is
                // left as it is.
                val constructor = defaultMember as? Constructor<*>
                if (constructor != null) {
                    constructor.isAccessible = true
                }
            }
        }

        /**
         * Stores the text around the editor selection in EditorInfo. From API 30 it delegates to
         * J1.a_2.k. Below that, it writes the androidx compat extras itself and stores at most
         * 2048 characters. An invalid selection and the three excluded input variations both store
         * null text with offsets 0 and 0, so no earlier text stays in the extras.
         */
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                J1.a_2.k(editorInfo, text)
            } else {
                if (sdk >= 30) {
                    J1.a_2.k(editorInfo, text)
                } else {
                    val initialSelStart = editorInfo.initialSelStart
                    val initialSelEnd = editorInfo.initialSelEnd
                    // Selections may run backwards, so start and end are put in order. Example:
                    // initialSelStart 8 and initialSelEnd 3 give start 3 and end 8.
                    val start = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                    val end = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                    val length = text.length
                    // An unset selection, which is negative, or one past the text's end cannot be
                    // mapped into the text, so the else branch stores empty extras.
                    if (start >= 0 && end <= length) {
                        // Keeps only the class and variation bits of inputType; flag bits above
                        // 0xfff do not affect the test that follows. For the three values listed
                        // next, no text is stored.
                        val variation = editorInfo.inputType and 0xfff
                        if (variation != 129 && variation != 225 && variation != 18) {
                            // Texts of up to 2048 characters are stored whole, with the normalised
                            // selection offsets.
                            if (length <= 2048) {
                                setSurroundingTextExtras(editorInfo, text, start, end)
                            } else {
                                // For longer text, the selection is kept only if it is at most
                                // 1024 characters. The rest of the 2048-character budget is split
                                // between text before and text after, and the before side may use
                                // at most 80 percent of it.
                                val selectionLength = end - start
                                val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                                val textAfterSelection = text.length - end
                                val budget = 2048 - keptSelection
                                // Example: length 5000, start 3000, end 3100. The kept selection
                                // is 100, text after is 1900, budget is 1948, and the 0.8 share is
                                // 1558. So afterLength = min(1900, 1948 − 1558) = 390.
                                var afterLength = Math.min(
                                    textAfterSelection,
                                    budget - Math.min(start, (budget * 0.8).toInt())
                                )
                                // The before side takes what the after side left: min(3000, 1948 −
                                // 390) = 1558, and beforeStart is 1442. With end at the text's
                                // end, afterLength is 0, so the before side may use the whole
                                // budget.
                                var beforeLength = Math.min(start, budget - afterLength)
                                var beforeStart = start - beforeLength
                                // Moving the start past a low surrogate keeps the stored text from
                                // starting halfway through a surrogate pair. One character of the
                                // budget is given up.
                                if (Character.isLowSurrogate(text[beforeStart])) {
                                    beforeStart++
                                    beforeLength--
                                }
                                // Likewise, the last kept character must not be a high surrogate
                                // whose partner was cut off.
                                if (Character.isHighSurrogate(text[end + afterLength - 1])) {
                                    afterLength--
                                }
                                // Offsets are relative to the stored text. The selection starts
                                // after beforeLength characters and ends after the kept selection.
                                // In the example, head is 1558, end is 1658, and the total is
                                // 2048.
                                val selectionStart = beforeLength + keptSelection
                                val totalLength = selectionStart + afterLength
                                setSurroundingTextExtras(
                                    editorInfo,
                                    if (keptSelection != selectionLength) {
                                        TextUtils.concat(
                                            text.subSequence(beforeStart, beforeStart + beforeLength),
                                            text.subSequence(end, afterLength + end)
                                        )
                                    } else {
                                        text.subSequence(beforeStart, totalLength + beforeStart)
                                    },
                                    beforeLength,
                                    selectionStart
                                )
                            }
                        } else {
                            setSurroundingTextExtras(editorInfo, null, 0, 0)
                        }
                    } else {
                        setSurroundingTextExtras(editorInfo, null, 0, 0)
                    }
                }
            }
        }

        /**
         * Writes the three EditorInfoCompat extras, creating the extras Bundle first when it is
         * absent. The stored keys are the ones the androidx compat reader looks up, so they must
         * not be renamed.
         */
        @JvmStatic
        fun setSurroundingTextExtras(
            editorInfo: EditorInfo,
            surroundingText: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // Copying into a SpannableStringBuilder means later edits to the caller's CharSequence
            // do not show in the stored value. A null text is stored as a null entry under the
            // key; the key is not removed.
            val spannable = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannable
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd
            )
        }

        /**
         * Casts the value composer.j returns for AndroidCompositionLocals_androidKt.c to Resources
         * before the lookup. An unknown resId throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getStringResource(resId: Int, composer: Composer): String {
            return (composer.j(AndroidCompositionLocals_androidKt.c) as Resources).getString(resId)
        }

        /**
         * Applies a default mask: bit 1 clears primaryFlag, bit 2 clears secondaryFlag, and bit 4
         * drops descriptor, and a null owner gives a null set. The arguments go on in the order
         * kind, secondaryFlag, primaryFlag, set, then the constant 34. Example: defaultMask 5 with
         * both flags true passes second true, first false and no set.
         */
        @JvmStatic
        fun createStatusBadgeState(
            kind: Int,
            primaryFlag: Boolean,
            secondaryFlag: Boolean,
            descriptor: F?,
            defaultMask: Int
        ): W7.a_2 {
            val first = if ((defaultMask and 1) != 0) false else primaryFlag
            val second = if ((defaultMask and 2) != 0) false else secondaryFlag
            val owner = if ((defaultMask and 4) != 0) null else descriptor
            val set = if (owner != null) J_2.r(owner) else null
            return W7.a_2(kind, second, first, set, 34)
        }

        /**
         * Draws a tappable card titled Certify. When showStatus is true, its border, status line
         * and trailing icon colour follow signed. The card fills the width when fillWidth is set
         * and is 200 wide otherwise, is 72 high, and is padded 16 on every side. On both paths the
         * method ends by storing a B_2 built from its arguments in composer.t()?.d.
         */
        @JvmStatic
        fun SignedStatusRow(
            signed: Boolean,
            showStatus: Boolean,
            modifier: Modifier,
            fillWidth: Boolean,
            onTap: s7.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var fullWidth = fillWidth
            composer.c0(-1523168263)
            // Each argument owns a 3-bit slot of dirty: signed at 0xe, showStatus at 0x70,
            // modifier at 0x380, fillWidth at 0x1c00, and onTap at 0xe000. A slot the caller left
            // at 0 gets 4 when the composer check returns true and 2 when it returns false. A slot
            // the caller already filled is kept as passed.
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(signed)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(showStatus)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // A defaulted fillWidth sets its slot to 0xc00 without a check, and the drawing path
            // then forces the value to false.
            val fullWidthDefault = defaults and 8
            if (fullWidthDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(fullWidth)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onTap)) 16384 else 8192)
            }
            // 9362 is 2 in all five slots (2 + 16 + 128 + 1024 + 8192), and the mask 0xb6db also
            // tests bit 0. Drawing is skipped only when every check returned false, bit 0 is
            // clear, and composer.D() returns true; composer.U() runs instead.
            if ((0xb6db and dirty) == 9362 && composer.D()) {
                composer.U()
            } else {
                // Only the drawing path replaces a defaulted fillWidth. The skipped path keeps the
                // passed value, which is also what it stores at the end.
                if (fullWidthDefault != 0) {
                    fullWidth = false
                }
                val spaceBetween = j_2.g
                val centerVertically = x0.c_2.w
                val base = Modifier
                // Size is chained after the caller's modifier: full width or width 200, then
                // height 72. O5.e_2.r receives 12 with its own number.
                val sized = O5.e_2.r(
                    12f,
                    androidx.compose.foundation.layout.c_2.h(
                        modifier.f(
                            if (fullWidth) androidx.compose.foundation.layout.c_2.f(base, 1.0f)
                            else androidx.compose.foundation.layout.c_2.r(base, 200f)
                        ),
                        72f
                    ),
                    composer,
                    456720300
                )
                val border: Modifier
                // Without showStatus the border step adds only the empty Modifier, so a card
                // without status has no outline.
                if (showStatus) {
                    val borderWidth = 1f
                    val borderColor: Long
                    if (signed) {
                        composer.a0(456724070)
                        borderColor = (composer.j(s6.c_2.d) as s6.d_2).b
                    } else {
                        composer.a0(456725382)
                        borderColor = (composer.j(s6.c_2.d) as s6.d_2).d
                    }
                    composer.p(false)
                    // The border is 1 wide, in colour field b when signed and d otherwise, with a
                    // shape from P.e_2.b of X5.j_2.b(composer).
                    border = X4.a_2.u(base, borderWidth, borderColor, P.e_2.b(X5.j_2.b(composer)))
                } else {
                    border = base
                }
                composer.p(false)
                val bordered = sized.f(border)
                val colors = s6.c_2.d
                val background = androidx.compose.foundation.a_2.a(bordered, (composer.j(colors) as s6.d_2).f, K_2.a)
                composer.a0(456731566)
                // The click wrapper is rebuilt only when the onTap slot reads 16384 (its check
                // returned true, or the caller passed that value) or composer.O() returns
                // Composer.Empty. Otherwise the stored wrapper is reused, so the click modifier
                // gets the same instance again.
                val onTapChanged = (dirty and 0xe000) == 16384
                var tapValue = composer.O()
                val empty = Composer.Empty
                if (onTapChanged || tapValue === empty) {
                    tapValue = A6.j_2(onTap, 4)
                    composer.l0(tapValue)
                }
                val onClick = tapValue as s7.a_2
                composer.p(false)
                val tappable = X4.a_2.W(background, onClick)
                composer.a0(456733502)
                var semanticsValue = composer.O()
                // The semantics lambda depends on no argument, so it is built once, when nothing
                // is stored yet, and reused afterwards.
                if (semanticsValue === empty) {
                    semanticsValue = w0_2(23)
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as Function1<Any?, Any?>
                composer.p(false)
                val withSemantics = f1.m.a(tappable, false, semantics)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(withSemantics, padding, padding, padding, padding)
                // Each node below is emitted the same way. The code computes the policy, the hash
                // of composer.T, the locals from composer.l() and the modifier from x0.a_2.d, then
                // calls e0. It calls k(constructor) when composer.S is true and o0() otherwise.
                // Finally it writes policy, locals and modifier through k0.b_2.x.
                val rowPolicy = q0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = x0.a_2.d(composer, padded)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(rowLocals, composer, setLocals)
                val setHash = X0.j_2.g
                // The hash goes through r3.b_2.m only when composer.S is true or the value from
                // composer.O() differs from it, so an unchanged hash is not rewritten.
                if (composer.S || composer.O() != rowHash) {
                    r3.b_2.m(rowHash, composer, rowHash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(rowModifier, composer, setModifier)
                // The inner column spaces its children 4 apart. It holds the Certify label and,
                // when showStatus is true, the status line.
                val columnPolicy = w_2.a(I.h_2(4f, false, O0_2(2)), x0.c_2.y, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, base)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocals, composer, setLocals)
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, setModifier)
                w2_2.b(
                    "Certify", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    y6.b_2.c(composer), composer, 6, 0, 131070
                )
                // This a0 is matched by the p(false) after the if, so it runs on both paths. Any
                // change to the branch must keep the a0 and p(false) calls paired.
                composer.a0(-2119839933)
                if (showStatus) {
                    val statusRowPolicy = q0_2.a(j_2.a, centerVertically, composer, 48)
                    val statusHash = composer.T.hashCode()
                    val statusLocals = composer.l()
                    val statusModifier = x0.a_2.d(composer, base)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(statusRowPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(statusLocals, composer, setLocals)
                    if (composer.S || composer.O() != statusHash) {
                        r3.b_2.m(statusHash, composer, statusHash, setHash)
                    }
                    k0.b_2.x(statusModifier, composer, setModifier)
                    // The icon id and the colour fields b and d change together with signed. The
                    // 3-wide spacer separates icon and text.
                    val statusIcon = V2.s_2.f0(if (signed) 2131230867 else 2131230864, composer, 8)
                    val iconColor: Long
                    if (signed) {
                        composer.a0(-1699781373)
                        iconColor = (composer.j(colors) as s6.d_2).b
                    } else {
                        composer.a0(-1699780061)
                        iconColor = (composer.j(colors) as s6.d_2).d
                    }
                    composer.p(false)
                    h0.q0_2.b(statusIcon, "", null, iconColor, composer, 48, 4)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(base, 3f))
                    // The status text uses size 13, line height 16 and weight 500, and its colour
                    // again follows signed.
                    val statusText = if (signed) "Signed" else "Not signed"
                    val statusFontSize = X4.a_2.K(13, composer)
                    val statusLineHeight = X4.a_2.K(16, composer)
                    val statusFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    val statusWeight = m1.y_2(500)
                    val statusColor: Long
                    if (signed) {
                        composer.a0(-1699764413)
                        statusColor = (composer.j(colors) as s6.d_2).b
                    } else {
                        composer.a0(-1699763101)
                        statusColor = (composer.j(colors) as s6.d_2).d
                    }
                    composer.p(false)
                    w2_2.b(
                        statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2(statusColor, statusFontSize, statusWeight, null, statusFont, null, 0L, 3, statusLineHeight, 16613336),
                        composer, 0, 0, 131070
                    )
                    composer.p(true)
                }
                // p(false) closes the a0 before the showStatus block, and the p(true) after it
                // closes the inner column. The trailing icon that follows therefore belongs to the
                // outer row.
                composer.p(false)
                composer.p(true)
                val trailingIcon = V2.s_2.f0(2131231106, composer, 8)
                val trailingColor: Long
                // The trailing icon colour has three cases: field u without status, otherwise b
                // when signed and d when not signed.
                if (!showStatus) {
                    composer.a0(1411102853)
                    trailingColor = (composer.j(colors) as s6.d_2).u
                } else if (signed) {
                    composer.a0(1411104581)
                    trailingColor = (composer.j(colors) as s6.d_2).b
                } else {
                    composer.a0(1411105893)
                    trailingColor = (composer.j(colors) as s6.d_2).d
                }
                composer.p(false)
                h0.q0_2.b(trailingIcon, "", null, trailingColor, composer, 48, 4)
                composer.p(true)
            }
            // Runs after both paths. On the drawing path, fullWidth already holds the defaulted
            // value, so a defaulted fillWidth is stored as false.
            composer.t()?.d = B_2(signed, showStatus, modifier, fullWidth, onTap, changed, defaults)
        }

        /**
         * Same card as SignedStatusRow with an added largeSize switch. Large gives height 108
         * instead of 90, a Certify label of size 24 instead of 20, and status text of size 19 with
         * line height 24 instead of 16 and 20. The trailing icon is fixed at 36. There is no
         * semantics step, the shape comes from j9.d_2.p, and the value stored at the end is an
         * A_2.
         */
        @JvmStatic
        fun CertifyStatusRow(
            signed: Boolean,
            showStatus: Boolean,
            modifier: Modifier,
            fillWidth: Boolean,
            largeSize: Boolean,
            onTap: s7.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var fullWidth = fillWidth
            var large = largeSize
            composer.c0(-16232955)
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(signed)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(showStatus)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val fullWidthDefault = defaults and 8
            if (fullWidthDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(fullWidth)) 2048 else 1024)
            }
            // largeSize is a sixth slot at 0xe000 with default bit 0x10, which moves onTap up to
            // 0x70000.
            val largeDefault = defaults and 0x10
            if (largeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(large)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(onTap)) 131072 else 65536)
            }
            // 74898 = 9362 + 65536, which is the value 2 in all six slots, with bit 0 also tested
            // by the mask.
            if ((0x5b6db and dirty) == 74898 && composer.D()) {
                composer.U()
            } else {
                if (fullWidthDefault != 0) {
                    fullWidth = false
                }
                if (largeDefault != 0) {
                    large = false
                }
                val spaceBetween = j_2.g
                val centerVertically = x0.c_2.w
                val base = Modifier
                // Width and height go after the caller's modifier, then j9.d_2.p applies the shape
                // from P.e_2.b. Border, background and click follow in that order.
                val sized = j9.d_2.p(
                    androidx.compose.foundation.layout.c_2.h(
                        modifier.f(
                            if (fullWidth) androidx.compose.foundation.layout.c_2.f(base, 1.0f)
                            else androidx.compose.foundation.layout.c_2.r(base, 200f)
                        ),
                        if (large) 108f else 90f
                    ),
                    P.e_2.b(X5.j_2.b(composer))
                )
                composer.a0(-2144705388)
                val border: Modifier
                if (showStatus) {
                    val borderWidth = 1f
                    val borderColor: Long
                    if (signed) {
                        composer.a0(-2144701618)
                        borderColor = (composer.j(s6.c_2.d) as s6.d_2).b
                    } else {
                        composer.a0(-2144700306)
                        borderColor = (composer.j(s6.c_2.d) as s6.d_2).d
                    }
                    composer.p(false)
                    border = X4.a_2.u(base, borderWidth, borderColor, P.e_2.b(X5.j_2.b(composer)))
                } else {
                    border = base
                }
                composer.p(false)
                val bordered = sized.f(border)
                val colors = s6.c_2.d
                val background = androidx.compose.foundation.a_2.a(bordered, (composer.j(colors) as s6.d_2).f, K_2.a)
                composer.a0(-2144694090)
                // Same reuse rule as in SignedStatusRow, now keyed on the onTap slot reading
                // 131072.
                val onTapChanged = (dirty and 0x70000) == 131072
                var tapValue = composer.O()
                if (onTapChanged || tapValue === Composer.Empty) {
                    tapValue = A6.j_2(onTap, 3)
                    composer.l0(tapValue)
                }
                val onClick = tapValue as s7.a_2
                composer.p(false)
                val tappable = X4.a_2.W(background, onClick)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.a_2.o(tappable, padding, padding, padding, padding)
                val rowPolicy = q0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = x0.a_2.d(composer, padded)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(rowLocals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != rowHash) {
                    r3.b_2.m(rowHash, composer, rowHash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(rowModifier, composer, setModifier)
                val columnPolicy = w_2.a(I.h_2(4f, false, O0_2(2)), x0.c_2.y, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, base)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocals, composer, setLocals)
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, setModifier)
                // The title style comes from O_2.a over y6.b_2.c. Its size is chosen by large and
                // resolved through B2.a_2.f with a number of its own.
                w2_2.b(
                    "Certify", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(
                        y6.b_2.c(composer), 0L,
                        if (large) B2.a_2.f(composer, 29307821, 24, composer, false)
                        else B2.a_2.f(composer, 29308461, 20, composer, false),
                        null, null, null, null, 0L, null, 0, 0L, null, null, 16777213
                    ),
                    composer, 6, 0, 131070
                )
                composer.a0(29310836)
                if (showStatus) {
                    val statusRowPolicy = q0_2.a(j_2.a, centerVertically, composer, 48)
                    val statusHash = composer.T.hashCode()
                    val statusLocals = composer.l()
                    val statusModifier = x0.a_2.d(composer, base)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(statusRowPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(statusLocals, composer, setLocals)
                    if (composer.S || composer.O() != statusHash) {
                        r3.b_2.m(statusHash, composer, statusHash, setHash)
                    }
                    k0.b_2.x(statusModifier, composer, setModifier)
                    val statusIcon = V2.s_2.f0(if (signed) 2131230867 else 2131230864, composer, 8)
                    val iconColor: Long
                    if (signed) {
                        composer.a0(935581931)
                        iconColor = (composer.j(colors) as s6.d_2).b
                    } else {
                        composer.a0(935583243)
                        iconColor = (composer.j(colors) as s6.d_2).d
                    }
                    composer.p(false)
                    h0.q0_2.b(statusIcon, "", null, iconColor, composer, 48, 4)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(base, 3f))
                    val statusText = if (signed) "Signed" else "Not signed"
                    val fontSizeGroup: Int
                    val fontSizeValue: Int
                    // Each size and line-height pair uses its own number for the large and small
                    // cases, so the two cases never share one.
                    if (large) {
                        fontSizeGroup = 935591148
                        fontSizeValue = 19
                    } else {
                        fontSizeGroup = 935591788
                        fontSizeValue = 16
                    }
                    val statusFontSize = B2.a_2.f(composer, fontSizeGroup, fontSizeValue, composer, false)
                    val lineHeightGroup: Int
                    val lineHeightValue: Int
                    if (large) {
                        lineHeightGroup = 935593996
                        lineHeightValue = 24
                    } else {
                        lineHeightGroup = 935594636
                        lineHeightValue = 20
                    }
                    val statusLineHeight = B2.a_2.f(composer, lineHeightGroup, lineHeightValue, composer, false)
                    val statusFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    val statusWeight = m1.y_2(500)
                    val statusColor: Long
                    if (signed) {
                        composer.a0(935601227)
                        statusColor = (composer.j(colors) as s6.d_2).b
                    } else {
                        composer.a0(935602539)
                        statusColor = (composer.j(colors) as s6.d_2).d
                    }
                    composer.p(false)
                    w2_2.b(
                        statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2(statusColor, statusFontSize, statusWeight, null, statusFont, null, 0L, 3, statusLineHeight, 16613336),
                        composer, 0, 0, 131070
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
                val trailingIcon = V2.s_2.f0(2131231106, composer, 8)
                // Only this variant gives the trailing icon a modifier, a fixed size of 36.
                val trailingModifier = androidx.compose.foundation.layout.c_2.n(base, 36f)
                val trailingColor: Long
                if (!showStatus) {
                    composer.a0(970208045)
                    trailingColor = (composer.j(colors) as s6.d_2).u
                } else if (signed) {
                    composer.a0(970209773)
                    trailingColor = (composer.j(colors) as s6.d_2).b
                } else {
                    composer.a0(970211085)
                    trailingColor = (composer.j(colors) as s6.d_2).d
                }
                composer.p(false)
                h0.q0_2.b(trailingIcon, "", trailingModifier, trailingColor, composer, 432, 0)
                composer.p(true)
            }
            // On the drawing path, fullWidth and large already hold their defaulted values, so
            // defaulted arguments are stored as false.
            composer.t()?.d = A_2(signed, showStatus, modifier, fullWidth, large, onTap, changed, defaults)
        }

        /**
         * Shows driving time and SSB driving time as animated shares of a maximum. maxDriving is
         * read as minutes and turned into hours, and the two parsed times are clamped to that
         * maximum and written into stored states. Both the values and their fractions animate
         * through A.i_2.b with A.e_2.p(1000, …). A 300-size box draws through the S5.a_2 drawer
         * and centres a DrivingTimerRow showing the animated values.
         */
        @JvmStatic
        fun TimersSummary(timers: DailyTimersResponse, composer: Composer, changed: Int) {
            composer.c0(1632225197)
            val colors = s6.c_2.d
            val trackColor = (composer.j(colors) as s6.d_2).D
            val progressColor = (composer.j(colors) as s6.d_2).b
            val maxDriving = timers.maxDriving
            // Example: maxDriving 540 gives 9.0. A null maxDriving gives 0, which the fraction
            // code below allows for.
            val maxHours = (if (maxDriving != null) maxDriving.toFloat() else 0.0f) / 60.0f
            composer.a0(1412497610)
            var drivingStateValue = composer.O()
            val empty = Composer.Empty
            // Both states are created only when nothing is stored yet, starting at that pass's
            // maxHours. Later passes update them through j instead of creating new ones.
            if (drivingStateValue === empty) {
                drivingStateValue = d0(maxHours)
                composer.l0(drivingStateValue)
            }
            val drivingState = drivingStateValue as d0
            var ssbStateValue = B2.a_2.m(1412500810, composer, false)
            if (ssbStateValue === empty) {
                ssbStateValue = d0(maxHours)
                composer.l0(ssbStateValue)
            }
            val ssbState = ssbStateValue as d0
            composer.p(false)
            val dailyTimers = timers.timers
            val drivingText = dailyTimers?.driving
            // A null text, or one for which I8.m.Z returns null, counts as 0 hours.
            val drivingParsed = if (drivingText != null) I8.m.Z(drivingText) else null
            val drivingHours = drivingParsed ?: 0.0f
            val ssbTimers = timers.ssbTimers
            val ssbText = ssbTimers?.driving
            val ssbParsed = if (ssbText != null) I8.m.Z(ssbText) else null
            val ssbHours = ssbParsed ?: 0.0f
            // Written as !(x <= max) so that a NaN value is also clamped to maxHours. Example:
            // 10.5 with max 9 becomes 9, while 4.5 stays 4.5.
            drivingState.j(if (!(drivingHours <= maxHours)) maxHours else drivingHours)
            ssbState.j(if (!(ssbHours <= maxHours)) maxHours else ssbHours)
            // With maxHours 0 the divisor becomes 1, so there is no division by zero, and the
            // clamped values are then at most 0. Example: 4.5 of 9 gives 0.5.
            val drivingFraction = drivingState.h() / (if (maxHours == 0.0f) 1.0f else maxHours)
            val ssbFraction = ssbState.h() / (if (maxHours == 0.0f) 1.0f else maxHours)
            // Four animations: the two fractions feed the drawer, and the two hour values feed the
            // text of the row.
            val drivingFractionAnimation = A.i_2.b(drivingFraction, A.e_2.p(1000, 0, null, 6), "", composer, 3120, 20)
            val ssbFractionAnimation = A.i_2.b(ssbFraction, A.e_2.p(1000, 0, null, 6), "", composer, 3120, 20)
            val drivingValueAnimation = A.i_2.b(drivingState.h(), A.e_2.p(1000, 0, null, 6), "", composer, 3120, 20)
            val ssbValueAnimation = A.i_2.b(ssbState.h(), A.e_2.p(1000, 0, null, 6), "", composer, 3120, 20)
            val base = Modifier
            val boxModifier = androidx.compose.foundation.layout.c_2.n(base, 300f)
            val boxPolicy = p_2.d(x0.c_2.m, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = x0.a_2.d(composer, boxModifier)
            val constructor = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = X0.j_2.f
            k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
            val setLocals = X0.j_2.e
            k0.b_2.x(boxLocals, composer, setLocals)
            val setHash = X0.j_2.g
            if (composer.S || composer.O() != boxHash) {
                r3.b_2.m(boxHash, composer, boxHash, setHash)
            }
            val setModifier = X0.j_2.d
            k0.b_2.x(boxMaterialized, composer, setModifier)
            val drawArea = androidx.compose.foundation.layout.b_2.a.a(
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(base, 1.0f)),
                x0.c_2.q
            )
            composer.a0(93112662)
            // The drawer is rebuilt when any of its six inputs changes. The fractions are checked
            // both as raw floats and through their animation objects.
            val drawInvalid = composer.f(drivingFractionAnimation) or composer.f(ssbFractionAnimation) or
                composer.c(drivingFraction) or composer.c(ssbFraction) or composer.e(trackColor) or
                composer.e(progressColor)
            var drawValue = composer.O()
            if (drawInvalid || drawValue === empty) {
                val drawer = S5.a_2(
                    drivingFraction, ssbFraction, trackColor, progressColor,
                    drivingFractionAnimation, ssbFractionAnimation
                )
                composer.l0(drawer)
                drawValue = drawer
            }
            val onDraw = drawValue as Function1<Any?, Any?>
            composer.p(false)
            val drawModifier = androidx.compose.ui.draw.a_2.a(drawArea, onDraw)
            val columnPolicy = w_2.a(j_2.e, x0.c_2.z, composer, 54)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = x0.a_2.d(composer, drawModifier)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
            k0.b_2.x(columnLocals, composer, setLocals)
            if (composer.S || composer.O() != columnHash) {
                r3.b_2.m(columnHash, composer, columnHash, setHash)
            }
            k0.b_2.x(columnModifier, composer, setModifier)
            // The animated values are read through .value on each pass, and online is fixed to
            // true from this call.
            DrivingTimerRow(
                (drivingValueAnimation.value as Number).toFloat(),
                (ssbValueAnimation.value as Number).toFloat(),
                true,
                composer,
                3120
            )
            // r3.b_2.l is called with true, true after the column and box, and an A.I_2 holding
            // timers and changed is stored in its d field.
            r3.b_2.l(composer, true, true)?.d = A.I_2(timers, changed, 6)
        }

        /**
         * Shows a driving time, with an optional SSB time, in a box that fills its parent. The
         * main text is the SSB time when ssbValue is above 0, otherwise the plain time, and
         * Offline whenever online is false. With SSB, a DR line carrying the driving time sits
         * above the main text and an SSB tag below it. Without SSB, an uppercase status word is
         * placed at x0.c_2.t.
         */
        @JvmStatic
        fun DrivingTimerRow(value: Float, ssbValue: Float?, online: Boolean, composer: Composer, changed: Int) {
            composer.c0(-1247635727)
            // Slots: value at 0xe, the literal driving string at 0x70, ssbValue at 0x380, and
            // online at 0x1c00. 1170 is 2 in all four (2 + 16 + 128 + 1024), and 0x16db also tests
            // bit 0.
            var dirty = if ((changed and 0xe) == 0) (if (composer.c(value)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f("driving")) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(ssbValue)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.g(online)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x16db) == 1170 && composer.D()) {
                composer.U()
            } else {
                // A zero or negative ssbValue counts as no SSB, the same as null.
                val hasSsb = ssbValue != null && ssbValue > 0.0f
                val landscape = X4.a_2.R(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                val colors = s6.c_2.d
                u_2.b(0.2f, (composer.j(colors) as s6.d_2).b)
                val accent = (composer.j(colors) as s6.d_2).b
                val base = Modifier
                val boxModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val boxPolicy = p_2.d(x0.c_2.m, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = x0.a_2.d(composer, boxModifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(boxLocals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != boxHash) {
                    r3.b_2.m(boxHash, composer, boxHash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(boxMaterialized, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val parameter = LogParameterEnum.DRIVING
                val labelSize: Long
                // Both branches pick 15 in landscape and 24 in portrait; they differ only in the
                // numbers passed to a0 and B2.a_2.f.
                if ("driving" == parameter.label) {
                    composer.a0(416383211)
                    labelSize = if (landscape) B2.a_2.f(composer, -1510588006, 15, composer, false)
                    else B2.a_2.f(composer, -1510587366, 24, composer, false)
                    composer.p(false)
                } else {
                    composer.a0(416460587)
                    labelSize = if (landscape) B2.a_2.f(composer, -1510585510, 15, composer, false)
                    else B2.a_2.f(composer, -1510584870, 24, composer, false)
                    composer.p(false)
                }
                val isDriving = "driving" == parameter.label
                // Value sizes: driving in portrait is 92, driving in landscape is 56, anything
                // else in landscape is 28, and anything else in portrait is 56.
                var valueSize = 56
                if (isDriving) {
                    if (!landscape) {
                        valueSize = 92
                    }
                } else if (landscape) {
                    valueSize = 28
                }
                composer.a0(-1510577074)
                val labelBuilder = i1.d_2()
                val labelFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                val labelWeight = m1.y_2.q
                val labelStyleIndex = labelBuilder.d(
                    i1.F(accent, 0L, labelWeight, null, null, labelFont, null, 0L, null, null, null, 0L, null, null, 65498)
                )
                // The finally makes labelBuilder.c run with the index returned by d even if the
                // append throws, so each d has a matching c.
                try {
                    labelBuilder.b("DR ")
                } finally {
                    labelBuilder.c(labelStyleIndex)
                }
                val timeColor = (composer.j(colors) as s6.d_2).i
                val timeFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                val emphasisWeight = m1.y_2.p
                // The time uses the tnum feature setting and colour field i, after a DR prefix in
                // the accent colour, all in one annotated string.
                val timeStyleIndex = labelBuilder.d(
                    i1.F(timeColor, 0L, emphasisWeight, null, null, timeFont, "tnum", 0L, null, null, null, 0L, null, null, 65434)
                )
                try {
                    labelBuilder.b(value.toHHmm())
                } finally {
                    labelBuilder.c(timeStyleIndex)
                }
                val drivingLabel = labelBuilder.e()
                composer.p(false)
                val centerHorizontally = x0.c_2.z
                val columnModifier = boxScope.a(base, x0.c_2.q)
                val columnPolicy = w_2.a(j_2.c, centerHorizontally, composer, 48)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocals, composer, setLocals)
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnMaterialized, composer, setModifier)
                composer.a0(1080524183)
                // The DR line is drawn only with SSB. Without SSB, the driving time is already the
                // main text.
                if (hasSsb) {
                    j9.d_2.b(
                        drivingLabel,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.f(base, 0.4f), 8f, 0.0f, 2
                        ),
                        0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null, null, 0, false, 1, 0, null,
                        null, null, 0.0f, composer, 48, 1572864, 0, 4128764
                    )
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(base, 4f))
                }
                composer.p(false)
                // Example: online with ssbValue 2.5 shows 2.5 formatted by toHHmm, and online with
                // ssbValue null shows value. When offline, the text is always Offline.
                val timeText = if (online) {
                    if (hasSsb) ssbValue!!.toHHmm() else value.toHHmm()
                } else {
                    "Offline"
                }
                val valueColor = (composer.j(colors) as s6.d_2).i
                val valueFontSize = X4.a_2.K(valueSize, composer)
                val valueFont = g1.b_2.b(g7.c_2.b(2131296260, null, 14))
                val valueWeight = m1.y_2.r
                val valueStyle = O_2(valueColor, valueFontSize, valueWeight, null, valueFont, "tnum", 0L, 3, 0L, 16744344)
                j9.d_2.a(
                    timeText, androidx.compose.foundation.layout.c_2.f(base, 0.53f), 0L, null, null, 0L, 0L, 0L, null,
                    null, null, 0L, null, null, 0, false, 1, 0, null, valueStyle, 0.0f, composer, 48, 1572864, 0,
                    1507324
                )
                composer.a0(1080577781)
                if (hasSsb) {
                    val ssbBuilder = i1.d_2()
                    val ssbColor = y6.a_2.a
                    val ssbFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                    val ssbStyleIndex = ssbBuilder.d(
                        i1.F(ssbColor, 0L, emphasisWeight, null, null, ssbFont, null, 0L, null, null, null, 0L, null, null, 65498)
                    )
                    try {
                        ssbBuilder.b("SSB")
                    } finally {
                        ssbBuilder.c(ssbStyleIndex)
                    }
                    j9.d_2.b(
                        ssbBuilder.e(), androidx.compose.foundation.layout.c_2.f(base, 0.18f), 0L, null, null, 0L, 0L,
                        0L, null, null, null, 0L, null, null, 0, false, 1, 0, null, null, null, 0.0f, composer, 48,
                        1572864, 0, 4128764
                    )
                }
                composer.p(false)
                composer.p(true)
                var statusColor: Long
                // Uses field t only when value is exactly 0 and ssbValue is non-null, even a
                // non-positive one. Every other case starts from b.
                if (value == 0.0f && ssbValue != null) {
                    composer.a0(419952024)
                    statusColor = (composer.j(colors) as s6.d_2).t
                    composer.p(false)
                } else {
                    composer.a0(420016504)
                    statusColor = (composer.j(colors) as s6.d_2).b
                    composer.p(false)
                }
                composer.a0(-1510468673)
                // The status word appears only without SSB. Its colour may be replaced by field a
                // or c, depending on what I8.g_2.l0 returns for the fixed strings.
                if (!hasSsb) {
                    val statusText = "driving".uppercase()
                    val statusFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                    if (I8.g_2.l0("driving", "break", false)) {
                        composer.a0(-1510454471)
                        statusColor = (composer.j(colors) as s6.d_2).a
                        composer.p(false)
                    } else {
                        if (I8.g_2.l0("driving", "driving", false)) {
                            composer.a0(-1510450536)
                        } else {
                            composer.a0(-1510449255)
                            statusColor = (composer.j(colors) as s6.d_2).c
                        }
                        composer.p(false)
                    }
                    // The status word uses the labelSize chosen earlier and spans 0.4 of the width
                    // and 0.2 of the height.
                    val statusStyle = O_2(statusColor, labelSize, emphasisWeight, null, statusFont, null, 0L, 3, 0L, 16744408)
                    j9.d_2.a(
                        statusText,
                        androidx.compose.foundation.layout.c_2.b(
                            boxScope.a(androidx.compose.foundation.layout.c_2.f(base, 0.4f), x0.c_2.t), 0.2f
                        ),
                        0L, null, null, 0L, 0L, 0L, null, null, null, 0L, null, null, 0, false, 1, 0, null,
                        statusStyle, 0.0f, composer, 0, 1572864, 0, 1507324
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            // Runs on both paths and stores an S5.b_2 holding the four arguments.
            composer.t()?.d = S5.b_2(value, ssbValue, online, changed)
        }

        /**
         * Lays a label and a value side by side in one row. Each is padded 4 at the top and set at
         * size 15 with line height 20, both passed through X4.a_2.F and then X4.a_2.K. The label
         * uses colour h and the value colour i, with different fonts and weights.
         */
        @JvmStatic
        fun LabeledValueRow(label: String, value: String, composer: Composer, changed: Int) {
            composer.c0(-1566869782)
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.f(value)) 32 else 16) else dirty
            // The mask 0x5b compared with 18 requires 2 in both slots (2 + 16) and bit 0 clear
            // before composer.D() is asked.
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val base = Modifier
                val rowPolicy = q0_2.a(j_2.a, x0.c_2.v, composer, 0)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = x0.a_2.d(composer, base)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(rowLocals, composer, X0.j_2.e)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != rowHash) {
                    r3.b_2.m(rowHash, composer, rowHash, setHash)
                }
                k0.b_2.x(rowModifier, composer, X0.j_2.d)
                val topPadding = 4f
                val labelModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val labelFontSize = X4.a_2.K(X4.a_2.F(15, composer), composer)
                val colors = s6.c_2.d
                val labelColor = (composer.j(colors) as s6.d_2).h
                val labelLineHeight = X4.a_2.K(X4.a_2.F(20, composer), composer)
                val labelFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                val labelWeight = m1.y_2.n
                // The child text gets the label's slot bits in its first position and 0x30 in its
                // second, so its own checks can use what was already found here.
                I1_2.b(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2(labelColor, labelFontSize, labelWeight, null, labelFont, null, 0L, 0, labelLineHeight, 16646104),
                    composer, (dirtyAll and 0xe) or 0x30, 0, 65532
                )
                val valueModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val valueFontSize = X4.a_2.K(X4.a_2.F(15, composer), composer)
                val valueColor = (composer.j(colors) as s6.d_2).i
                val valueLineHeight = X4.a_2.K(X4.a_2.F(20, composer), composer)
                val valueFont = g1.b_2.b(g7.c_2.b(2131296257, null, 14))
                val valueWeight = m1.y_2.o
                // (dirtyAll shr 3) and 0xe moves the value's slot down into the first position.
                // For example, 32 becomes 4 and 16 becomes 2.
                I1_2.b(
                    value, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2(valueColor, valueFontSize, valueWeight, null, valueFont, null, 0L, 0, valueLineHeight, 16646104),
                    composer, ((dirtyAll shr 3) and 0xe) or 0x30, 0, 65532
                )
                composer.p(true)
            }
            // Stores A.r0_2 with tag 16, holding label, changed and value.
            composer.t()?.d = A.r0_2(label, changed, 16, value)
        }

        /**
         * Builds a lazy list layout. It stores an item provider derived from content and state, a
         * semantics state, a coroutine scope and a measure policy, then passes them with a chain
         * of modifiers to C_2.a. Each stored value is rebuilt only when the slots of the arguments
         * it depends on report a change, so each key list must be updated when arguments change.
         * Two dirty words cover the fourteen arguments, and the four nullable layout arguments
         * have default bits in defaults.
         */
        @JvmStatic
        fun LazyListContent(
            modifier: Modifier,
            state: z_2,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: E.n_2,
            userScrollEnabled: Boolean,
            overscrollEffect: C.u_2,
            beyondBoundsItemCount: Int,
            horizontalAlignment: Alignment.Horizontal?,
            verticalArrangement: Arrangement.Vertical?,
            verticalAlignment: Alignment.Vertical?,
            horizontalArrangement: Arrangement.Horizontal?,
            content: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.c0(924924659)
            // The caller bits tested here are the low two of each slot (6, 0x30, 0x180 and so on),
            // and new values are again 4 or 2.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            // beyondBoundsItemCount is never checked: its slot is always marked 0x2000000 and is
            // later cleared by the 0xf1ffffff mask.
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            val horizontalAlignmentDefault = defaults and 0x200
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            val verticalArrangementDefault = defaults and 0x400
            // dirty1 carries verticalArrangement, verticalAlignment, horizontalArrangement and
            // content in slots 6, 0x30, 0x180 and 0xc00. A default sets the whole slot without a
            // check.
            var dirty1 = if (verticalArrangementDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 32 else 16)
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
            }
            val finalBeyondBoundsItemCount: Int
            val finalHorizontalAlignment: Alignment.Horizontal?
            val finalVerticalArrangement: Arrangement.Vertical?
            val finalVerticalAlignment: Alignment.Vertical?
            val finalHorizontalArrangement: Arrangement.Horizontal?
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                // Reached when composer.R returns true. It receives bit 0 and whether any slot
                // differs from 2: 306783378 is 2 in all ten slots of the first word, and 1170 is 2
                // in the four slots of the second.
                composer.W()
                val maskedDirty: Int
                val alignmentValue: Alignment.Horizontal?
                val arrangementValue: Arrangement.Vertical?
                val verticalAlignmentValue: Alignment.Vertical?
                val horizontalArrangementValue: Arrangement.Horizontal?
                var beyondBoundsCount = beyondBoundsItemCount
                // When the caller set bit 0 and composer.A() returns false, the passed values are
                // used as given. Otherwise every defaulted layout argument is replaced by null.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    // Clears the beyondBoundsItemCount slot in both branches, so it never counts
                    // as a key in the checks below.
                    maskedDirty = dirty and 0xf1ffffff.toInt()
                    alignmentValue = horizontalAlignment
                    arrangementValue = verticalArrangement
                    verticalAlignmentValue = verticalAlignment
                    horizontalArrangementValue = horizontalArrangement
                } else {
                    maskedDirty = dirty and 0xf1ffffff.toInt()
                    alignmentValue = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                    arrangementValue = if (verticalArrangementDefault != 0) null else verticalArrangement
                    verticalAlignmentValue = if (verticalAlignmentDefault != 0) null else verticalAlignment
                    horizontalArrangementValue = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                    beyondBoundsCount = 0
                }
                composer.q()
                // stateBits is the state slot moved to the first position (0x70 shr 3).
                // providerBits adds content's slot from dirty1 at 0x70.
                val shiftedBy3 = maskedDirty shr 3
                val stateBits = shiftedBy3 and 0xe
                val providerBits = stateBits or ((dirty1 shr 6) and 0x70)
                val latestContent = k0.b_2.w(content, composer)
                // The same change rule is used for every key. Slot 4 means changed without asking,
                // 6 or 2 mean unchanged, and 0 asks composer.f. Example: slot 0 xor 6 is 6, above
                // 4, so composer.f(state) runs; slot 2 xor 6 is 4, not above 4, so the result is
                // false.
                val providerStateChanged =
                    (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var itemProviderValue = composer.O()
                val empty = Composer.Empty
                if (providerStateChanged || itemProviderValue === empty) {
                    val intervals = K.c_2()
                    // Both interval fields start at Int.MAX_VALUE when the provider is built.
                    intervals.a = e0(Int.MAX_VALUE)
                    intervals.b = e0(Int.MAX_VALUE)
                    val stateClass = State::class.java
                    val policy = androidx.compose.runtime.referentialEqualityPolicy<Any?>()
                    // Both states are created with the referential equality policy, so a different
                    // content instance counts as a change even when it would compare equal.
                    val contentState = k0.b_2.o(policy, A6.e_2(latestContent, 2))
                    val itemProviderState = k0.b_2.o(policy, A6.g_2(contentState, state, intervals, 3))
                    // K.l receives the State class, the provider state, the property name value
                    // and its getter's JVM descriptor. The stored result is later cast to z7.s_2.
                    itemProviderValue = K.l(0, 0, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composer.l0(itemProviderValue)
                }
                val itemProvider = itemProviderValue as z7.s_2
                val shiftedBy9 = maskedDirty shr 9
                val semanticsBits = stateBits or (shiftedBy9 and 0x70)
                // Semantics depend on state and isVertical. semanticsBits holds the state slot at
                // 0xe and the isVertical slot at 0x70 (0xe000 shr 9).
                val semanticsStateChanged =
                    (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4
                val semanticsChanged =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(isVertical)) || (semanticsBits and 0x30) == 32) or
                        semanticsStateChanged
                var semanticStateValue = composer.O()
                if (semanticsChanged || semanticStateValue === empty) {
                    semanticStateValue = K.d_2(state, isVertical)
                    composer.l0(semanticStateValue)
                }
                val semanticState = semanticStateValue as N_2
                var scopeValue = composer.O()
                // The scope is built once, when nothing is stored yet, and never depends on the
                // arguments.
                if (scopeValue === empty) {
                    scopeValue = k0.b_2.m(composer)
                    composer.l0(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val graphicsContext = composer.j(Y0.q0_2.g) as E0.y_2
                // Sticky headers get c0_2.a only when composer.j(Y0.q0_2.v) is false; otherwise
                // null is passed on.
                val stickyHeaders = if (!(composer.j(Y0.q0_2.v) as Boolean)) c0_2.a else null
                val shiftedDirty1 = dirty1 shl 18
                // measureBits repacks the measure keys. 0xfff0 keeps state, contentPadding,
                // reverseLayout and isVertical in place. horizontalAlignment moves to 0x380000,
                // verticalAlignment to 0x1c00000, horizontalArrangement to 0xe000000, and
                // verticalArrangement to 0x70000000.
                val measureBits = (maskedDirty and 0xfff0) or (shiftedBy9 and 0x380000) or
                    (shiftedDirty1 and 0x1c00000) or (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val measureStateChanged =
                    (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
                val measureChanged =
                    ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                        measureStateChanged or
                        ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureBits and 0xc00) == 2048) or
                        ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(isVertical)) || (measureBits and 0x6000) == 16384) or
                        // beyondBoundsCount has no slot left after the mask, so composer.d is
                        // always called for it.
                        composer.d(beyondBoundsCount) or
                        ((((0x380000 and measureBits) xor 0x180000) > 1048576 && composer.f(alignmentValue)) || (measureBits and 0x180000) == 1048576) or
                        ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignmentValue)) || (measureBits and 0xc00000) == 8388608) or
                        ((((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(horizontalArrangementValue)) || (measureBits and 0x6000000) == 67108864)
                // The same rule, written in negated form, for the verticalArrangement slot at
                // 0x70000000.
                val arrangementChanged = !(
                    ((((0x70000000 and measureBits) xor 0x30000000) <= 536870912) || !composer.f(arrangementValue)) &&
                        (measureBits and 0x30000000) != 536870912
                    )
                // graphicsContext and stickyHeaders do not come from the arguments and are always
                // compared.
                val measureInvalid = arrangementChanged or measureChanged or composer.f(graphicsContext) or
                    composer.f(stickyHeaders)
                var measurePolicyValue = composer.O()
                finalVerticalAlignment = verticalAlignmentValue
                finalVerticalArrangement = arrangementValue
                finalHorizontalAlignment = alignmentValue
                finalBeyondBoundsItemCount = beyondBoundsCount
                finalHorizontalArrangement = horizontalArrangementValue
                // K.o_2 receives the resolved nullable values, so a defaulted argument arrives as
                // null.
                if (measureInvalid || measurePolicyValue === empty) {
                    val measurePolicy = K.o_2(
                        state, isVertical, contentPadding, reverseLayout, itemProvider, arrangementValue,
                        horizontalArrangementValue, beyondBoundsCount, coroutineScope, graphicsContext, stickyHeaders,
                        alignmentValue, verticalAlignmentValue
                    )
                    composer.l0(measurePolicy)
                    measurePolicyValue = measurePolicy
                }
                val measurePolicy = measurePolicyValue as M.z_2
                val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
                val beyondBoundsModifier: Modifier
                if (userScrollEnabled) {
                    composer.a0(-2077085864)
                    var stateChanged = true
                    // The same key rule for the state slot, written as its negation, decides
                    // whether the stored K.e_2 is rebuilt.
                    if ((((shiftedBy3 and 0xe) xor 6) <= 4 || !composer.f(state)) && (shiftedBy3 and 6) != 4) {
                        stateChanged = false
                    }
                    val infoInvalid = stateChanged or composer.d(finalBeyondBoundsItemCount)
                    var infoValue = composer.O()
                    if (infoInvalid || infoValue === empty) {
                        infoValue = K.e_2(state, finalBeyondBoundsItemCount)
                        composer.l0(infoValue)
                    }
                    // The beyond-bounds step exists only while userScrollEnabled is true.
                    // Otherwise the empty Modifier takes its place in the chain.
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                        infoValue as K.e_2, state.o, reverseLayout, orientation
                    )
                    composer.p(false)
                } else {
                    composer.a0(-2076657041)
                    composer.p(false)
                    beyondBoundsModifier = Modifier
                }
                // Modifier order: caller modifier, state.l, state.m, the layout step from
                // lazy.layout.a_2.b, the beyond-bounds step, state.n.i, then foundation.a_2.j with
                // orientation, scroll and fling settings, state.g and overscrollEffect. Reordering
                // these changes the chain C_2.a receives.
                C_2.a(
                    itemProvider,
                    androidx.compose.foundation.a_2.j(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.f(state.l).f(state.m), itemProvider, semanticState, orientation,
                            userScrollEnabled, reverseLayout
                        ).f(beyondBoundsModifier).f(state.n.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, false,
                        overscrollEffect
                    ),
                    state.p,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                // When skipped, composer.U() runs and the stored value keeps the arguments exactly
                // as passed.
                composer.U()
                finalBeyondBoundsItemCount = beyondBoundsItemCount
                finalHorizontalAlignment = horizontalAlignment
                finalVerticalArrangement = verticalArrangement
                finalVerticalAlignment = verticalAlignment
                finalHorizontalArrangement = horizontalArrangement
            }
            // K.m receives the resolved final values. After drawing, defaulted layout arguments
            // are therefore stored as null.
            composer.t()?.d = K.m(
                modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                overscrollEffect, finalBeyondBoundsItemCount, finalHorizontalAlignment, finalVerticalArrangement,
                finalVerticalAlignment, finalHorizontalArrangement, content, changed, changed1, defaults
            )
        }

        /**
         * Draws a 68-high clickable tile with an icon above a size-11 caption. It is built as a
         * shadowed, clipped, clickable column with background colour f. After a draw, the value
         * stored at the end gets null for iconColor and state.
         */
        @JvmStatic
        fun TextActionItem(
            iconColor: u_2?,
            text: String,
            iconRes: Int,
            onClick: s7.a_2,
            state: State<Any?>?,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.c0(718236467)
            // The or 6 marks iconColor's slot as unchanged without a check. The or 0x6000 below
            // does the same for state.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 256 else 128)
            }
            val dirtyClick = (if ((changed and 0x1c00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) or 0x6000
            val dirtyAll = if ((0x70000 and changed) == 0) dirtyClick or (if (composer.f(modifier)) 131072 else 65536) else dirtyClick
            val restartColor: u_2?
            val restartState: State<Any?>?
            if ((0x5b6db and dirtyAll) == 74898 && composer.D()) {
                // 74898 requires 2 in all six slots and bit 0 clear, plus a true composer.D(). The
                // skipped path stores the passed iconColor and state.
                composer.U()
                restartColor = iconColor
                restartState = state
            } else {
                // For this one icon id nothing is drawn: a w1_2 with mode 0 is stored, and the
                // method returns before the store at the end.
                if (iconRes == 2131230941) {
                    composer.t()?.d = w1_2(null, text, iconRes, onClick, null, modifier, changed, 0)
                    return
                }
                if (iconRes == 2131230941) {
                    composer.t()?.d = w1_2(null, text, iconRes, onClick, null, modifier, changed, 1)
                    return
                }
                val centerHorizontally = x0.c_2.z
                val centerArrangement = j_2.e
                // Height 68 is applied to the caller's modifier first, then horizontal padding 2.
                val sized = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.h(modifier, 68f), 2f, 0.0f, 2
                )
                val cornerRadius = 8f
                // Shadow with corner 8. The insets before the clip are 0.5 on three sides and 1.5
                // at the bottom.
                val shadowed = X4.a_2.w(cornerRadius, 384, 125, 0L, composer, sized)
                val inset = 0.5f
                val clipped = O5.e_2.r(
                    cornerRadius,
                    androidx.compose.foundation.layout.a_2.o(shadowed, inset, inset, inset, 1.5f),
                    composer,
                    -1575333963
                )
                // The click wrapper is rebuilt only when the onClick slot (0x1c00) reads 2048 or
                // nothing is stored yet.
                val onClickChanged = (dirtyAll and 0x1c00) == 2048
                var clickValue = composer.O()
                if (onClickChanged || clickValue === Composer.Empty) {
                    clickValue = A6.j_2(onClick, 18)
                    composer.l0(clickValue)
                }
                val click = clickValue as s7.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, click, 15)
                composer.a0(-1575332523)
                val backgroundColor = (composer.j(s6.c_2.d) as s6.d_2).f
                composer.p(false)
                val withBackground = androidx.compose.foundation.a_2.a(clickable, backgroundColor, K_2.a)
                val columnPolicy = w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, withBackground)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                k0.b_2.x(columnLocals, composer, X0.j_2.e)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, X0.j_2.d)
                // (dirtyAll shr 6) and 0xe passes iconRes's slot to H_2.P in the first position;
                // for example, 256 becomes 4.
                val painter = H_2.P(iconRes, composer, (dirtyAll shr 6) and 0xe)
                composer.a0(-1044557072)
                val tint = (composer.j(s6.c_2.d) as s6.d_2).u
                composer.p(false)
                // The icon is tinted with colour field u through E0.n_2 with mode 5.
                val colorFilter = E0.n_2(tint, 5)
                val base = Modifier
                val iconModifier: Modifier
                // Two icon ids get only horizontal padding 6 and height 24, with no spacer below.
                // Every other icon is a 24 square followed by a 6-high spacer.
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    val iconSize = 24f
                    iconModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.h(base, iconSize), iconSize
                    )
                } else {
                    iconModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.a_2.n(base, 6f, 0.0f, 2), 24f
                    )
                }
                // (dirtyAll and 0x70) passes text's slot, with 8 added, to u7.a_2.e, where text is
                // the second argument.
                u7.a_2.e(painter, text, iconModifier, null, null, 0.0f, colorFilter, composer, (dirtyAll and 0x70) or 8, 56)
                composer.a0(-1044545247)
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(base, 6f))
                }
                composer.p(false)
                val fontSize = X4.a_2.K(11, composer)
                composer.a0(-1044538289)
                val textColor = (composer.j(s6.c_2.d) as s6.d_2).i
                composer.p(false)
                // (dirtyAll shr 3) and 0xe moves text's slot into the first position for the
                // caption.
                I1_2.b(
                    text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    y6.b_2.c(composer), composer, (dirtyAll shr 3) and 0xe, 0, 65522
                )
                composer.p(true)
                restartColor = null
                restartState = null
            }
            // Mode 2 here; the early return for the single icon id uses 0.
            composer.t()?.d = w1_2(restartColor, text, iconRes, onClick, restartState, modifier, changed, 2)
        }

        /**
         * Larger sibling of TextActionItem: 102 high, corner 12, horizontal padding 3, icon 36,
         * caption size 18. contentTag feeds a semantics step built by C.l0_2 before the padding.
         * The caller's modifier is appended after the height instead of starting the chain.
         */
        @JvmStatic
        fun ListActionItem(
            iconColor: u_2?,
            text: String,
            iconRes: Int,
            modifier: Modifier,
            onClick: s7.a_2,
            state: State<Any?>?,
            contentTag: String,
            composer: Composer,
            changed: Int
        ) {
            composer.c0(1642689588)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(iconRes)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            // onClick sits at 0xe000, state is forced to 0x30000, and contentTag has the slot
            // 0x380000.
            val dirtyClick = (if ((changed and 0xe000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty) or 0x30000
            val dirtyAll = if ((changed and 0x380000) == 0) dirtyClick or (if (composer.f(contentTag)) 1048576 else 524288) else dirtyClick
            val restartColor: u_2?
            val restartState: State<Any?>?
            if ((dirtyAll and 0x2db6db) == 599186 && composer.D()) {
                // 599186 = 74898 + 524288, which is 2 in all seven slots; the mask 0x2db6db also
                // tests bit 0.
                composer.U()
                restartColor = iconColor
                restartState = state
            } else {
                // Same early return as in TextActionItem for this icon id, stored here with mode
                // 1.
                if (iconRes == 2131230941) {
                    composer.t()?.d = x1_2(null, text, iconRes, modifier, onClick, null, contentTag, changed, 1)
                    return
                }
                if (iconRes == 2131230941) {
                    composer.t()?.d = x1_2(null, text, iconRes, modifier, onClick, null, contentTag, changed, 2)
                    return
                }
                val centerHorizontally = x0.c_2.z
                val centerArrangement = j_2.e
                val base = Modifier
                composer.a0(-1904669926)
                // The semantics lambda is rebuilt only when the contentTag slot reads 1048576 or
                // nothing is stored yet.
                val tagChanged = (dirtyAll and 0x380000) == 1048576
                var semanticsValue = composer.O()
                val empty = Composer.Empty
                if (tagChanged || semanticsValue === empty) {
                    semanticsValue = C.l0_2(contentTag, 8)
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as Function1<Any?, Any?>
                composer.p(false)
                // Semantics, padding and height come first, and .f(modifier) then appends the
                // caller's modifier, so caller sizes come after the built-in 102.
                val sized = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.a_2.n(f1.m.a(base, false, semantics), 3f, 0.0f, 2), 102f
                ).f(modifier)
                val cornerRadius = 12f
                val shadowed = X4.a_2.w(cornerRadius, 384, 125, 0L, composer, sized)
                val inset = 0.5f
                val clipped = O5.e_2.r(
                    cornerRadius,
                    androidx.compose.foundation.layout.a_2.o(shadowed, inset, inset, inset, 1.5f),
                    composer,
                    -1904660607
                )
                val onClickChanged = (dirtyAll and 0xe000) == 16384
                var clickValue = composer.O()
                if (onClickChanged || clickValue === empty) {
                    clickValue = A6.j_2(onClick, 19)
                    composer.l0(clickValue)
                }
                val click = clickValue as s7.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, click, 15)
                composer.a0(-1904659167)
                val backgroundColor = (composer.j(s6.c_2.d) as s6.d_2).f
                composer.p(false)
                val withBackground = androidx.compose.foundation.a_2.a(clickable, backgroundColor, K_2.a)
                val columnPolicy = w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, withBackground)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                k0.b_2.x(columnLocals, composer, X0.j_2.e)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, X0.j_2.d)
                val painter = H_2.P(iconRes, composer, (dirtyAll shr 6) and 0xe)
                composer.a0(1900871868)
                val tint = (composer.j(s6.c_2.d) as s6.d_2).u
                composer.p(false)
                val colorFilter = E0.n_2(tint, 5)
                val iconModifier: Modifier
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    val iconSize = 36f
                    iconModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.h(base, iconSize), iconSize
                    )
                } else {
                    iconModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.a_2.n(base, 6f, 0.0f, 2), 36f
                    )
                }
                u7.a_2.e(painter, text, iconModifier, null, null, 0.0f, colorFilter, composer, (dirtyAll and 0x70) or 8, 56)
                composer.a0(1900883693)
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(base, 6f))
                }
                composer.p(false)
                val fontSize = X4.a_2.K(18, composer)
                composer.a0(1900890651)
                val textColor = (composer.j(s6.c_2.d) as s6.d_2).i
                composer.p(false)
                I1_2.b(
                    text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    y6.b_2.c(composer), composer, (dirtyAll shr 3) and 0xe, 0, 65522
                )
                composer.p(true)
                restartColor = null
                restartState = null
            }
            // Mode 0 here; the early return for the single icon id uses 1.
            composer.t()?.d = x1_2(restartColor, text, iconRes, modifier, onClick, restartState, contentTag, changed, 0)
        }

        /**
         * Draws a small Permissions tile: a 68-high card with corner 8 inside a box, clickable
         * through A.K_2(listener, 28). Its 1-wide border and icon tint both use the fixed colour
         * K_2.d(4294918220L). It holds a 24 icon, a 6 spacer and size-11 text. A second icon of
         * size 11 is laid over the box at x0.c_2.o, padded 6 and 4.
         */
        @JvmStatic
        fun PermissionsHeader(changed: Int, listener: X5.Z_2, composer: Composer, modifier: Modifier) {
            composer.c0(238563798)
            // Slot 0 is listener, checked with composer.h, and slot 1 is modifier, even though
            // changed comes first in the parameter list.
            val dirty = if ((changed and 0xe) == 0) (if (composer.h(listener)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val base = Modifier
                val boxPolicy = p_2.d(x0.c_2.m, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = x0.a_2.d(composer, base)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(boxLocals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != boxHash) {
                    r3.b_2.m(boxHash, composer, boxHash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(boxModifier, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val centerHorizontally = x0.c_2.z
                val centerArrangement = j_2.e
                val sized = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.h(modifier, 68f), 2f, 0.0f, 2
                )
                val cornerRadius = 8f
                val shadowed = X4.a_2.w(cornerRadius, 384, 125, 0L, composer, sized)
                val inset = 0.5f
                val clipped = O5.e_2.r(
                    cornerRadius,
                    androidx.compose.foundation.layout.a_2.o(shadowed, inset, inset, inset, 1.5f),
                    composer,
                    -1122768637
                )
                // The click wrapper follows listener and is rebuilt when its slot reads 4 or
                // nothing is stored yet.
                val listenerChanged = (dirtyAll and 0xe) == 4
                var clickValue = composer.O()
                if (listenerChanged || clickValue === Composer.Empty) {
                    clickValue = A.K_2(listener, 28)
                    composer.l0(clickValue)
                }
                val click = clickValue as s7.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, click, 15)
                val colors = s6.c_2.d
                // The border is applied after the background and the click step, using the same
                // corner 8 as the clip.
                val bordered = X4.a_2.u(
                    androidx.compose.foundation.a_2.a(clickable, (composer.j(colors) as s6.d_2).f, K_2.a),
                    1f,
                    K_2.d(4294918220L),
                    P.e_2.b(cornerRadius)
                )
                val columnPolicy = w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, bordered)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocals, composer, setLocals)
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, setModifier)
                val painter = H_2.P(2131230979, composer, 0)
                val warningColor = K_2.d(4294918220L)
                val colorFilter = E0.n_2(warningColor, 5)
                val iconSize = 24f
                u7.a_2.e(
                    painter, "",
                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.h(base, iconSize), iconSize),
                    null, null, 0.0f, colorFilter, composer, 440, 56
                )
                val spacing = 6f
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(base, spacing))
                val fontSize = X4.a_2.K(11, composer)
                I1_2.b(
                    "Permissions", null, (composer.j(colors) as s6.d_2).i, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, y6.b_2.c(composer), composer, 6, 0, 65522
                )
                composer.p(true)
                // The overlay comes after the column is closed, so it belongs to the box and is
                // aligned there.
                u7.a_2.f(
                    V2.s_2.f0(2131230864, composer, 8), "",
                    boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.m(base, spacing, 4f), 11f
                        ),
                        x0.c_2.o
                    ),
                    null, null, composer, 48, 120
                )
                composer.p(true)
            }
            // Stores A.r0_2 with tag 22, holding listener, changed and modifier.
            composer.t()?.d = A.r0_2(listener, changed, 22, modifier)
        }

        /**
         * Full-width version of PermissionsHeader: 102 high, corner 12, horizontal padding 2, icon
         * 36, text size 18, and overlay size 18 with padding 8 and 6. It adds a semantics step
         * built by T_2(23). modifier goes to the outer box instead of the card.
         */
        @JvmStatic
        fun PermissionsSection(changed: Int, listener: X5.Z_2, composer: Composer, modifier: Modifier) {
            composer.c0(-284019232)
            // The slots are the reverse of the header's: modifier is at 0xe and listener at 0x70.
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.h(listener)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val boxPolicy = p_2.d(x0.c_2.m, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = x0.a_2.d(composer, modifier)
                val constructor = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = X0.j_2.f
                k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                val setLocals = X0.j_2.e
                k0.b_2.x(boxLocals, composer, setLocals)
                val setHash = X0.j_2.g
                if (composer.S || composer.O() != boxHash) {
                    r3.b_2.m(boxHash, composer, boxHash, setHash)
                }
                val setModifier = X0.j_2.d
                k0.b_2.x(boxModifier, composer, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val centerHorizontally = x0.c_2.z
                val centerArrangement = j_2.e
                val base = Modifier
                composer.a0(-1382133973)
                var semanticsValue = composer.O()
                val empty = Composer.Empty
                // T_2(23) depends on no argument and is built only when nothing is stored yet.
                if (semanticsValue === empty) {
                    semanticsValue = T_2(23)
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as Function1<Any?, Any?>
                composer.p(false)
                val sized = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.a_2.n(f1.m.a(base, false, semantics), 2f, 0.0f, 2), 102f
                    ),
                    1.0f
                )
                val cornerRadius = 12f
                val shadowed = X4.a_2.w(cornerRadius, 384, 125, 0L, composer, sized)
                val inset = 0.5f
                val clipped = O5.e_2.r(
                    cornerRadius,
                    androidx.compose.foundation.layout.a_2.o(shadowed, inset, inset, inset, 1.5f),
                    composer,
                    -1382124111
                )
                // The click wrapper is keyed on listener's slot 0x70 reading 32.
                val listenerChanged = (dirtyAll and 0x70) == 32
                var clickValue = composer.O()
                if (listenerChanged || clickValue === empty) {
                    clickValue = A.K_2(listener, 27)
                    composer.l0(clickValue)
                }
                val click = clickValue as s7.a_2
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, click, 15)
                val colors = s6.c_2.d
                val bordered = X4.a_2.u(
                    androidx.compose.foundation.a_2.a(clickable, (composer.j(colors) as s6.d_2).f, K_2.a),
                    1f,
                    K_2.d(4294918220L),
                    P.e_2.b(cornerRadius)
                )
                val columnPolicy = w_2.a(centerArrangement, centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = x0.a_2.d(composer, bordered)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                k0.b_2.x(columnLocals, composer, setLocals)
                if (composer.S || composer.O() != columnHash) {
                    r3.b_2.m(columnHash, composer, columnHash, setHash)
                }
                k0.b_2.x(columnModifier, composer, setModifier)
                val painter = H_2.P(2131230979, composer, 0)
                val warningColor = K_2.d(4294918220L)
                val colorFilter = E0.n_2(warningColor, 5)
                val iconSize = 36f
                u7.a_2.e(
                    painter, "",
                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.h(base, iconSize), iconSize),
                    null, null, 0.0f, colorFilter, composer, 440, 56
                )
                val spacing = 6f
                I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(base, spacing))
                val fontSize = X4.a_2.K(18, composer)
                I1_2.b(
                    "Permissions", null, (composer.j(colors) as s6.d_2).i, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, y6.b_2.c(composer), composer, 6, 0, 65522
                )
                composer.p(true)
                u7.a_2.f(
                    V2.s_2.f0(2131230864, composer, 8), "",
                    boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.m(base, 8f, spacing), 18f
                        ),
                        x0.c_2.o
                    ),
                    null, null, composer, 48, 120
                )
                composer.p(true)
            }
            // Tag 21, with modifier and listener in the reverse order from the header.
            composer.t()?.d = A.r0_2(modifier, changed, 21, listener)
        }

        /**
         * Tests whether a packed position falls inside the node's bounds, inclusive on all four
         * edges. The node and its coordinator must both be attached; otherwise the answer is
         * false. Offsets pack x in the high 32 bits and y in the low 32 bits as float bits, and
         * node.D packs width and height as ints.
         */
        @JvmStatic
        fun containsPosition(node: A0.g_2, position: Long): Boolean {
            val attached = node.m_2.z_3
            var contains = false
            if (attached) {
                val coordinator = X0.f_2.x(node).Q.d as X0.v_2
                if (coordinator.a0.z_3) {
                    val offset = coordinator.Q(0L)
                    // The offset is obtained by passing 0L, the packed zero offset, to
                    // coordinator.Q, and both halves are read back from their float bits.
                    val left = Float.fromBits((offset shr 32).toInt())
                    val top = Float.fromBits((offset and 0xffffffffL).toInt())
                    val size = node.D
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    // Example: offset (10, 20) and size 100×50 give x from 10 to 110 and y from 20
                    // to 70. Position (110, 70) is inside; (110.5, 70) is not.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            contains = true
                        }
                    }
                }
            }
            return contains
        }

        /**
         * Runs the block built by c0.i_2 from action and block through K8.B_2.m. A c0.a_2 thrown
         * out of it ends the call normally; any other throwable propagates.
         */
        @JvmStatic
        suspend fun runIgnoringAbort(action: s7.a_2, block: Function2<Any?, Any?, Any?>) {
            try {
                K8.B_2.m(c0.i_2(action, block, null))
            } catch (aborted: c0.a_2) {
                // an abort ends the block without an error
            }
        }

        /**
         * Builds the drag block from velocity with c0.d_2 and passes it, the target and
         * u0_2.Default to draggableState.d. The call suspends until that returns.
         */
        @JvmStatic
        suspend fun dragToValue(draggableState: d3.q_2, targetValue: Any?, velocity: Float) {
            val dragBlock = c0.d_2(draggableState, velocity, null, 0)
            draggableState.d(targetValue, u0_2.Default, dragBlock)
        }

        /**
         * Binds each element by its runtime type to 1-based positions, and a null array binds
         * nothing. Floats widen to Double, every integer type widens to Long, and Boolean becomes
         * 1 or 0. Example: ["a", 5, true, null] binds k(1, "a"), x(2, 5L), x(3, 1L) and O(4).
         */
        @JvmStatic
        fun bindArgs(statement: M2.e_2, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            val length = args.size
            var index = 0
            while (index < length) {
                val arg = args[index]
                // Incremented before binding, so the first element goes to position 1, because
                // SQLite numbers parameters from 1. The error message reports this same 1-based
                // index.
                index++
                if (arg == null) {
                    statement.O(index)
                    continue
                }
                if (arg is ByteArray) {
                    statement.B(index, arg)
                    continue
                }
                if (arg is Float) {
                    statement.q(index, arg.toDouble())
                    continue
                }
                if (arg is Double) {
                    statement.q(index, arg)
                    continue
                }
                if (arg is Long) {
                    statement.x(index, arg)
                    continue
                }
                if (arg is Int) {
                    statement.x(index, arg.toLong())
                    continue
                }
                if (arg is Short) {
                    statement.x(index, arg.toLong())
                    continue
                }
                if (arg is Byte) {
                    statement.x(index, arg.toLong())
                    continue
                }
                if (arg is String) {
                    statement.k(index, arg)
                    continue
                }
                // Any other type, such as Char or a List, throws before anything further is bound.
                // Elements before it stay bound on the statement.
                if (arg !is Boolean) {
                    throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
                statement.x(index, if (arg) 1L else 0L)
            }
        }

        /**
         * Finds the nearest c1.a_2 above this node and calls its b0 with this node's coordinates
         * and a B0.c_2 built from block. When no such node exists, or this node is unattached, it
         * returns without doing anything.
         */
        @JvmStatic
        suspend fun requestFromAncestor(node: X0.m, block: s7.a_2) {
            val modifierNode = node as x0.q_2
            val attached = modifierNode.m_2.z_3
            if (!attached) {
                return
            }
            if (!attached) {
                U0.a_2.b("visitAncestors called on an unattached node")
            }
            // The search starts from the node reached through m_2.q from this node, not from this
            // node itself.
            var current: x0.q_2? = modifierNode.m_2.q
            var layoutNode: X0.J_2? = X0.f_2.x(node)
            var found: x0.q_2? = null
            // walks up the tree to the nearest ancestor node of type c1.a_2
            outer@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                // A layout node is scanned only when the p bits of its Q.g node include 0x80000.
                // Otherwise the loop moves straight on to the parent layout node.
                if (((layoutNode.Q.g as x0.q_2).p and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.o and 0x80000) != 0) {
                            found = current
                            var stack: m0.d_2<x0.q_2>? = null
                            while (found != null) {
                                if (found is c1.a_2) {
                                    break@outer
                                }
                                // X0.n_2 nodes are searched through their B list. One matching
                                // child replaces found and loops again. Several are pushed onto
                                // stack, which starts with room for 16, and X0.f_2.f then supplies
                                // the next one.
                                if ((found.o and 0x80000) != 0 && found is X0.n_2) {
                                    var child = found.B
                                    var count = 0
                                    while (child != null) {
                                        if ((child.o and 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = child
                                            } else {
                                                if (stack == null) {
                                                    stack = m0.d_2(arrayOfNulls<x0.q_2>(16))
                                                }
                                                if (found != null) {
                                                    stack.b(found)
                                                    found = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.r
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = X0.f_2.f(stack)
                            }
                        }
                        current = current.q
                    }
                }
                // Moves to the parent layout node through v() and continues from the node in its
                // Q.f. Without a parent, current becomes null and the next pass ends with found
                // null.
                layoutNode = layoutNode.v()
                if (layoutNode != null) {
                    val nodes = layoutNode.Q
                    if (nodes != null) {
                        current = nodes.f as F0_2
                        continue
                    }
                }
                current = null
            }
            // A null found means no node matched, and the method returns without calling anything.
            val parent = found as c1.a_2? ?: return
            val coordinates = X0.f_2.w(node)
            // The same coordinates object goes both to b0 and into the B0.c_2 wrapper around
            // block.
            parent.b0(coordinates, B0.c_2(22, block, coordinates))
        }

        /**
         * min is checked first, so with min above max low values get min and high values get max.
         * For example, clamp(5, 10, 0) gives 10 and clamp(20, 10, 0) gives 0. A NaN value fails
         * both comparisons and is returned as NaN.
         */
        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Same order as clamp: clampInt(-3, 0, 9) gives 0, clampInt(12, 0, 9) gives 9, and
         * clampInt(4, 0, 9) gives 4.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Creates one V_2 for each pair built by q_2.F0 from the new types and the old parameters.
         * Each is owned by newOwner and typed with the new type, while index, annotations, name,
         * default-value flag, crossinline and noinline flags and source are copied from the old
         * parameter. The list capacity comes from g7.t.E over the pairs.
         */
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<*>,
            oldValueParameters: Collection<*>,
            newOwner: t
        ): ArrayList<V_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            val pairs = q_2.F0(newValueParameterTypes as Iterable<*>, oldValueParameters as Iterable<*>)
            val capacity = g7.t.E(pairs)
            val result = ArrayList<V_2>(capacity)
            for (pair in pairs as ArrayList<f7.j_2<*, *>>) {
                val type = pair.m as x8.y_2
                val oldParameter = pair.n as V_2
                val index = oldParameter.s
                val annotations = (oldParameter as J7.b_2).annotations
                val name = (oldParameter as L7.o_2).name
                val declaresDefaultValue = oldParameter.C0()
                // A vararg element type is derived from the new type through n8.e_2.j(newOwner)
                // only when the old parameter's w is non-null; otherwise it is null.
                val varargElementType = if (oldParameter.w != null) n8.e_2.j(newOwner).h().f(type) else null
                val source = (oldParameter as L7.p_2).source
                val isCrossinline = oldParameter.u
                val isNoinline = oldParameter.v
                // The second constructor argument is always null; every other argument comes from
                // the pair or from newOwner.
                result.add(
                    V_2(
                        newOwner, null, index, annotations, name, type, declaresDefaultValue, isCrossinline,
                        isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }

        /**
         * Drops every trigger whose name I8.n_2.h0 matches against room_fts_content_sync_. All
         * names are read into a list first, and use closes the cursor before any DROP runs. IF
         * EXISTS lets a trigger that is already gone pass without an error.
         */
        @JvmStatic
        fun dropFtsSyncTriggers(db: M2.a_2) {
            val triggerNames = g7.r_2.j()
            db.E("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0))
                }
            }
            val iterator = g7.r_2.g(triggerNames).listIterator(0)
            while (true) {
                val names = iterator as X0.r_2
                if (!names.hasNext()) {
                    return
                }
                val triggerName = names.next() as String
                if (I8.n_2.h0(triggerName, "room_fts_content_sync_", false)) {
                    // The name is read from sqlite_master and placed into the statement text as it
                    // is, without quoting.
                    db.i("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        /**
         * Maps the exact JSSE protocol names to L_2 constants. Matching is case-sensitive, so
         * tlsv1.2 throws, and names such as SSLv2Hello throw as well.
         */
        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): L_2 {
            return when (javaName) {
                "SSLv3" -> L_2.SSL_3_0
                "TLSv1" -> L_2.TLS_1_0
                "TLSv1.1" -> L_2.TLS_1_1
                "TLSv1.2" -> L_2.TLS_1_2
                "TLSv1.3" -> L_2.TLS_1_3
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /**
         * Unwraps holders until one implements L6.a_2, then casts it to type, which throws
         * ClassCastException when it is not an instance. An L6.b_2 is replaced by its
         * generatedComponent() and checked again. Anything else throws IllegalStateException
         * naming both interfaces.
         */
        @JvmStatic
        fun generatedComponentOf(type: Class<*>, holder: Any): Any? {
            if (holder is L6.a_2) {
                return type.cast(holder)
            }
            if (holder !is L6.b_2) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement ${L6.a_2::class.java} or ${L6.b_2::class.java}"
                )
            }
            return generatedComponentOf(type, holder.generatedComponent())
        }

        /**
         * Returns null while App.instance is null; otherwise it returns that instance's
         * application context.
         */
        @JvmStatic
        fun appContext(): Context? {
            val context: Context? = App.instance
            return context?.applicationContext
        }

        /** [appContext] under the name the home's view model and actions call it by. */
        @JvmStatic
        fun getAppContext(): Context? = appContext()

        @JvmStatic
        fun parameterCount(caller: D7.e_2): Int {
            return caller.a().size
        }

        /**
         * Only the key code goes into j9.d_2.f; the event's action, meta state and repeat count
         * play no part.
         */
        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            return j9.d_2.f(event.keyCode)
        }

        /**
         * Looks for the first supertype, skipping those F7.i_2.x accepts, whose classifier passes
         * j8.d_2.n with 1 or with 3. When the I() scope of that classifier is a V7.D_2, it is
         * returned. Otherwise the search repeats from that classifier, so it ends at the first
         * such scope, or at null for a class with no qualifying supertype.
         */
        @JvmStatic
        fun findJavaStaticScope(descriptor: I7.e_2): V7.D_2? {
            n8.e_2.a
            val iterator = descriptor.k().v0().b().iterator()
            var superclass: I7.e_2? = null
            while (iterator.hasNext()) {
                val supertype = iterator.next() as x8.y_2
                if (F7.i_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.v0().a()
                if (j8.d_2.n(classifier, 1) || j8.d_2.n(classifier, 3)) {
                    superclass = classifier as I7.e_2
                    break
                }
            }
            if (superclass == null) {
                return null
            }
            val scope = superclass.I()
            val javaScope = scope as? V7.D_2
            return javaScope ?: findJavaStaticScope(superclass)
        }

        /** stringResource(id), as the log edit screen's title bars (ErrorDialogContent, RetryDialogContent) call it. */
        @JvmStatic
        fun stringResource(id: Int, composer: Composer): String = P0.c_2.R(id, composer)
    }
}
