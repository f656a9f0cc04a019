package app.ui.timer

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
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState as d0
import androidx.compose.runtime.State as X0_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color as u_2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.compose.util.ComposeUiHelpers.Companion.scaledSpInGroup
import app.dashboard.HomeViewModel
import app.ui.compose2.HomeClickAction
import app.sidesheet.UiUtils
import app.state.runtime.*
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppTypography
import app.theme.LocalAppColors
import app.ui.compose2.AutoSizeText
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyTimersResponse
import com.dralator.app.App
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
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
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as t
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as V_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature as o_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as G_2
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as f_2
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import okhttp3.TlsVersion as L_2

abstract class ComposeHelpers {

    fun getTransitionAlpha(view: View): Float {
        if (alphaMethodAvailable) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                // A NoSuchMethodError turns the call off for the whole process. The flag is shared
                // in the companion, so every later get and set goes straight to view.alpha.
                alphaMethodAvailable = false
            }
        }
        return view.alpha
    }

    fun setTransitionAlpha(view: View, alpha: Float) {
        if (alphaMethodAvailable) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                // Same shared flag as in getTransitionAlpha; one failure switches both methods to
                // plain alpha.
                alphaMethodAvailable = false
            }
        }
        view.alpha = alpha
    }

    fun setViewFlags(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                // mViewFlags is a private field of View, and isAccessible must be set before
                // getInt or setInt can touch it.
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // This is set even when the lookup failed, so a missing field is looked up only once;
            // later calls fall straight through with viewFlagsField null.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Only bits 0xC are replaced: View.VISIBLE (0), INVISIBLE (4) and GONE (8) all
                // fit, while a value with other bits set would change those flags too. Example:
                // flags 0x1C with visibility 4 become 0x14.
                val flags = field.getInt(view)
                // replaces the visibility bits (mask 0xC) of mViewFlags
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // the flags stay unchanged
            }
        }
    }

    fun enqueueWorkSerially(name: String, work: OneTimeWorkRequest) {
        val requests = Collections.singletonList(work)
        // This works only when the receiver is also a V2.q_2; any other subclass fails here with
        // ClassCastException.
        val workManager = this as WorkManager
        workManager.beginUniqueWork(name, ExistingWorkPolicy.APPEND, requests).enqueue()
    }

    companion object {
        @JvmField
        var alphaMethodAvailable: Boolean = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        @JvmStatic
        fun readPropertySignature(
            proto: G_2,
            nameResolver: f_2,
            typeTable: TypeTable,
            isField: Boolean,
            isSynthetic: Boolean,
            requireHasFieldFlag: Boolean
        ): o_2? {
            val propertySignature = JvmProtoBuf.propertySignature
            // Without an e8.e_2 signature on proto the result is null, whatever the flags say.
            val signature = ProtoBufUtilKt.getExtensionOrNull(proto, propertySignature) ?: return null
            // isField wins over isSynthetic: when it is set, the synthetic branch is never tried,
            // even if the field lookup returns null.
            if (isField) {
                val fieldSignature = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag) ?: return null
                return (o_2::class.java.getField("Companion").get(null) as o_2.Companion).fromJvmMemberSignature(fieldSignature)
            }
            // Bit 2 of signature.n must be set, and the name and descriptor strings are joined
            // with no separator.
            if (isSynthetic && signature.hasSyntheticMethod()) {
                val syntheticMethod = signature.syntheticMethod
                val name = nameResolver.getString(syntheticMethod.name)
                val descriptor = nameResolver.getString(syntheticMethod.desc)
                return (o_2::class.java.getField("Companion").get(null) as o_2.Companion).fromMethodNameAndDesc(name, descriptor)
            }
            return null
        }

        @JvmStatic
        fun readPropertySignatureWithDefaults(
            proto: G_2,
            nameResolver: f_2,
            typeTable: TypeTable,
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

        @JvmStatic
        fun requireSavedStateBundle(bundle: Bundle, key: String): Bundle {
            // Throws IllegalArgumentException naming the key when the entry is absent, null, or
            // not a Bundle, and never returns null.
            return bundle.getBundle(key) ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun keyActionType(event: KeyEvent): Int {
            // ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1; any other action, such as
            // ACTION_MULTIPLE, maps to 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun isAccessibleProperty(property: KProperty<*>): Boolean {
            // z7.m is tested first, and only that branch also checks the setter from b(). A
            // missing member (null) never makes the result false, so a property with none counts
            // as accessible.
            if (property is KMutableProperty<*>) {
                val field: AccessibleObject? = property.javaField
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = property.getter.javaMethod
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter: AccessibleObject? = property.setter.javaMethod
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val field: AccessibleObject? = property.javaField
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = property.getter.javaMethod
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // inputType 0 is InputType.TYPE_NULL, which reports false here.
            return text.inputType != 0
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // fraction is not clamped: start 10, stop 20 and fraction 0.25 give 12.5, while
            // fraction 1.5 extrapolates to 25. For finite inputs, fraction 0 returns start and
            // fraction 1 returns stop exactly.
            return fraction * stop + (1.0f - fraction) * start
        }

        @JvmStatic
        fun preferencesDataStoreFile(context: Context, name: String): File {
            // The path always resolves under the application context's files dir, so any Context
            // gives the same path; name "settings" becomes
            // files/datastore/settings.preferences_pb. The name is not checked, and a slash in it
            // creates a subfolder.
            val fileName = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        @JvmStatic
        fun queryDatabase(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            return db.query(sqLiteQuery, null)
        }

        @JvmStatic
        fun readDatabaseVersion(databaseFile: File): Int {
            FileInputStream(databaseFile).channel.use { channel ->
                val buffer = ByteBuffer.allocate(4)
                // tryLock takes a shared lock on bytes 60-63 only, and returns null rather than
                // waiting when another process holds a conflicting lock. The read below runs
                // either way, and any lock taken ends when use closes the channel.
                channel.tryLock(60L, 4L, true)
                // In the SQLite file header, bytes 60-63 hold the user version as a big-endian
                // int, which is ByteBuffer's default byte order. Example: bytes 00 00 00 07 read
                // as 7.
                channel.position(60L)
                // A file shorter than 64 bytes yields fewer than 4 bytes (or -1 at end of file),
                // and ends in IOException instead of a wrong version.
                if (channel.read(buffer) != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                (buffer as Buffer).rewind()
                // The rewind just before moves the position back to 0 after the read. Going
                // through Buffer keeps the call linking on runtimes before Java 9, where
                // ByteBuffer had no rewind override of its own.
                return buffer.int
            }
        }

        @JvmStatic
        fun pickEnum(
            available: Set<Any?>,
            first: Enum<*>,
            second: Enum<*>,
            current: Enum<*>?,
            exclusive: Boolean
        ): Any? {
            var result = current
            // In exclusive mode the present choice is first if available holds it, else second,
            // else null. A current of second is cleared when first is available, a null current
            // takes the present choice, and any other current is kept. Example: available {first}
            // with current second gives null; available {second} with current null gives second.
            if (exclusive) {
                val present: Enum<*>? = if (available.contains(first)) {
                    first
                } else if (available.contains(second)) {
                    second
                } else {
                    null
                }
                if (present == first && result == second) {
                    result = null
                } else if (result == null) {
                    result = present
                }
                return result
            }
            return (if (result != null) (available - result).toSet() else available).singleOrNull()
        }

        @JvmStatic
        fun makeAccessible(callable: KCallable<*>) {
            // z7.m is handled before v_2 so that its setter from b() is also opened; the plain v_2
            // branch opens only the field and getter.
            if (callable is KMutableProperty<*>) {
                val property = callable as KProperty<*>
                val field: AccessibleObject? = property.javaField
                if (field != null) {
                    field.isAccessible = true
                }
                val getter: AccessibleObject? = property.getter.javaMethod
                if (getter != null) {
                    getter.isAccessible = true
                }
                val setter: AccessibleObject? = callable.setter.javaMethod
                if (setter != null) {
                    setter.isAccessible = true
                }
            } else if (callable is KProperty<*>) {
                val field: AccessibleObject? = callable.javaField
                if (field != null) {
                    field.isAccessible = true
                }
                val getter: AccessibleObject? = callable.getter.javaMethod
                if (getter != null) {
                    getter.isAccessible = true
                }
            } else if (callable is KProperty.Getter<*>) {
                val field: AccessibleObject? = callable.property.javaField
                if (field != null) {
                    field.isAccessible = true
                }
                val method: AccessibleObject? = (callable as KFunction<*>).javaMethod
                if (method != null) {
                    method.isAccessible = true
                }
            } else if (callable is KMutableProperty.Setter<*>) {
                val field: AccessibleObject? = callable.property.javaField
                if (field != null) {
                    field.isAccessible = true
                }
                val method: AccessibleObject? = (callable as KFunction<*>).javaMethod
                if (method != null) {
                    method.isAccessible = true
                }
            } else {
                // Any callable outside the handled kinds ends here with
                // UnsupportedOperationException naming its class.
                if (callable !is KFunction<*>) {
                    throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
                }
                val function = callable as KFunction<*>
                val method: AccessibleObject? = function.javaMethod
                if (method != null) {
                    method.isAccessible = true
                }
                // For plain functions the member behind the caller from A0_2.a is opened too, and
                // the m() member only when it is a Constructor.
                val caller: KFunction<*> = callable
                val member: Member? = caller.javaMethod ?: caller.javaConstructor
                val callerMember = member as? AccessibleObject
                if (callerMember != null) {
                    callerMember.isAccessible = true
                }
                val defaultCaller: KFunction<*> = function
                val defaultMember: Member? = defaultCaller.javaConstructor
                val constructor = defaultMember as? Constructor<*>
                if (constructor != null) {
                    constructor.isAccessible = true
                }
            }
        }

        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            // From SDK 30 the work is handed to J1.a_2.k; the extras path below serves older
            // releases.
            if (sdk >= 30) {
                editorInfo.setInitialSurroundingText(text)
            } else {
                if (sdk >= 30) {
                    editorInfo.setInitialSurroundingText(text)
                } else {
                    val initialSelStart = editorInfo.initialSelStart
                    val initialSelEnd = editorInfo.initialSelEnd
                    // initialSelStart may be greater than initialSelEnd for a backwards selection.
                    // Start and end are normalized to the smaller and larger value so the slicing
                    // below works in both directions.
                    val start = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
                    val end = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
                    val length = text.length
                    // An out-of-range selection (negative start, or end past the text) clears the
                    // extras to null text with selection 0,0 instead of throwing.
                    if (start >= 0 && end <= length) {
                        // Only the low 12 bits of inputType are compared. For the three values
                        // listed, no text is sent, only a null entry with selection 0,0.
                        val variation = editorInfo.inputType and 0xfff
                        if (variation != 129 && variation != 225 && variation != 18) {
                            // Up to 2048 chars the whole text goes out untouched, and the
                            // selection offsets are used as they are.
                            if (length <= 2048) {
                                setSurroundingTextExtras(editorInfo, text, start, end)
                            } else {
                                // Worked example: text length 5000, selection 3000..3010.
                                // keptSelection is 10 and budget is 2038. The before share is
                                // capped at (2038 * 0.8).toInt() = 1630, so afterLength =
                                // min(1990, 2038 - 1630) = 408 and beforeLength = min(3000, 1630)
                                // = 1630. The text sent is text[1370, 3418), exactly 2048 chars,
                                // with the selection at 1630..1640.
                                val selectionLength = end - start
                                // A selection longer than 1024 chars is not sent. The window is
                                // then the text before it joined to the text after it, and head
                                // and end both land on the join as a collapsed cursor.
                                val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                                val textAfterSelection = text.length - end
                                val budget = 2048 - keptSelection
                                // Text before the selection may take at most 80% of the budget and
                                // the text after gets what remains. The next step hands any share
                                // the after part could not use back to the before part.
                                var afterLength = Math.min(
                                    textAfterSelection,
                                    budget - Math.min(start, (budget * 0.8).toInt())
                                )
                                var beforeLength = Math.min(start, budget - afterLength)
                                var beforeStart = start - beforeLength
                                // If the window would begin on the second half of a surrogate
                                // pair, that char is dropped so no half pair is sent, and the
                                // window shrinks by one.
                                if (Character.isLowSurrogate(text[beforeStart])) {
                                    beforeStart++
                                    beforeLength--
                                }
                                // Likewise, a window ending on the first half of a surrogate pair
                                // loses that char.
                                if (Character.isHighSurrogate(text[end + afterLength - 1])) {
                                    afterLength--
                                }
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

        @JvmStatic
        fun setSurroundingTextExtras(
            editorInfo: EditorInfo,
            surroundingText: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            // extras may be null on a fresh EditorInfo. It is created here so the three puts below
            // never hit a null Bundle.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // SpannableStringBuilder copies the chars and spans, so later edits to a mutable
            // caller text do not show up in the stored extra.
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

        @JvmStatic
        fun stringResource(resId: Int, composer: Composer): String {
            return (composer.j(LocalResources) as Resources).getString(resId)
        }

        @JvmStatic
        fun createStatusBadgeState(
            kind: TypeUsage,
            primaryFlag: Boolean,
            secondaryFlag: Boolean,
            descriptor: TypeParameterDescriptor?,
            defaultMask: Int
        ): JavaTypeAttributes {
            // Each defaultMask bit forces its argument off: 1 clears primaryFlag, 2 clears
            // secondaryFlag and 4 drops descriptor. Without a descriptor the set is null.
            val first = if ((defaultMask and 1) != 0) false else primaryFlag
            val second = if ((defaultMask and 2) != 0) false else secondaryFlag
            val owner = if ((defaultMask and 4) != 0) null else descriptor
            val set = if (owner != null) setOf(owner) else null
            // secondaryFlag is passed before primaryFlag here.
            return JavaTypeAttributes(kind, JavaTypeFlexibility.INFLEXIBLE, second, first, set, null)
        }

        @JvmStatic
        fun SignedStatusRow(
            signed: Boolean,
            showStatus: Boolean,
            modifier: r_2,
            fillWidth: Boolean,
            onTap: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var fullWidth = fillWidth
            composer.c0(-1523168263)
            // Each argument owns a 3-bit slot of changed: signed 0xe, showStatus 0x70, modifier
            // 0x380, fillWidth 0x1c00, onTap 0xe000. A slot the caller left 0 is filled with 4
            // when the composer reports a change and 2 when not.
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(signed)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(showStatus)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val fullWidthDefault = defaults and 8
            // When fillWidth is defaulted, its slot is marked 0xc00 without comparing, and the
            // body below forces fullWidth to false.
            if (fullWidthDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(fullWidth)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onTap)) 16384 else 8192)
            }
            // 9362 is 2+16+128+1024+8192, the unchanged value 2 in each of the five argument
            // slots. The body is skipped only when nothing changed and composer.D() allows it.
            // Adding a parameter means widening both this mask and the constant.
            if ((0xb6db and dirty) == 9362 && composer.D()) {
                composer.U()
            } else {
                if (fullWidthDefault != 0) {
                    fullWidth = false
                }
                val spaceBetween = Arrangement.SpaceBetween
                val centerVertically = Alignment.CenterVertically
                val base = Modifier
                val sized = clipInGroup(
                    12f,
                    modifier.then(
                            if (fullWidth) base.fillMaxWidth(1.0f)
                            else base.width(200.dp)
                        ).height(72.dp),
                    composer,
                    456720300
                )
                val border: r_2
                if (showStatus) {
                    val borderWidth = 1f
                    val borderColor: Color
                    if (signed) {
                        // Each color branch opens its own a0 group, and both are closed by the
                        // shared p(false) after them. Keep that pairing when adding branches.
                        composer.a0(456724070)
                        borderColor = (composer.j(LocalAppColors) as AppColors).green
                    } else {
                        composer.a0(456725382)
                        borderColor = (composer.j(LocalAppColors) as AppColors).alert
                    }
                    composer.p(false)
                    border = base.border(borderWidth.dp, borderColor, RoundedCornerShape(UiUtils.scaledFloat(12f, composer).dp))
                } else {
                    border = base
                }
                composer.p(false)
                val bordered = sized.then(border)
                val colors = LocalAppColors
                val background = bordered.background((composer.j(colors) as AppColors).surface, RectangleShape)
                composer.a0(456731566)
                // The click wrapper is recreated only when onTap's slot reads 4 (16384) or nothing
                // is stored yet; otherwise the stored wrapper is reused.
                val onTapChanged = (dirty and 0xe000) == 16384
                var tapValue = composer.O()
                val empty = Composer.Empty
                if (onTapChanged || tapValue === empty) {
                    tapValue = { onTap() }
                    composer.l0(tapValue)
                }
                val onClick = tapValue as () -> Unit
                composer.p(false)
                val tappable = background.clickable(onClick = onClick)
                composer.a0(456733502)
                var semanticsValue = composer.O()
                // The semantics lambda w0_2(23) takes no inputs, so it is created once and reused
                // for the life of this slot.
                if (semanticsValue === empty) {
                    semanticsValue = fun SemanticsPropertyReceiver.() { contentDescription = "certify" }
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as SemanticsPropertyReceiver.() -> Unit
                composer.p(false)
                val withSemantics = tappable.semantics(mergeDescendants = false, properties = semantics)
                val padding = 16f
                val padded = withSemantics.padding(padding.dp, padding.dp, padding.dp, padding.dp)
                composer.call { Row(padded, spaceBetween, centerVertically) {
                Column(base, Arrangement.spacedBy(4.dp, Alignment.CenterVertically), Alignment.Start) {
                Text(
                    "Certify",
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                )
                composer.a0(-2119839933)
                if (showStatus) {
                    Row(base, Arrangement.Start, centerVertically) {
                    val statusIcon = painterResource(if (signed) 2131230867 else 2131230864)
                    val iconColor: Color
                    if (signed) {
                        composer.a0(-1699781373)
                        iconColor = (composer.j(colors) as AppColors).green
                    } else {
                        composer.a0(-1699780061)
                        iconColor = (composer.j(colors) as AppColors).alert
                    }
                    composer.p(false)
                    Icon(statusIcon, "", tint = iconColor)
                    Spacer(base.width(3.dp))
                    val statusText = if (signed) "Signed" else "Not signed"
                    val statusFontSize = UiUtils.scaledSp(13, composer)
                    val statusLineHeight = UiUtils.scaledSp(16, composer)
                    val statusFont = FontFamily(Font(2131296256))
                    val statusWeight = FontWeight(500)
                    val statusColor: Color
                    if (signed) {
                        composer.a0(-1699764413)
                        statusColor = (composer.j(colors) as AppColors).green
                    } else {
                        composer.a0(-1699763101)
                        statusColor = (composer.j(colors) as AppColors).alert
                    }
                    composer.p(false)
                    Text(
                        statusText,
                        style = TextStyle(statusColor, statusFontSize, statusWeight, fontFamily = statusFont, textAlign = TextAlign.Center, lineHeight = statusLineHeight)
                    )
                    }
                }
                composer.p(false)
                }
                val trailingIcon = painterResource(2131231106)
                val trailingColor: Color
                // Trailing tint is u when the status is hidden; otherwise it is b for signed and d
                // for not signed, matching the border and status text.
                if (!showStatus) {
                    composer.a0(1411102853)
                    trailingColor = (composer.j(colors) as AppColors).secondaryText
                } else if (signed) {
                    composer.a0(1411104581)
                    trailingColor = (composer.j(colors) as AppColors).green
                } else {
                    composer.a0(1411105893)
                    trailingColor = (composer.j(colors) as AppColors).alert
                }
                composer.p(false)
                Icon(trailingIcon, "", tint = trailingColor)
                } }
            }
            // The restart lambda receives fullWidth after defaulting, together with the original
            // changed and defaults.
            composer.t()?.updateScope { c, _ -> SignedStatusRow(signed, showStatus, modifier, fullWidth, onTap, c, changed or 1, defaults) }
        }

        @JvmStatic
        fun CertifyStatusRow(
            signed: Boolean,
            showStatus: Boolean,
            modifier: r_2,
            fillWidth: Boolean,
            largeSize: Boolean,
            onTap: () -> Unit,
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
            val largeDefault = defaults and 0x10
            if (largeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(large)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(onTap)) 131072 else 65536)
            }
            // 74898 is 9362 + 65536: the value 2 in all six argument slots, including largeSize at
            // 0xe000 and onTap at 0x70000.
            if ((0x5b6db and dirty) == 74898 && composer.D()) {
                composer.U()
            } else {
                if (fullWidthDefault != 0) {
                    fullWidth = false
                }
                if (largeDefault != 0) {
                    large = false
                }
                val spaceBetween = Arrangement.SpaceBetween
                val centerVertically = Alignment.CenterVertically
                val base = Modifier
                // largeSize switches the row from 90 to 108 and the title size from 20 to 24.
                // Below, it switches the status text from 16/20 to 19/24 (size/line height).
                val sized = modifier.then(
                            if (fullWidth) base.fillMaxWidth(1.0f)
                            else base.width(200.dp)
                        ).height(if (large) 108.dp else 90.dp).clip(
                    RoundedCornerShape(UiUtils.scaledFloat(12f, composer).dp)
                )
                composer.a0(-2144705388)
                val border: r_2
                if (showStatus) {
                    val borderWidth = 1f
                    val borderColor: Color
                    if (signed) {
                        composer.a0(-2144701618)
                        borderColor = (composer.j(LocalAppColors) as AppColors).green
                    } else {
                        composer.a0(-2144700306)
                        borderColor = (composer.j(LocalAppColors) as AppColors).alert
                    }
                    composer.p(false)
                    border = base.border(borderWidth.dp, borderColor, RoundedCornerShape(UiUtils.scaledFloat(12f, composer).dp))
                } else {
                    border = base
                }
                composer.p(false)
                val bordered = sized.then(border)
                val colors = LocalAppColors
                val background = bordered.background((composer.j(colors) as AppColors).surface, RectangleShape)
                composer.a0(-2144694090)
                // 131072 is 4 in onTap's slot 0x70000; the click wrapper is rebuilt only then, or
                // when no value is stored.
                val onTapChanged = (dirty and 0x70000) == 131072
                var tapValue = composer.O()
                if (onTapChanged || tapValue === Composer.Empty) {
                    tapValue = { onTap() }
                    composer.l0(tapValue)
                }
                val onClick = tapValue as () -> Unit
                composer.p(false)
                val tappable = background.clickable(onClick = onClick)
                val padding = 16f
                val padded = tappable.padding(padding.dp, padding.dp, padding.dp, padding.dp)
                composer.call { Row(padded, spaceBetween, centerVertically) {
                Column(base, Arrangement.spacedBy(4.dp, Alignment.CenterVertically), Alignment.Start) {
                Text(
                    "Certify",
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi.copy(
                        fontSize = if (large) scaledSpInGroup(composer, 29307821, 24)
                        else scaledSpInGroup(composer, 29308461, 20)
                    )
                )
                composer.a0(29310836)
                if (showStatus) {
                    Row(base, Arrangement.Start, centerVertically) {
                    val statusIcon = painterResource(if (signed) 2131230867 else 2131230864)
                    val iconColor: Color
                    if (signed) {
                        composer.a0(935581931)
                        iconColor = (composer.j(colors) as AppColors).green
                    } else {
                        composer.a0(935583243)
                        iconColor = (composer.j(colors) as AppColors).alert
                    }
                    composer.p(false)
                    Icon(statusIcon, "", tint = iconColor)
                    Spacer(base.width(3.dp))
                    val statusText = if (signed) "Signed" else "Not signed"
                    val fontSizeGroup: Int
                    val fontSizeValue: Int
                    if (large) {
                        fontSizeGroup = 935591148
                        fontSizeValue = 19
                    } else {
                        fontSizeGroup = 935591788
                        fontSizeValue = 16
                    }
                    val statusFontSize = scaledSpInGroup(composer, fontSizeGroup, fontSizeValue)
                    val lineHeightGroup: Int
                    val lineHeightValue: Int
                    if (large) {
                        lineHeightGroup = 935593996
                        lineHeightValue = 24
                    } else {
                        lineHeightGroup = 935594636
                        lineHeightValue = 20
                    }
                    val statusLineHeight = scaledSpInGroup(composer, lineHeightGroup, lineHeightValue)
                    val statusFont = FontFamily(Font(2131296256))
                    val statusWeight = FontWeight(500)
                    val statusColor: Color
                    if (signed) {
                        composer.a0(935601227)
                        statusColor = (composer.j(colors) as AppColors).green
                    } else {
                        composer.a0(935602539)
                        statusColor = (composer.j(colors) as AppColors).alert
                    }
                    composer.p(false)
                    Text(
                        statusText,
                        style = TextStyle(statusColor, statusFontSize, statusWeight, fontFamily = statusFont, textAlign = TextAlign.Center, lineHeight = statusLineHeight)
                    )
                    }
                }
                composer.p(false)
                }
                val trailingIcon = painterResource(2131231106)
                val trailingModifier = base.size(36.dp)
                val trailingColor: Color
                if (!showStatus) {
                    composer.a0(970208045)
                    trailingColor = (composer.j(colors) as AppColors).secondaryText
                } else if (signed) {
                    composer.a0(970209773)
                    trailingColor = (composer.j(colors) as AppColors).green
                } else {
                    composer.a0(970211085)
                    trailingColor = (composer.j(colors) as AppColors).alert
                }
                composer.p(false)
                Icon(trailingIcon, "", trailingModifier, trailingColor)
                } }
            }
            composer.t()?.updateScope { c, _ -> CertifyStatusRow(signed, showStatus, modifier, fullWidth, large, onTap, c, changed or 1, defaults) }
        }

        @JvmStatic
        fun TimersSummary(timers: DailyTimersResponse, composer: Composer, changed: Int) {
            composer.c0(1632225197)
            val colors = LocalAppColors
            val trackColor = (composer.j(colors) as AppColors).color29
            val progressColor = (composer.j(colors) as AppColors).green
            val maxDriving = timers.maxDriving
            // maxDriving is divided by 60, so 660 gives 11.0; a null maxDriving gives 0.0.
            val maxHours = (if (maxDriving != null) maxDriving.toFloat() else 0.0f) / 60.0f
            composer.a0(1412497610)
            var drivingStateValue = composer.O()
            val empty = Composer.Empty
            if (drivingStateValue === empty) {
                // Each d0 state is created once per slot; later passes reuse the stored object and
                // only hand it the new clamped value.
                drivingStateValue = mutableFloatStateOf(maxHours)
                composer.l0(drivingStateValue)
            }
            val drivingState = drivingStateValue as d0
            composer.p(false)
            composer.a0(1412500810)
            var ssbStateValue = composer.O()
            if (ssbStateValue === empty) {
                ssbStateValue = mutableFloatStateOf(maxHours)
                composer.l0(ssbStateValue)
            }
            val ssbState = ssbStateValue as d0
            composer.p(false)
            val dailyTimers = timers.timers
            val drivingText = dailyTimers?.driving
            val drivingParsed = if (drivingText != null) drivingText.toFloatOrNull() else null
            val drivingHours = drivingParsed ?: 0.0f
            val ssbTimers = timers.ssbTimers
            val ssbText = ssbTimers?.driving
            // A missing text, or a null result from I8.m.Z, counts as 0.0.
            val ssbParsed = if (ssbText != null) ssbText.toFloatOrNull() else null
            val ssbHours = ssbParsed ?: 0.0f
            // The test is written as !(x <= max) so that a NaN also becomes maxHours. Any value
            // above the maximum is capped, while values below zero are not raised.
            drivingState.floatValue = if (!(drivingHours <= maxHours)) maxHours else drivingHours
            ssbState.floatValue = if (!(ssbHours <= maxHours)) maxHours else ssbHours
            // With maxHours 0 the divisor becomes 1, avoiding a division by zero. Example:
            // maxHours 11 with driving 5.5 gives a fraction of 0.5; driving 12.5 is capped to 11
            // and gives 1.0.
            val drivingFraction = drivingState.floatValue / (if (maxHours == 0.0f) 1.0f else maxHours)
            val ssbFraction = ssbState.floatValue / (if (maxHours == 0.0f) 1.0f else maxHours)
            // Four separate animations: two animate the drawn fractions and two the numbers shown
            // in DrivingTimerRow, all with the same A.e_2.p spec.
            val drivingFractionAnimation = composer.value { animateFloatAsState(drivingFraction, tween(1000), label = "") }
            val ssbFractionAnimation = composer.value { animateFloatAsState(ssbFraction, tween(1000), label = "") }
            val drivingValueAnimation = composer.value { animateFloatAsState(drivingState.floatValue, tween(1000), label = "") }
            val ssbValueAnimation = composer.value { animateFloatAsState(ssbState.floatValue, tween(1000), label = "") }
            val base = Modifier
            val boxModifier = base.size(300.dp)
            composer.call { Box(boxModifier, Alignment.TopStart) {
            val drawArea = base.fillMaxSize(1.0f).aspectRatio(1f).align(
                Alignment.Center
            )
            composer.a0(93112662)
            // The draw lambda is rebuilt when either animation object, either target fraction or
            // either color changes; otherwise the stored one is reused.
            val drawInvalid = composer.f(drivingFractionAnimation) or composer.f(ssbFractionAnimation) or
                composer.c(drivingFraction) or composer.c(ssbFraction) or composer.f(trackColor) or
                composer.f(progressColor)
            var drawValue = composer.O()
            if (drawInvalid || drawValue === empty) {
                val drawer: DrawScope.() -> Unit = {
                    // Track ring, then the driving arc, then the SSB arc over it, each from the
                    // top and clockwise, drawn from the animated fractions.
                    val stroke = size.minDimension / 12f
                    val inset = stroke / 2f
                    val arcSize = Size(size.width - stroke, size.height - stroke)
                    val ring = Stroke(stroke, cap = StrokeCap.Round)
                    drawArc(trackColor, -90f, 360f, false, Offset(inset, inset), arcSize, style = ring)
                    if (drivingFraction > 0f) {
                        drawArc(progressColor, -90f, 360f * drivingFractionAnimation.value, false, Offset(inset, inset), arcSize, style = ring)
                    }
                    if (ssbFraction > 0f) {
                        drawArc(progressColor.copy(alpha = 0.5f), -90f, 360f * ssbFractionAnimation.value, false, Offset(inset, inset), arcSize, style = ring)
                    }
                }
                composer.l0(drawer)
                drawValue = drawer
            }
            val onDraw = drawValue as DrawScope.() -> Unit
            composer.p(false)
            val drawModifier = drawArea.drawBehind(onDraw)
            Column(drawModifier, Arrangement.Center, Alignment.CenterHorizontally) {
            DrivingTimerRow(
                (drivingValueAnimation.value as Number).toFloat(),
                (ssbValueAnimation.value as Number).toFloat(),
                true,
                composer,
                3120
            )
            }
            } }
            composer.t()?.updateScope { c, _ -> TimersSummary(timers, c, changed or 1) }
        }

        @JvmStatic
        fun DrivingTimerRow(value: Float, ssbValue: Float?, online: Boolean, composer: Composer, changed: Int) {
            composer.c0(-1247635727)
            var dirty = if ((changed and 0xe) == 0) (if (composer.c(value)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f("driving")) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(ssbValue)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.g(online)) 2048 else 1024) else dirty
            // 1170 is 2+16+128+1024: value, the fixed "driving" slot, ssbValue and online all
            // unchanged.
            if ((dirtyAll and 0x16db) == 1170 && composer.D()) {
                composer.U()
            } else {
                // An ssbValue of 0 or less counts as absent, the same as null: no DR label, no SSB
                // tag, and the plain value is shown.
                val hasSsb = ssbValue != null && ssbValue > 0.0f
                val landscape = UiUtils.isCompactWidth(composer.j(LocalConfiguration) as Configuration)
                val colors = LocalAppColors
                (composer.j(colors) as AppColors).green.copy(alpha = 0.2f)
                val accent = (composer.j(colors) as AppColors).green
                val base = Modifier
                val boxModifier = base.fillMaxSize(1.0f)
                composer.call { Box(boxModifier, Alignment.TopStart) {
                val boxScope = this
                val parameter = LogParameterEnum.DRIVING
                val labelSize: TextUnit
                if ("driving" == parameter.label) {
                    composer.a0(416383211)
                    labelSize = if (landscape) scaledSpInGroup(composer, -1510588006, 15)
                    else scaledSpInGroup(composer, -1510587366, 24)
                    composer.p(false)
                } else {
                    composer.a0(416460587)
                    labelSize = if (landscape) scaledSpInGroup(composer, -1510585510, 15)
                    else scaledSpInGroup(composer, -1510584870, 24)
                    composer.p(false)
                }
                val isDriving = "driving" == parameter.label
                // valueSize is 92 for driving in portrait and 56 for driving in landscape. For
                // other parameters it is 28 in landscape and 56 in portrait.
                var valueSize = 56
                if (isDriving) {
                    if (!landscape) {
                        valueSize = 92
                    }
                } else if (landscape) {
                    valueSize = 28
                }
                composer.a0(-1510577074)
                val labelBuilder = AnnotatedString.Builder()
                val labelFont = FontFamily(Font(2131296258))
                val labelWeight = FontWeight.W800
                val labelStyleIndex = labelBuilder.pushStyle(
                    SpanStyle(color = accent, fontWeight = labelWeight, fontFamily = labelFont)
                )
                // c(labelStyleIndex) in finally always runs after the d call that opened the
                // style, so later text does not inherit it even if appending fails.
                try {
                    labelBuilder.append("DR ")
                } finally {
                    labelBuilder.pop(labelStyleIndex)
                }
                val timeColor = (composer.j(colors) as AppColors).text
                val timeFont = FontFamily(Font(2131296258))
                val emphasisWeight = FontWeight.W700
                // The "tnum" font feature gives digits equal widths, so the animated time does not
                // shift sideways as it changes.
                val timeStyleIndex = labelBuilder.pushStyle(
                    SpanStyle(color = timeColor, fontWeight = emphasisWeight, fontFamily = timeFont, fontFeatureSettings = "tnum")
                )
                try {
                    labelBuilder.append(value.toHHmm())
                } finally {
                    labelBuilder.pop(timeStyleIndex)
                }
                val drivingLabel = labelBuilder.toAnnotatedString()
                composer.p(false)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnModifier = with(boxScope) { base.align(Alignment.Center) }
                Column(columnModifier, Arrangement.Top, centerHorizontally) {
                composer.a0(1080524183)
                if (hasSsb) {
                    AutoSizeText(
                        drivingLabel,
                        base.fillMaxWidth(0.4f).padding(horizontal = 8.dp),
                        maxLines = 1
                    )
                    Spacer(base.height(4.dp))
                }
                composer.p(false)
                // "Offline" replaces the number entirely. Online, the ssb value is shown when
                // present, otherwise value, both through toHHmm.
                val timeText = if (online) {
                    if (hasSsb) ssbValue!!.toHHmm() else value.toHHmm()
                } else {
                    "Offline"
                }
                val valueColor = (composer.j(colors) as AppColors).text
                val valueFontSize = UiUtils.scaledSp(valueSize, composer)
                val valueFont = FontFamily(Font(2131296260))
                val valueWeight = FontWeight.W900
                val valueStyle = TextStyle(valueColor, valueFontSize, valueWeight, fontFamily = valueFont, fontFeatureSettings = "tnum", textAlign = TextAlign.Center)
                AutoSizeText(
                    timeText, base.fillMaxWidth(0.53f), maxLines = 1, style = valueStyle
                )
                composer.a0(1080577781)
                if (hasSsb) {
                    val ssbBuilder = AnnotatedString.Builder()
                    val ssbColor = (composer.j(colors) as AppColors).blue
                    val ssbFont = FontFamily(Font(2131296258))
                    val ssbStyleIndex = ssbBuilder.pushStyle(
                        SpanStyle(color = ssbColor, fontWeight = emphasisWeight, fontFamily = ssbFont)
                    )
                    try {
                        ssbBuilder.append("SSB")
                    } finally {
                        ssbBuilder.pop(ssbStyleIndex)
                    }
                    AutoSizeText(
                        ssbBuilder.toAnnotatedString(), base.fillMaxWidth(0.18f), maxLines = 1
                    )
                }
                composer.p(false)
                }
                var statusColor: Color
                // A value of exactly 0 with a non-null ssbValue selects color t; every other case
                // starts from b.
                if (value == 0.0f && ssbValue != null) {
                    composer.a0(419952024)
                    statusColor = (composer.j(colors) as AppColors).color19
                    composer.p(false)
                } else {
                    composer.a0(420016504)
                    statusColor = (composer.j(colors) as AppColors).green
                    composer.p(false)
                }
                composer.a0(-1510468673)
                if (!hasSsb) {
                    val statusText = "driving".uppercase()
                    val statusFont = FontFamily(Font(2131296258))
                    if ("driving".equals("break", ignoreCase = false)) {
                        composer.a0(-1510454471)
                        statusColor = (composer.j(colors) as AppColors).orange
                        composer.p(false)
                    } else {
                        if ("driving".equals("driving", ignoreCase = false)) {
                            composer.a0(-1510450536)
                        } else {
                            composer.a0(-1510449255)
                            statusColor = (composer.j(colors) as AppColors).blue
                        }
                        composer.p(false)
                    }
                    val statusStyle = TextStyle(statusColor, labelSize, emphasisWeight, fontFamily = statusFont, textAlign = TextAlign.Center)
                    AutoSizeText(
                        statusText,
                        with(boxScope) { base.fillMaxWidth(0.4f).align(Alignment.BottomCenter) }.fillMaxHeight(0.2f),
                        maxLines = 1, style = statusStyle
                    )
                }
                composer.p(false)
                } }
            }
            composer.t()?.updateScope { c, _ -> DrivingTimerRow(value, ssbValue, online, c, changed or 1) }
        }

        @JvmStatic
        fun LabeledValueRow(label: String, value: String, composer: Composer, changed: Int) {
            composer.c0(-1566869782)
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.f(value)) 32 else 16) else dirty
            // 18 is 2+16: label and value both unchanged.
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val base = Modifier
                composer.call { Row(base, Arrangement.Start, Alignment.Top) {
                val topPadding = 4f
                val labelModifier = base.padding(top = topPadding.dp)
                val labelFontSize = UiUtils.scaledSp(UiUtils.scaledSize(15, composer), composer)
                val colors = LocalAppColors
                val labelColor = (composer.j(colors) as AppColors).textHint
                val labelLineHeight = UiUtils.scaledSp(UiUtils.scaledSize(20, composer), composer)
                val labelFont = FontFamily(Font(2131296256))
                val labelWeight = FontWeight.W500
                MaterialText(
                    label, labelModifier,
                    style = TextStyle(labelColor, labelFontSize, labelWeight, fontFamily = labelFont, lineHeight = labelLineHeight)
                )
                val valueModifier = base.padding(top = topPadding.dp)
                val valueFontSize = UiUtils.scaledSp(UiUtils.scaledSize(15, composer), composer)
                val valueColor = (composer.j(colors) as AppColors).text
                val valueLineHeight = UiUtils.scaledSp(UiUtils.scaledSize(20, composer), composer)
                val valueFont = FontFamily(Font(2131296257))
                val valueWeight = FontWeight.W600
                // The value's change bits move from slot 0x70 down to 0xe by shr 3, so each text
                // call gets its own string's slot in position 0; the label call above forwards 0xe
                // as it is.
                MaterialText(
                    value, valueModifier,
                    style = TextStyle(valueColor, valueFontSize, valueWeight, fontFamily = valueFont, lineHeight = valueLineHeight)
                )
                } }
            }
            composer.t()?.updateScope { c, _ -> LabeledValueRow(label, value, c, changed or 1) }
        }

        @JvmStatic
        fun LazyListContent(
            modifier: r_2,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            beyondBoundsItemCount: Int,
            horizontalAlignment: Alignment.Horizontal?,
            verticalArrangement: Arrangement.Vertical?,
            verticalAlignment: Alignment.Vertical?,
            horizontalArrangement: Arrangement.Horizontal?,
            content: LazyListScope.() -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.c0(924924659)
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
            if ((changed and 0x6000000) == 0) {
                // beyondBoundsItemCount is never compared through its slot. The slot is always set
                // to 2, and the mask below clears it again.
                dirty = dirty or 0x2000000
            }
            val horizontalAlignmentDefault = defaults and 0x200
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            val verticalArrangementDefault = defaults and 0x400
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
                composer.W()
                val maskedDirty: Int
                val alignmentValue: Alignment.Horizontal?
                val arrangementValue: Arrangement.Vertical?
                val verticalAlignmentValue: Alignment.Vertical?
                val horizontalArrangementValue: Arrangement.Horizontal?
                var beyondBoundsCount = beyondBoundsItemCount
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    // 0xf1ffffff clears bits 25-27, the beyondBoundsItemCount slot, so that
                    // parameter never feeds the slot checks below; composer.d compares it directly
                    // instead.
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
                    // On this path the caller's beyondBoundsItemCount is replaced by 0; only the
                    // skip-to-defaults path above keeps the passed value.
                    beyondBoundsCount = 0
                }
                composer.q()
                finalVerticalAlignment = verticalAlignmentValue
                finalVerticalArrangement = arrangementValue
                finalHorizontalAlignment = alignmentValue
                finalBeyondBoundsItemCount = beyondBoundsCount
                finalHorizontalArrangement = horizontalArrangementValue
                // The list is laid out by the public lazy column or row; beyondBoundsItemCount has
                // no public counterpart and is kept only for the restart lambda.
                composer.call {
                    if (isVertical) {
                        LazyColumn(
                            modifier, state, contentPadding, reverseLayout, arrangementValue ?: Arrangement.Top,
                            alignmentValue ?: Alignment.Start, flingBehavior, userScrollEnabled, overscrollEffect, content
                        )
                    } else {
                        LazyRow(
                            modifier, state, contentPadding, reverseLayout, horizontalArrangementValue ?: Arrangement.Start,
                            verticalAlignmentValue ?: Alignment.Top, flingBehavior, userScrollEnabled, overscrollEffect, content
                        )
                    }
                }
            } else {
                composer.U()
                finalBeyondBoundsItemCount = beyondBoundsItemCount
                finalHorizontalAlignment = horizontalAlignment
                finalVerticalArrangement = verticalArrangement
                finalVerticalAlignment = verticalAlignment
                finalHorizontalArrangement = horizontalArrangement
            }
            // After a full pass the restart lambda captures the resolved values: defaulted ones as
            // null and the count as 0. After a skip it captures the arguments unchanged.
            composer.t()?.updateScope { c, _ -> LazyListContent(
                modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                overscrollEffect, finalBeyondBoundsItemCount, finalHorizontalAlignment, finalVerticalArrangement,
                finalVerticalAlignment, finalHorizontalArrangement, content, c, changed or 1, changed1, defaults
            ) }
        }

        @JvmStatic
        fun TextActionItem(
            iconColor: u_2?,
            text: String,
            iconRes: Int,
            onClick: () -> Unit,
            state: X0_2<*>?,
            modifier: r_2,
            composer: Composer,
            changed: Int
        ) {
            composer.c0(718236467)
            // iconColor's slot is forced to 6 and state's to 0x6000 below, so neither is ever
            // compared; they only reach the restart lambda.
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
            val restartState: X0_2<*>?
            if ((0x5b6db and dirtyAll) == 74898 && composer.D()) {
                composer.U()
                restartColor = iconColor
                restartState = state
            } else {
                // For this icon resource nothing is drawn. The early return still registers a
                // restart lambda, with null color and state.
                if (iconRes == 2131230941) {
                    composer.t()?.updateScope { c, _ -> TextActionItem(null, text, iconRes, onClick, null, modifier, c, changed or 1) }
                    return
                }
                if (iconRes == 2131230941) {
                    composer.t()?.updateScope { c, _ -> TextActionItem(null, text, iconRes, onClick, null, modifier, c, changed or 1) }
                    return
                }
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                val sized = modifier.height(68.dp).padding(horizontal = 2.dp)
                val cornerRadius = 8f
                val shadowed = UiUtils.bottomShadow(cornerRadius, 384, 125, Color.Unspecified, composer, sized)
                val inset = 0.5f
                val clipped = clipInGroup(
                    cornerRadius,
                    shadowed.padding(inset.dp, inset.dp, inset.dp, 1.5.dp),
                    composer,
                    -1575333963
                )
                val onClickChanged = (dirtyAll and 0x1c00) == 2048
                var clickValue = composer.O()
                if (onClickChanged || clickValue === Composer.Empty) {
                    clickValue = { onClick() }
                    composer.l0(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.p(false)
                val clickable = clipped.clickable(onClick = click)
                composer.a0(-1575332523)
                val backgroundColor = (composer.j(LocalAppColors) as AppColors).surface
                composer.p(false)
                val withBackground = clickable.background(backgroundColor, RectangleShape)
                composer.call { Column(withBackground, centerArrangement, centerHorizontally) {
                val painter = painterResource(iconRes)
                composer.a0(-1044557072)
                val tint = (composer.j(LocalAppColors) as AppColors).secondaryText
                composer.p(false)
                val colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                val base = Modifier
                val iconModifier: r_2
                // These two icon resources get padding of 6 with only c_2.h applied, instead of
                // c_2.h plus c_2.r, and they skip the spacer below.
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    val iconSize = 24f
                    iconModifier = base.height(iconSize.dp).width(iconSize.dp)
                } else {
                    iconModifier = base.padding(horizontal = 6.dp).height(24.dp)
                }
                Image(painter, text, iconModifier, colorFilter = colorFilter)
                composer.a0(-1044545247)
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    Spacer(base.height(6.dp))
                }
                composer.p(false)
                val fontSize = UiUtils.scaledSp(11, composer)
                composer.a0(-1044538289)
                val textColor = (composer.j(LocalAppColors) as AppColors).text
                composer.p(false)
                MaterialText(
                    text, color = textColor, fontSize = fontSize,
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                )
                } }
                // After a full pass the restart lambda gets null color and state; after a skip it
                // gets the arguments back unchanged.
                restartColor = null
                restartState = null
            }
            composer.t()?.updateScope { c, _ -> TextActionItem(restartColor, text, iconRes, onClick, restartState, modifier, c, changed or 1) }
        }

        @JvmStatic
        fun ListActionItem(
            iconColor: u_2?,
            text: String,
            iconRes: Int,
            modifier: r_2,
            onClick: () -> Unit,
            state: X0_2<*>?,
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
            val dirtyClick = (if ((changed and 0xe000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty) or 0x30000
            val dirtyAll = if ((changed and 0x380000) == 0) dirtyClick or (if (composer.f(contentTag)) 1048576 else 524288) else dirtyClick
            val restartColor: u_2?
            val restartState: X0_2<*>?
            if ((dirtyAll and 0x2db6db) == 599186 && composer.D()) {
                composer.U()
                restartColor = iconColor
                restartState = state
            } else {
                if (iconRes == 2131230941) {
                    composer.t()?.updateScope { c, _ -> ListActionItem(null, text, iconRes, modifier, onClick, null, contentTag, c, changed or 1) }
                    return
                }
                if (iconRes == 2131230941) {
                    composer.t()?.updateScope { c, _ -> ListActionItem(null, text, iconRes, modifier, onClick, null, contentTag, c, changed or 1) }
                    return
                }
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                val base = Modifier
                composer.a0(-1904669926)
                // The semantics lambda carries contentTag and is rebuilt only when the tag's slot
                // reads 4 (1048576).
                val tagChanged = (dirtyAll and 0x380000) == 1048576
                var semanticsValue = composer.O()
                val empty = Composer.Empty
                if (tagChanged || semanticsValue === empty) {
                    semanticsValue = fun SemanticsPropertyReceiver.() { contentDescription = contentTag }
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as SemanticsPropertyReceiver.() -> Unit
                composer.p(false)
                val sized = base.semantics(mergeDescendants = false, properties = semantics).padding(horizontal = 3.dp).height(
                    102.dp
                ).then(modifier)
                val cornerRadius = 12f
                val shadowed = UiUtils.bottomShadow(cornerRadius, 384, 125, Color.Unspecified, composer, sized)
                val inset = 0.5f
                val clipped = clipInGroup(
                    cornerRadius,
                    shadowed.padding(inset.dp, inset.dp, inset.dp, 1.5.dp),
                    composer,
                    -1904660607
                )
                val onClickChanged = (dirtyAll and 0xe000) == 16384
                var clickValue = composer.O()
                if (onClickChanged || clickValue === empty) {
                    clickValue = { onClick() }
                    composer.l0(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.p(false)
                val clickable = clipped.clickable(onClick = click)
                composer.a0(-1904659167)
                val backgroundColor = (composer.j(LocalAppColors) as AppColors).surface
                composer.p(false)
                val withBackground = clickable.background(backgroundColor, RectangleShape)
                composer.call { Column(withBackground, centerArrangement, centerHorizontally) {
                val painter = painterResource(iconRes)
                composer.a0(1900871868)
                val tint = (composer.j(LocalAppColors) as AppColors).secondaryText
                composer.p(false)
                val colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                val iconModifier: r_2
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    val iconSize = 36f
                    iconModifier = base.height(iconSize.dp).width(iconSize.dp)
                } else {
                    iconModifier = base.padding(horizontal = 6.dp).height(36.dp)
                }
                Image(painter, text, iconModifier, colorFilter = colorFilter)
                composer.a0(1900883693)
                if (2131230907 != iconRes && 2131230912 != iconRes) {
                    Spacer(base.height(6.dp))
                }
                composer.p(false)
                val fontSize = UiUtils.scaledSp(18, composer)
                composer.a0(1900890651)
                val textColor = (composer.j(LocalAppColors) as AppColors).text
                composer.p(false)
                MaterialText(
                    text, color = textColor, fontSize = fontSize,
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                )
                } }
                restartColor = null
                restartState = null
            }
            composer.t()?.updateScope { c, _ -> ListActionItem(restartColor, text, iconRes, modifier, onClick, restartState, contentTag, c, changed or 1) }
        }

        @JvmStatic
        fun PermissionsHeader(changed: Int, listener: HomeViewModel, composer: Composer, modifier: r_2) {
            composer.c0(238563798)
            // Here listener takes slot 0xe and modifier 0x70, the reverse of PermissionsSection,
            // so listenerChanged below tests 0xe == 4 rather than 0x70 == 32.
            val dirty = if ((changed and 0xe) == 0) (if (composer.h(listener)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val base = Modifier
                composer.call { Box(base, Alignment.TopStart) {
                val boxScope = this
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                val sized = modifier.height(68.dp).padding(horizontal = 2.dp)
                val cornerRadius = 8f
                val shadowed = UiUtils.bottomShadow(cornerRadius, 384, 125, Color.Unspecified, composer, sized)
                val inset = 0.5f
                val clipped = clipInGroup(
                    cornerRadius,
                    shadowed.padding(inset.dp, inset.dp, inset.dp, 1.5.dp),
                    composer,
                    -1122768637
                )
                val listenerChanged = (dirtyAll and 0xe) == 4
                var clickValue = composer.O()
                if (listenerChanged || clickValue === Composer.Empty) {
                    clickValue = HomeClickAction(listener, 28)
                    composer.l0(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.p(false)
                val clickable = clipped.clickable(onClick = click)
                val colors = LocalAppColors
                // The border and the warning icon share the same color literal.
                val bordered = clickable.background((composer.j(colors) as AppColors).surface, RectangleShape).border(
                    1.dp,
                    Color(4294918220L),
                    RoundedCornerShape(cornerRadius.dp)
                    )
                val spacing = 6f
                Column(bordered, centerArrangement, centerHorizontally) {
                val painter = painterResource(2131230979)
                val warningColor = Color(4294918220L)
                val colorFilter = ColorFilter.tint(warningColor, BlendMode.SrcIn)
                val iconSize = 24f
                Image(
                    painter, "",
                    base.height(iconSize.dp).width(iconSize.dp),
                    colorFilter = colorFilter
                    )
                Spacer(base.height(spacing.dp))
                val fontSize = UiUtils.scaledSp(11, composer)
                MaterialText(
                    "Permissions", color = (composer.j(colors) as AppColors).text, fontSize = fontSize,
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                )
                }
                Image(
                    painterResource(2131230864), "",
                    with(boxScope) { base.padding(spacing.dp, 4.dp).size(11.dp).align(Alignment.TopEnd) }
                )
                } }
            }
            composer.t()?.updateScope { c, _ -> PermissionsHeader(changed or 1, listener, c, modifier) }
        }

        @JvmStatic
        fun PermissionsSection(changed: Int, listener: HomeViewModel, composer: Composer, modifier: r_2) {
            composer.c0(-284019232)
            // Here modifier takes slot 0xe and listener 0x70, the reverse of PermissionsHeader.
            val dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.h(listener)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                // Unlike PermissionsHeader, the caller's modifier goes on the outer box, and the
                // card itself always gets c_2.f(…, 1.0f).
                composer.call { Box(modifier, Alignment.TopStart) {
                val boxScope = this
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                val base = Modifier
                composer.a0(-1382133973)
                var semanticsValue = composer.O()
                val empty = Composer.Empty
                if (semanticsValue === empty) {
                    semanticsValue = fun SemanticsPropertyReceiver.() { contentDescription = "permission" }
                    composer.l0(semanticsValue)
                }
                val semantics = semanticsValue as SemanticsPropertyReceiver.() -> Unit
                composer.p(false)
                val sized = base.semantics(mergeDescendants = false, properties = semantics).padding(horizontal = 2.dp).height(
                        102.dp
                    ).fillMaxWidth(
                    1.0f
                )
                val cornerRadius = 12f
                val shadowed = UiUtils.bottomShadow(cornerRadius, 384, 125, Color.Unspecified, composer, sized)
                val inset = 0.5f
                val clipped = clipInGroup(
                    cornerRadius,
                    shadowed.padding(inset.dp, inset.dp, inset.dp, 1.5.dp),
                    composer,
                    -1382124111
                )
                val listenerChanged = (dirtyAll and 0x70) == 32
                var clickValue = composer.O()
                if (listenerChanged || clickValue === empty) {
                    clickValue = HomeClickAction(listener, 27)
                    composer.l0(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.p(false)
                val clickable = clipped.clickable(onClick = click)
                val colors = LocalAppColors
                val bordered = clickable.background((composer.j(colors) as AppColors).surface, RectangleShape).border(
                    1.dp,
                    Color(4294918220L),
                    RoundedCornerShape(cornerRadius.dp)
                    )
                val spacing = 6f
                Column(bordered, centerArrangement, centerHorizontally) {
                val painter = painterResource(2131230979)
                val warningColor = Color(4294918220L)
                val colorFilter = ColorFilter.tint(warningColor, BlendMode.SrcIn)
                val iconSize = 36f
                Image(
                    painter, "",
                    base.height(iconSize.dp).width(iconSize.dp),
                    colorFilter = colorFilter
                    )
                Spacer(base.height(spacing.dp))
                val fontSize = UiUtils.scaledSp(18, composer)
                MaterialText(
                    "Permissions", color = (composer.j(colors) as AppColors).text, fontSize = fontSize,
                    style = (composer.j(LocalAppTypography) as AppTypography).title1Semi
                )
                }
                Image(
                    painterResource(2131230864), "",
                    with(boxScope) { base.padding(8.dp, spacing.dp).size(18.dp).align(Alignment.TopEnd) }
                )
                } }
            }
            composer.t()?.updateScope { c, _ -> PermissionsSection(changed or 1, listener, c, modifier) }
        }

        @JvmStatic
        fun containsPosition(node: DelegatableNode, position: Long): Boolean {
            val attached = node.node.isAttached
            var contains = false
            // A detached node, or one whose coordinator's a0.z_3 is false, never contains
            // anything.
            if (attached) {
                val coordinator = node.requireLayoutCoordinates()
                if (coordinator.isAttached) {
                    val offset = coordinator.positionInRoot().packedValue
                    // Offsets and the position pack two Float bit patterns into a Long, with x in
                    // the high 32 bits and y in the low. node.D packs width and height as Ints the
                    // same way. Example: origin (10, 20) and size 100x50 accept x in [10, 110] and
                    // y in [20, 70].
                    val left = Float.fromBits((offset shr 32).toInt())
                    val top = Float.fromBits((offset and 0xffffffffL).toInt())
                    val size = coordinator.size
                    val bottom = size.height + top
                    val x = Float.fromBits((position shr 32).toInt())
                    // All four edges are inclusive, so a point exactly on the right or bottom edge
                    // counts as inside.
                    if (left <= x && x <= size.width + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            contains = true
                        }
                    }
                }
            }
            return contains
        }

        @JvmStatic
        suspend fun runIgnoringAbort(action: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                // Only a cancellation is swallowed; any other exception from the block still propagates.
                coroutineScope { snapshotFlow(action).collectLatest { block(it) } }
            } catch (aborted: CancellationException) {
                // an abort ends the block without an error
            }
        }

        @JvmStatic
        suspend fun dragToValue(draggableState: AnchoredDraggableState<Any?>, targetValue: Any?, velocity: Float) {
            val dragBlock: suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit = { anchors, latestTarget ->
                // Animates from the current offset to the target's anchor with the given velocity.
                val targetOffset = anchors.positionOf(latestTarget)
                if (!targetOffset.isNaN()) {
                    val start = if (draggableState.offset.isNaN()) 0f else draggableState.offset
                    animate(start, targetOffset, velocity) { value, speed -> dragTo(value, speed) }
                }
            }
            draggableState.anchoredDrag(targetValue, MutatePriority.Default, dragBlock)
        }

        @JvmStatic
        fun bindArgs(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            // A null array binds nothing, the same as an empty one.
            if (args == null) {
                return
            }
            val length = args.size
            var index = 0
            while (index < length) {
                val arg = args[index]
                // index is raised before binding, so the first argument binds at 1, as SQLite
                // parameters are 1-based. Example: [null, 3, "a", true] binds NULL at 1, 3L at 2,
                // "a" at 3 and 1L at 4.
                index++
                if (arg == null) {
                    statement.bindNull(index)
                    continue
                }
                if (arg is ByteArray) {
                    statement.bindBlob(index, arg)
                    continue
                }
                // Float widens to Double, and Int, Short and Byte widen to Long; Boolean is stored
                // as 1 or 0 at the end.
                if (arg is Float) {
                    statement.bindDouble(index, arg.toDouble())
                    continue
                }
                if (arg is Double) {
                    statement.bindDouble(index, arg)
                    continue
                }
                if (arg is Long) {
                    statement.bindLong(index, arg)
                    continue
                }
                if (arg is Int) {
                    statement.bindLong(index, arg.toLong())
                    continue
                }
                if (arg is Short) {
                    statement.bindLong(index, arg.toLong())
                    continue
                }
                if (arg is Byte) {
                    statement.bindLong(index, arg.toLong())
                    continue
                }
                if (arg is String) {
                    statement.bindString(index, arg)
                    continue
                }
                if (arg !is Boolean) {
                    throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
                statement.bindLong(index, if (arg) 1L else 0L)
            }
        }

        @JvmStatic
        suspend fun requestFromAncestor(node: DelegatableNode, block: () -> Rect?) {
            val modifierNode = node.node
            val attached = modifierNode.isAttached
            // A detached node returns at once, without walking the tree or calling anything.
            if (!attached) {
                return
            }
            // The nearest BringIntoViewModifierNode ancestor is asked to bring the node's
            // coordinates, or the rect block gives, into view; without one nothing is requested.
            node.bringIntoView(block)
        }

        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            // min is tested first, so with min greater than max, clamp(5, 10, 0) gives 10 and
            // clamp(15, 10, 0) gives 0. A NaN value fails both tests and comes back as NaN.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // Same order as clamp: min is tested before max, so when min > max, values below min
            // still return min.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: List<*>,
            oldValueParameters: Collection<*>,
            newOwner: t
        ): ArrayList<V_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // Each new type is paired with the old parameter at the same position, and the result
            // has one entry per pair.
            val pairs = (newValueParameterTypes as Iterable<*>).zip(oldValueParameters as Iterable<*>)
            val capacity = pairs.size
            val result = ArrayList<V_2>(capacity)
            for (pair in pairs) {
                val type = pair.first as KotlinType
                val oldParameter = pair.second as ValueParameterDescriptor
                val index = oldParameter.index
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefaultValue = oldParameter.declaresDefaultValue()
                // The vararg element type is recomputed through n8.e_2.j(newOwner) for the new
                // type, and only when the old parameter had one. Index, annotations, name, default
                // flag, crossinline, noinline and source are copied from the old parameter.
                val varargElementType = if (oldParameter.varargElementType != null) DescriptorUtilsKt.getBuiltIns(newOwner).getArrayElementType(type) else null
                val source = oldParameter.source
                val isCrossinline = oldParameter.isCrossinline
                val isNoinline = oldParameter.isNoinline
                result.add(
                    V_2(
                        newOwner, null, index, annotations, name, type, declaresDefaultValue, isCrossinline,
                        isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            val triggerNames = mutableListOf<String>()
            // All names are read into the list before any DROP runs, so sqlite_master is not
            // changed while its cursor is still open.
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0))
                }
            }
            val iterator = triggerNames.toList().listIterator(0)
            while (true) {
                val names = iterator
                if (!names.hasNext()) {
                    return
                }
                val triggerName = names.next()
                // Only triggers whose names start with room_fts_content_sync_ are dropped; IF
                // EXISTS keeps a repeated drop from failing.
                if (triggerName.startsWith("room_fts_content_sync_", false)) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): L_2 {
            // Names must match the Java protocol names exactly and case-sensitively; anything else
            // throws.
            return when (javaName) {
                "SSLv3" -> L_2.SSL_3_0
                "TLSv1" -> L_2.TLS_1_0
                "TLSv1.1" -> L_2.TLS_1_1
                "TLSv1.2" -> L_2.TLS_1_2
                "TLSv1.3" -> L_2.TLS_1_3
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        @JvmStatic
        fun generatedComponentOf(type: Class<*>, holder: Any): Any? {
            // Holders are unwrapped recursively until one is an L6.a_2. type.cast then throws
            // ClassCastException if that component is not of type.
            if (holder is GeneratedComponent) {
                return type.cast(holder)
            }
            if (holder !is GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    "Given component holder ${holder.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
                )
            }
            return generatedComponentOf(type, holder.generatedComponent())
        }

        @JvmStatic
        fun getAppContext(): Context? {
            // Returns null while App.instance is null.
            val context: Context? = App.getApplication()
            return context?.applicationContext
        }

        @JvmStatic
        fun parameterCount(caller: KCallable<*>): Int {
            return caller.parameters.size
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            return Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun findJavaStaticScope(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
            val iterator = descriptor.defaultType.constructor.supertypes.iterator()
            var superclass: ClassDescriptor? = null
            while (iterator.hasNext()) {
                val supertype = iterator.next()
                // Supertypes for which F7.i_2.x holds are skipped. The first classifier passing
                // j8.d_2.n with 1 or 3 is taken, and the rest are not looked at.
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                    continue
                }
                val classifier = supertype.constructor.declarationDescriptor
                if (DescriptorUtils.isClassOrEnumClass(classifier)) {
                    superclass = classifier as ClassDescriptor
                    break
                }
            }
            // The search recurses up through each such superclass until one yields a V7.D_2 scope,
            // and returns null once a class has no qualifying supertype.
            if (superclass == null) {
                return null
            }
            val scope = superclass.staticScope
            val javaScope = scope as? LazyJavaStaticClassScope
            return javaScope ?: findJavaStaticScope(superclass)
        }

        // Clips to rounded corners of radius dp, then opens the replace group key that the caller
        // closes after the remembered click wrapper.
        private fun clipInGroup(radius: Float, modifier: Modifier, composer: Composer, key: Int): Modifier {
            val clipped = modifier.clip(RoundedCornerShape(radius.dp))
            composer.a0(key)
            return clipped
        }
    }
}
