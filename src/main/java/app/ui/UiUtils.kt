// collectMenuItems calls Compose foundation's own internal collector (public in bytecode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.PathParser
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DateModel
import app.feedback.FeedbackSubmitAction
import app.feedback.QuestionsViewModel
import app.sidesheet.UiUtils as SideSheetUiUtils
import com.caltafen.domain.model.Question
import com.google.android.material.resources.MaterialAttributes
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dialogs.AppDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import okhttp3.Headers as q_2
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as n_2
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as g0_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable as e0
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import androidx.compose.runtime.Composer as s_2
import app.state.runtime.*
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue as v_2
import org.joda.time.base.AbstractDateTime
import androidx.compose.ui.Modifier as r_2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as C_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as S_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as y_2

abstract class UiUtils {

    abstract fun setPrimaryEnabled(enabled: Boolean)

    abstract fun setSecondaryEnabled(enabled: Boolean)

    abstract fun start()

    abstract fun stop()

    companion object {
        @JvmField
        var instance: Any? = null

        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // Walks the baseContext chain until an Application is found. A chain that ends on a
            // non-wrapper context throws rather than returning null.
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun getLeadingArgumentTypes(type: y_2): List<*> {
            isFunctionType(type)
            val count = getLeadingArgumentCount(type)
            val types: List<*>
            if (count == 0) {
                types = emptyList<Any?>()
            } else {
                // The first count type arguments are the context receivers, matching the order
                // createFunctionType builds.
                val arguments = type.arguments.subList(0, count) as Iterable<*>
                val result = ArrayList<Any?>(if (arguments is Collection<*>) arguments.size else 10)
                for (argument in arguments) {
                    result.add((argument as S_2).type)
                }
                types = result
            }
            return types
        }

        @JvmStatic
        fun functionKindOf(descriptor: ClassifierDescriptor): FunctionTypeKind? {
            var kind: FunctionTypeKind? = null
            // Only class descriptors under the kotlin package can be function kinds. Anything else
            // returns null.
            if (descriptor !is ClassDescriptor) {
                return null
            }
            if (!KotlinBuiltIns.isUnderKotlinPackage(descriptor)) {
                return null
            }
            val fqName = DescriptorUtilsKt.getFqNameUnsafe(descriptor)
            if (fqName.isSafe() && !fqName.isRoot()) {
                val shortName = fqName.shortName().asString()
                val packageName = fqName.parent().toSafe()
                val classKind = (FunctionTypeKindExtractor::class.java.getField("Companion").get(null) as FunctionTypeKindExtractor.Companion).getDefault()
                    .getFunctionalClassKindWithArity(packageName, shortName)
                if (classKind != null) {
                    kind = classKind.kind
                }
            }
            return kind
        }

        @JvmStatic
        fun parseControlPoint(index: Int, parts: Array<String>): Float {
            val value = java.lang.Float.parseFloat(parts[index])
            // The range check applies to y values as well as x, so overshooting curves are
            // rejected.
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        @JvmStatic
        fun getAnnotatedReceiverType(type: y_2): y_2? {
            isFunctionType(type)
            if (type.annotations.findAnnotation(n_2.extensionFunctionType) != null) {
                val index = getLeadingArgumentCount(type)
                // The receiver sits right after the leading context-receiver arguments, so its
                // index equals their count.
                return (type.arguments[index] as S_2).type
            }
            return null
        }

        @JvmStatic
        fun getParameterArguments(type: y_2): List<*> {
            isFunctionType(type)
            val arguments = type.arguments
            val count = getLeadingArgumentCount(type)
            // Type arguments are laid out as context receivers, then the optional receiver, then
            // parameters, then the return type. For context(A) B.(C, D) -> E the arguments are [A,
            // B, C, D, E] with a count of 1 and one receiver, so this returns [C, D]. The last
            // element is always excluded as the return type.
            return arguments.subList(
                (if (isFunctionType(type) && type.annotations.findAnnotation(n_2.extensionFunctionType) != null) 1 else 0) + count,
                arguments.size - 1
            )
        }

        @JvmStatic
        fun isFunctionType(type: y_2): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            var result = false
            if (descriptor != null) {
                val kind = functionKindOf(descriptor)
                // Both ordinary and suspend function kinds count as function types.
                if (kind == FunctionTypeKind.Function.INSTANCE || kind == FunctionTypeKind.SuspendFunction.INSTANCE) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun hasFunctionFormat(value: String, name: String): Boolean {
            // Both the name prefix with its opening parenthesis and a closing parenthesis are
            // required, so "path(" without ")" does not match.
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        /** True when every corner has equal x and y radii and all corners match. */
        @JvmStatic
        fun hasUniformRadii(rect: RoundRect): Boolean {
            val radius = rect.topLeftCornerRadius
            // A corner radius packs x in the high 32 bits and y in the low 32 bits. The first test
            // checks that x and y of the top-left corner match, and the rest check that the other
            // three corners are bit-identical to it, so 0.0 and -0.0 count as different.
            return radius.x.toRawBits() == radius.y.toRawBits() && radius == rect.topRightCornerRadius &&
                radius == rect.bottomRightCornerRadius && radius == rect.bottomLeftCornerRadius
        }

        @JvmStatic
        fun isSuspendFunctionType(type: y_2): Boolean {
            val descriptor = type.constructor.declarationDescriptor
            // True only for suspend kinds. Plain Function types return false.
            return (if (descriptor != null) functionKindOf(descriptor) else null) == FunctionTypeKind.SuspendFunction.INSTANCE
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String?): q_2 {
            // Names and values alternate, so an odd count means a value is missing.
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            val headers = Array(namesAndValues.size) { index ->
                val header = namesAndValues[index] ?: throw IllegalArgumentException("Headers cannot be null")
                header.trim().toString()
            }
            // Validation runs on the converted strings at even indices as names and odd indices as
            // values, not on the raw arguments.
            for (index in headers.indices step 2) {
                val name = headers[index]
                val value = headers[index + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return q_2.headersOf(*headers)
        }

        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = MaterialAttributes.resolve(context, attr)
            // Only decimal integers are accepted. An attribute stored as a hex integer, or
            // missing, yields defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            // Only string values are accepted here. A string that matches neither function format
            // is loaded through its resource id.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val text = java.lang.String.valueOf(value.string)
            if (!hasFunctionFormat(text, "cubic-bezier") && !hasFunctionFormat(text, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: PathInterpolator
            if (hasFunctionFormat(text, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(" and the final character is the closing
                // parenthesis, so only the comma-separated numbers remain.
                val points = Pattern.compile(",").split(text.substring(13, text.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                val x1 = parseControlPoint(0, points)
                val y1 = parseControlPoint(1, points)
                val x2 = parseControlPoint(2, points)
                val y2 = parseControlPoint(3, points)
                interpolator = PathInterpolator(x1, y1, x2, y2)
            } else {
                if (!hasFunctionFormat(text, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $text")
                }
                // 5 is the length of "path(", so only the path data between the parentheses is
                // parsed.
                val pathData = text.substring(5, text.length - 1)
                val path = Path()
                val nodes = PathParser.createNodesFromPathData(pathData)
                try {
                    PathParser.PathDataNode.nodesToPath(nodes, path)
                } catch (error: RuntimeException) {
                    throw RuntimeException("Error in parsing $pathData", error)
                }
                interpolator = PathInterpolator(path)
            }
            return interpolator
        }

        @JvmStatic
        fun resolveActivityAnimation(context: Context, attr: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // Yields -1 when the animation style does not define the attribute. The array is
            // recycled right after this single read.
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun convertToIsoDate(value: String): String {
            // The two-digit year is expanded using SimpleDateFormat's window around the current
            // date. Both formats use UTC, so the literal Z suffix matches the actual offset and
            // the clock time is not shifted.
            val format: DateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            // Unparseable input throws ParseException instead of returning the empty string.
            val date: Date = format.parse(value) ?: return ""
            val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            isoFormat.timeZone = TimeZone.getTimeZone("UTC")
            return isoFormat.format(date)
        }

        @JvmStatic
        fun resolveVisibility(visibility: g0_2): DescriptorVisibility {
            // The Java visibilities come first; any other one is the plain Kotlin mapping.
            return JavaDescriptorVisibilities.toDescriptorVisibility(visibility)
        }

        @JvmStatic
        fun boundsInWindow(coordinates: LayoutCoordinates): Rect {
            val bounds = Rect(Offset.Zero, coordinates.size.toSize())
            return Rect(
                coordinates.localToWindow(bounds.topLeft),
                coordinates.localToWindow(Offset(bounds.right, bounds.bottom))
            )
        }

        @JvmStatic
        fun selectItemValue(useFirst: Boolean, holder: LazyGridLayoutInfo, index: Int): Int {
            return if (useFirst) holder.visibleItemsInfo[index].row else holder.visibleItemsInfo[index].column
        }

        @JvmStatic
        fun ExitButton(changed: Int, composer: s_2) {
            composer.c0(-1747195360)
            // The body is skipped only when no change bits are set and the composer allows
            // skipping. The restart lambda below re-invokes with the same changed value.
            if (changed == 0 && composer.D()) {
                composer.U()
            } else {
                val isLandscape = SideSheetUiUtils.isLandscape(composer.j(LocalConfiguration) as Configuration)
                val context = composer.j(LocalContext) as Context
                val modifier = Modifier.fillMaxWidth(1.0f).padding(12.dp)
                // The app's dialog with its one button, "Exit", which closes the app.
                val exit = { (context as? Activity)?.finishAffinity(); Unit }
                composer.call {
                    AppDialog(onDismissRequest = exit, onConfirm = exit, confirmText = "", dismissText = "Exit", hideConfirmButton = true) {
                        Text("Exit the app?", modifier, textAlign = if (isLandscape) TextAlign.Start else TextAlign.Center)
                    }
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> ExitButton(changed, c) }
            }
        }

        @JvmStatic
        fun SubmitButton(state: QuestionsViewModel, onSubmit: () -> Any?, composer: s_2, changed: Int) {
            composer.c0(856821876)
            val questions = state.questions
            val items = questions.value as Iterable<*>
            val filled = ArrayList<Any?>()
            for (item in items) {
                if ((item as Question).isFilled()) {
                    filled.add(item)
                }
            }
            // An empty question list counts as all filled, since 0 equals 0.
            val allFilled = filled.size == (questions.value as List<*>).size
            composer.a0(1783661895)
            val submitChanged = !((((changed and 0x70) xor 0x30) <= 32 || !composer.f(onSubmit)) && (changed and 0x30) != 32)
            var callback = composer.O()
            // The click callback is rebuilt only when onSubmit changed or nothing is cached yet,
            // so its identity stays stable across recompositions.
            if (submitChanged || callback == Composer.Empty) {
                callback = { _: Any? -> onSubmit(); Unit }
                composer.l0(callback)
            }
            val onClick = callback as (Any?) -> Unit
            composer.p(false)
            // The questions in the app's full-screen dialog: Submit, once every question is
            // answered, sends them; Cancel goes back.
            val back = FeedbackSubmitAction(state, 0)
            composer.call {
                AppDialog(onDismissRequest = { back() }, onConfirm = { if (allFilled) onClick(null) }, confirmText = "Submit") {
                    Column { (questions.value as List<*>).forEach { Text((it as Question).title) } }
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> SubmitButton(state, onSubmit, c, changed or 1) }
            }
        }

        @JvmStatic
        fun DrawBox(modifier: r_2, onDraw: DrawScope.() -> Unit, composer: s_2, changed: Int) {
            composer.c0(-932836462)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
            }
            // Each parameter takes three bits of changed, where 4 means changed and 2 means
            // unchanged, and bit 0 forces execution. 0x13 equal to 18 (2 | 16) means both
            // parameters are unchanged and nothing is forced, so the body can be skipped.
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                composer.call { Spacer(modifier.drawBehind(onDraw)) }
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> DrawBox(modifier, onDraw, c, changed or 1) }
            }
        }

        @JvmStatic
        fun EventDateItem(
            item: DateModel,
            onClick: () -> Unit,
            selected: Boolean,
            large: Boolean,
            label: String,
            composer: s_2,
            changed: Int
        ) {
            composer.c0(1434151726)
            val empty = Composer.Empty
            val localConfiguration = LocalConfiguration
            val isLandscape = SideSheetUiUtils.isLandscape(composer.j(localConfiguration) as Configuration)
            val isPortrait = SideSheetUiUtils.isPortrait(composer.j(localConfiguration) as Configuration)
            composer.a0(883050006)
            val cachedSource = composer.O()
            val interactionSource = (if (cachedSource == empty) MutableInteractionSource().also { composer.l0(it) } else cachedSource) as MutableInteractionSource
            composer.p(false)
            // Sizes in dp: 120 large in landscape, 180 large in portrait, 150 large otherwise, 80
            // small in landscape and 120 small otherwise.
            var size = 120
            if (!large || !isLandscape) {
                if (large) {
                    size = if (isPortrait) 180 else 150
                } else if (isLandscape) {
                    size = 80
                }
            }
            val sizeDp = size.toFloat()
            val fontSize: TextUnit
            // Text sizes follow the same cases: 19 large in landscape, 24 large in portrait, 20
            // large otherwise, 14 small in landscape and 16 small otherwise.
            if (large && isLandscape) {
                fontSize = SideSheetUiUtils.scaledSp(19, composer)
            } else if (large) {
                // Each a0 group start here is matched by p(false). The groups must stay balanced
                // or slot positions shift.
                composer.a0(883062753)
                val groupKey: Int
                val textSize: Int
                if (isPortrait) {
                    groupKey = 883063322
                    textSize = 24
                } else {
                    groupKey = 883063962
                    textSize = 20
                }
                fontSize = SideSheetUiUtils.scaledSp(textSize, composer)
                composer.p(false)
            } else {
                val groupKey: Int
                val textSize: Int
                if (isLandscape) {
                    groupKey = 883065050
                    textSize = 14
                } else {
                    groupKey = 883065722
                    textSize = 16
                }
                fontSize = SideSheetUiUtils.scaledSp(textSize, composer)
            }
            val modifierCompanion = Modifier
            composer.call { Box(modifierCompanion) {
            val sizedModifier = modifierCompanion.padding(if (isLandscape) 4.dp else 5.dp).height(sizeDp.dp).width(sizeDp.dp)
            // The corners follow the app's scaled card radius.
            val cornerRadius = SideSheetUiUtils.scaledFloat(12f, composer)
            val shadowed = SideSheetUiUtils.bottomShadow(cornerRadius, 0, 125, 0L, composer, sizedModifier)
            val half = 0.5f
            val padded = shadowed.padding(half.dp, half.dp, half.dp, 1.5f.dp).clip(RoundedCornerShape(cornerRadius.dp))
            composer.a0(-2084270561)
            val highlighted = item.today
            val background = if (highlighted) Color(4279902777L) else composer.value { MaterialTheme.colorScheme }.secondary
            composer.p(false)
            val bordered = SideSheetUiUtils.borderWithColor(
                    padded.background(background, RectangleShape),
                    if (selected) 1f else 0f,
                    (if (selected) Color(4294918220L) else Color.Transparent).value.toLong(),
                    RoundedCornerShape(cornerRadius.dp)
                ).indication(interactionSource, composer.j(LocalIndication))
            composer.a0(-2084252860)
            // The click action is recreated only when onClick changed or the slot is empty, which
            // keeps the clickable modifier stable.
            val clickChanged = ((changed and 0x70) xor 0x30) > 32 && composer.f(onClick) || (changed and 0x30) == 32
            var clickCache = composer.O()
            if (clickChanged || clickCache == empty) {
                clickCache = { onClick() }
                composer.l0(clickCache)
            }
            val clickAction = clickCache as () -> Unit
            composer.p(false)
            val clickable = bordered.clickable(interactionSource, null, onClick = clickAction)
            composer.a0(-2084250799)
            // Semantics are rebuilt only when label changes, which reads label's bits at 0x6000.
            val labelChanged = ((changed and 0xe000) xor 0x6000) > 16384 && composer.f(label) || (changed and 0x6000) == 16384
            var semanticsCache = composer.O()
            if (labelChanged || semanticsCache == empty) {
                semanticsCache = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = label }
                composer.l0(semanticsCache)
            }
            val semanticsBlock = semanticsCache as SemanticsPropertyReceiver.() -> Unit
            composer.p(false)
            val withSemantics = clickable.semantics(false, semanticsBlock)
            Column(withSemantics, Arrangement.Center, Alignment.CenterHorizontally) {
            // A fixed en-US locale keeps day and month abbreviations independent of the device
            // language.
            val locale = Locale("en", "US")
            val date: AbstractDateTime = item.date
            val dayOfWeek = date.toString("EE,", locale)
            composer.a0(2059571320)
            val dayColor = if (highlighted) Color.White else composer.value { MaterialTheme.colorScheme }.onSecondaryContainer
            composer.p(false)
            Text(dayOfWeek, color = dayColor, fontSize = fontSize, textAlign = TextAlign.Center)
            val dayOfMonth = date.toString("MMM dd", Locale("en", "US"))
            val weight = FontWeight(500)
            composer.a0(2059582136)
            val monthColor = if (highlighted) Color.White else composer.value { MaterialTheme.colorScheme }.onSecondaryContainer
            composer.p(false)
            Text(dayOfMonth, color = monthColor, fontSize = fontSize, fontWeight = weight)
            }
            composer.a0(-2084225772)
            // The marker appears only for the selected item, inset and sized 17 for large items
            // and 13 otherwise.
            if (selected) {
                Image(
                    painterResource(2131230864),
                    "",
                    modifierCompanion.padding(if (large) 17.dp else 13.dp, if (large) 17.dp else 13.dp)
                        .size(if (large) 17.dp else 13.dp)
                        .align(Alignment.TopEnd)
                )
            }
            composer.p(false)
            } }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> EventDateItem(item, onClick, selected, large, label, c, changed or 1) }
            }
        }

        @JvmStatic
        fun ItemsHost(modifier: r_2, content: @Composable (SnackbarData) -> Unit, composer: s_2, changed: Int) {
            composer.c0(1354335728)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(null) else composer.h(null)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // 146 is 2 | 16 | 128, meaning all three parameter slots are unchanged and no
            // execution is forced.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                // The snackbar host's fade-in/fade-out of its current snackbar, with none current:
                // its box alone.
                composer.call { SnackbarHost(composer.cache(false) { SnackbarHostState() }, modifier, content) }
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> ItemsHost(modifier, content, c, changed or 1) }
            }
        }

        @JvmStatic
        fun RoundedCard(
            modifier: r_2?,
            radius: Float,
            backgroundColor: Color?,
            borderColor: Color?,
            content: @Composable () -> Unit,
            composer: s_2,
            changed: Int,
            defaults: Int
        ) {
            composer.c0(1718340460)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // Defaulted parameters are marked as static (bits 6 and 0x1b0/0xc00), so they
                // never trigger recomposition.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var flags = dirty or 0x30
            val backgroundDefault = defaults and 4
            var currentBackground = backgroundColor
            if (backgroundDefault != 0) {
                flags = dirty or 0x1b0
            } else if ((changed and 0x380) == 0) {
                flags = flags or (if (composer.f(backgroundColor)) 256 else 128)
            }
            val borderDefault = defaults and 8
            var currentBorder = borderColor
            if (borderDefault != 0) {
                flags = flags or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                flags = flags or (if (composer.f(borderColor)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                flags = flags or (if (composer.h(content)) 16384 else 8192)
            }
            var currentRadius = radius
            // 9362 (0x2492) has the unchanged bit set in each of the five parameter slots under
            // mask 0xb6db, so composition is skipped only when nothing changed.
            if ((0xb6db and flags) == 9362 && composer.D()) {
                composer.U()
            } else {
                val modifierCompanion = Modifier
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion
                }
                currentRadius = 12f
                if (backgroundDefault != 0) {
                    currentBackground = null
                }
                currentBorder = if (borderDefault != 0) null else currentBorder
                val shadowed = SideSheetUiUtils.bottomShadow(currentRadius, ((flags shl 3) and 0x380) or 6, 125, 0L, composer, modifierCompanion)
                val half = 0.5f
                val padded = shadowed.padding(half.dp, half.dp, half.dp, 1.5f.dp)
                composer.a0(-1831236136)
                // A null background falls back to the theme's color and a null border is
                // transparent, so both colors stay optional.
                val background = if (currentBackground == null) composer.value { MaterialTheme.colorScheme }.secondary else currentBackground
                composer.p(false)
                val filled = padded.background(background, RoundedCornerShape(currentRadius.dp))
                val stroke = BorderStroke(1.dp, if (currentBorder != null) currentBorder else Color.Transparent)
                val shape = RoundedCornerShape(currentRadius.dp)
                val brush = stroke.brush
                val combined = filled.then(SideSheetUiUtils.borderWithBrush(modifierCompanion, stroke.width.value, brush, shape)).then(currentModifier!!)
                composer.call { Box(combined) {
                content()
                } }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> RoundedCard(currentModifier, currentRadius, currentBackground, currentBorder, content, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRect {
            // Unpacking and repacking keeps the same high/low layout, so all four corners get
            // identical bits equal to cornerRadius.
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
            val radius = CornerRadius(radiusX, radiusY)
            return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
        }

        @JvmStatic
        fun StateHost(state: SnackbarHostState, modifier: r_2?, content: (@Composable (SnackbarData) -> Unit)?, composer: s_2, changed: Int) {
            composer.c0(1351125615)
            val dirty = (if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed) or 0x1b0
            var currentModifier = modifier
            var currentContent = content
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                currentModifier = Modifier
                currentContent = { data -> Snackbar(data) }
                if (state.currentSnackbarData != null) {
                    throw ClassCastException()
                }
                val localService = composer.j(LocalAccessibilityManager)
                val keysChanged = composer.h(null) or composer.h(localService)
                var effect = composer.O()
                // The effect object is recreated only when the keys change, otherwise the cached
                // one is reused. It dismisses the current snackbar after its time; none is
                // current here, so it has nothing to do.
                if (keysChanged || effect == Composer.Empty) {
                    val dismissCurrent: suspend CoroutineScope.() -> Unit = { state.currentSnackbarData?.dismiss() }
                    effect = dismissCurrent
                    composer.l0(effect)
                }
                val dismissEffect = effect as suspend CoroutineScope.() -> Unit
                composer.call { LaunchedEffect(null, dismissEffect) }
                if (state.currentSnackbarData != null) {
                    throw ClassCastException()
                }
                ItemsHost(currentModifier!!, currentContent!!, composer, dirty and 0x3f0)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.updateScope { c, _ -> StateHost(state, currentModifier, currentContent, c, changed or 1) }
            }
        }

        @JvmStatic
        fun blur(modifier: r_2, radius: Float): r_2 {
            val zero = 0f
            if (radius.compareTo(zero) > 0) {
                radius.compareTo(zero)
            }
            // The same radius both ways, clipped to the bounds.
            return modifier.blur(radius.dp, radius.dp, BlurredEdgeTreatment.Rectangle)
        }

        @JvmStatic
        fun mapPrimitiveWrapper(possiblyPrimitiveType: Any, wrap: Boolean): Any {
            var result = possiblyPrimitiveType
            // When wrap is false the input is returned unchanged.
            if (wrap) {
                result = result as JvmType
                if (result is JvmType.Primitive) {
                    val wrapperName = result.jvmPrimitiveType
                    if (wrapperName != null) {
                        val internalName = JvmClassName.byFqNameWithoutInnerClasses(wrapperName.wrapperFqName).internalName
                        result = JvmType.Object(internalName)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // An empty name is rejected. Each character must be from '!' to '~', so spaces and
            // control characters fail.
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            val length = name.length
            for (index in 0 until length) {
                val char = name[index]
                // Names are limited to visible ASCII characters
                if ('!' > char || char >= '\u007f') {
                    val message = okhttp3.internal.format("Unexpected char %#04x at %d in header name: %s", char.code, index, name)
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            // An empty value passes. Characters are reported as hex codes, for example a newline
            // shows as 0x0a.
            val length = value.length
            for (index in 0 until length) {
                val char = value[index]
                // Values may also hold tabs and spaces; the value is left out of the message for sensitive headers
                if (char != '\t' && (' ' > char || char >= '\u007f')) {
                    val message = StringBuilder()
                        .append(okhttp3.internal.format("Unexpected char %#04x at %d in %s value", char.code, index, name))
                        .append(if (okhttp3.internal.isSensitiveHeader(name)) "" else ": $value")
                        .toString()
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun childContext(context: LazyJavaResolverContext, owner: ClassOrPackageFragmentDescriptor, parameterOwner: JavaTypeParameterListOwner?, defaults: Int): LazyJavaResolverContext {
            var currentParameterOwner = parameterOwner
            // Bit 2 of defaults means parameterOwner was omitted, in which case the resolver is
            // taken from context. The default type qualifiers come from the owner's annotations.
            if ((defaults and 2) != 0) {
                currentParameterOwner = null
            }
            return ContextKt.childForClassOrPackage(context, owner, currentParameterOwner, 0)
        }

        @JvmStatic
        fun collectMenuItems(node: DelegatableNode): TextContextMenuData {
            // The menu data of the node's ancestors, filtered, with leading, trailing and repeated
            // separators dropped.
            return node.collectTextContextMenuData()
        }

        @JvmStatic
        fun composeAnnotations(first: Annotations, second: Annotations): Annotations {
            var result = first
            // When one side is empty the other is returned as is, avoiding a composite wrapper.
            if (first.isEmpty()) {
                result = second
            } else if (!second.isEmpty()) {
                result = CompositeAnnotations(first, second)
            }
            return result
        }

        @JvmStatic
        fun getLeadingArgumentCount(type: y_2): Int {
            // Types without the count annotation have no leading arguments. The count is read from
            // the annotation argument that createFunctionType writes.
            val annotation = type.annotations.findAnnotation(n_2.contextFunctionTypeParams) ?: return 0
            val arguments = annotation.allValueArguments
            val countValue = arguments.getValue(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME) as ConstantValue<*>
            return ((countValue as IntValue).value as Number).toInt()
        }

        @JvmStatic
        fun withAdditionalAnnotations(context: LazyJavaResolverContext, additionalAnnotations: Annotations): LazyJavaResolverContext {
            // With no extra annotations the same context is returned unchanged; otherwise the
            // default type qualifiers come from the added annotations.
            return ContextKt.copyWithNewDefaultTypeQualifiers(context, additionalAnnotations)
        }

        @JvmStatic
        fun createRequirementTable(table: e0): VersionRequirementTable {
            val requirements: VersionRequirementTable
            // Kotlin reads this class without its metadata, so its companion is fetched as the
            // Java field it is.
            val tables = VersionRequirementTable::class.java.getField("Companion").get(null) as VersionRequirementTable.Companion
            // An empty table shares the single EMPTY instance instead of allocating a new one.
            if (table.requirementCount == 0) {
                requirements = tables.getEMPTY()
            } else {
                requirements = tables.create(table)
            }
            return requirements
        }

        @JvmStatic
        fun createFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: y_2?,
            contextReceiverTypes: List<*>,
            parameterTypes: ArrayList<*>,
            returnType: y_2,
            suspendFunction: Boolean
        ): C_2 {
            val parameterCount = parameterTypes.size
            val capacity = contextReceiverTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            // The extra slot is for the return type, which is always appended last.
            val arguments = ArrayList<Any?>(capacity + receiverCount + 1)
            val projected = ArrayList<Any?>(contextReceiverTypes.size)
            for (contextType in contextReceiverTypes) {
                projected.add(TypeUtilsKt.asTypeProjection(contextType as y_2))
            }
            arguments.addAll(projected)
            (if (receiverType != null) TypeUtilsKt.asTypeProjection(receiverType) else null)?.let { arguments.add(it) }
            // Kotlin reads Annotations without its metadata, so its companion is fetched as the
            // Java field it is.
            val annotationsCompanion = Annotations::class.java.getField("Companion").get(null) as Annotations.Companion
            val emptyAnnotations = annotationsCompanion.getEMPTY()
            for (parameterType in parameterTypes) {
                arguments.add(TypeUtilsKt.asTypeProjection(parameterType as y_2))
            }
            arguments.add(TypeUtilsKt.asTypeProjection(returnType))
            // Arity counts context receivers, the receiver and parameters but never the return
            // type, so context(A) B.(C, D) -> E resolves to Function3.
            val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor: ClassDescriptor = if (suspendFunction) {
                builtIns.getSuspendFunction(arity)
            } else {
                builtIns.getFunction(arity)
            }
            var result = annotations
            if (receiverType != null) {
                val marker = n_2.extensionFunctionType
                // The receiver marker is added only when absent, so repeated calls never duplicate
                // it. getAnnotatedReceiverType and getParameterArguments depend on this marker to
                // find the receiver.
                if (!result.hasAnnotation(marker)) {
                    val withMarker = result + BuiltInAnnotationDescriptor(builtIns, marker, emptyMap(), false)
                    result = if (withMarker.isEmpty()) emptyAnnotations else annotationsCompanion.create(withMarker)
                }
            }
            if (!contextReceiverTypes.isEmpty()) {
                val count = contextReceiverTypes.size
                val marker = n_2.contextFunctionTypeParams
                // The stored count equals contextReceiverTypes.size, which getLeadingArgumentCount
                // later reads back to split the argument list.
                if (!result.hasAnnotation(marker)) {
                    val countName = StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
                    val countValue = IntValue(count)
                    val values = mapOf(countName to countValue)
                    val withMarker = result + BuiltInAnnotationDescriptor(builtIns, marker, values, false)
                    result = if (!withMarker.isEmpty()) annotationsCompanion.create(withMarker) else emptyAnnotations
                }
            }
            return KotlinTypeFactory.simpleNotNullType(TypeAttributesKt.toDefaultAttributes(result), classDescriptor, arguments as List<S_2>)
        }

        /** Base64-encodes [data], breaking lines after every 19 groups (76 characters). */
        @JvmStatic
        fun encodeBase64Lines(data: ByteArray): ByteArray {
            var length = data.size
            val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
            var outputLength = length / 3 * 4
            if (length % 3 > 0) {
                outputLength += 4
            }
            // Output size is 4 characters per started 3-byte group plus one newline per started
            // 57-byte line, since 57 bytes make 19 groups of 76 characters. For 4 input bytes that
            // is 4 + 4 + 1 = 9 bytes; empty input gives an empty array.
            val output = ByteArray(if (length > 0) outputLength + ((length - 1) / 57 + 1) else outputLength)
            var inputIndex = 0
            var groupsLeft = 19
            var outputIndex = 0
            while (true) {
                val nextIndex = inputIndex + 3
                if (nextIndex > length) {
                    break
                }
                val bits = ((data[inputIndex].toInt() and 0xff) shl 16) or
                    ((data[inputIndex + 1].toInt() and 0xff) shl 8) or
                    (data[inputIndex + 2].toInt() and 0xff)
                output[outputIndex] = alphabet[(bits shr 18) and 0x3f]
                output[outputIndex + 1] = alphabet[(bits shr 12) and 0x3f]
                output[outputIndex + 2] = alphabet[(bits shr 6) and 0x3f]
                output[outputIndex + 3] = alphabet[bits and 0x3f]
                val afterGroup = outputIndex + 4
                // After the 19th group a newline is written and the group counter resets, so every
                // full line is exactly 76 characters followed by byte 10.
                if (--groupsLeft == 0) {
                    outputIndex += 5
                    output[afterGroup] = 10
                    groupsLeft = 19
                } else {
                    outputIndex = afterGroup
                }
                inputIndex = nextIndex
            }
            // One leftover byte gives 8 bits shifted left by 4 into two 6-bit characters, then two
            // '=' pad bytes and the closing newline.
            if (inputIndex == length - 1) {
                val bits = (data[inputIndex].toInt() and 0xff) shl 4
                output[outputIndex] = alphabet[(bits shr 6) and 0x3f]
                output[outputIndex + 1] = alphabet[bits and 0x3f]
                output[outputIndex + 2] = 61
                output[outputIndex + 3] = 61
                output[outputIndex + 4] = 10
            } else {
                length -= 2
                // Two leftover bytes give 16 bits shifted left by 2 into three 6-bit characters,
                // then one '=' pad byte and the closing newline.
                if (inputIndex == length) {
                    val bits = ((data[inputIndex].toInt() and 0xff) shl 10) or ((data[inputIndex + 1].toInt() and 0xff) shl 2)
                    output[outputIndex] = alphabet[(bits shr 12) and 0x3f]
                    output[outputIndex + 1] = alphabet[(bits shr 6) and 0x3f]
                    output[outputIndex + 2] = alphabet[bits and 0x3f]
                    output[outputIndex + 3] = 61
                    output[outputIndex + 4] = 10
                } else if (outputIndex > 0 && groupsLeft != 19) {
                    output[outputIndex] = 10
                }
            }
            return output
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun extractParameterName(type: y_2): Name? {
            val annotation = type.annotations.findAnnotation(n_2.parameterName) ?: return null
            // Only the single argument of the annotation is read. A name that is not a valid
            // identifier yields null.
            val argument = (annotation.allValueArguments.values as Iterable<*>).singleOrNull()
            val value: ConstantValue<*>? = if (argument is v_2) argument else null
            if (value != null) {
                var name = value.value as String?
                if (name != null) {
                    if (!Name.isValidIdentifier(name)) {
                        name = null
                    }
                    if (name != null) {
                        return Name.identifier(name)
                    }
                }
            }
            return null
        }

        /** Floors values above -16384 by shifting them into the positive range before truncating. */
        @JvmStatic
        fun fastFloor(value: Float): Int {
            // Truncation toward zero becomes a floor once the value is shifted positive. For
            // example, -2.5 becomes 16381.5, truncates to 16381 and gives -3. At or below -16384
            // the sum is not positive, so the result rounds toward zero instead.
            return (value + 16384.0).toInt() - 16384
        }

        @JvmStatic
        fun createViewModel(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
            // Hilt's factory for the activity's @HiltViewModel classes: their keys and the
            // ViewModel component builder come from the activity's entry point; other classes go
            // to delegateFactory.
            return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)
        }

        @JvmStatic
        fun allocationSize(bitmap: Bitmap): Int {
            // A recycled bitmap has no allocation to measure, so it throws instead of returning 0.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message)
            }
            val allocationByteCount: Int = try {
                bitmap.allocationByteCount
            } catch (error: Exception) {
                // Fallback estimate from bytes per pixel. For example, 100 x 50 ARGB_8888 gives
                // 5000 pixels × 4 = 20000 bytes. Any config not listed is assumed to be 4 bytes
                // per pixel.
                val width = bitmap.width
                val pixels = bitmap.height * width
                val config = bitmap.config
                (if (config == Bitmap.Config.ALPHA_8) {
                    1
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    2
                } else if (config == Bitmap.Config.RGBA_F16) {
                    8
                } else {
                    4
                }) * pixels
            }
            return allocationByteCount
        }
    }
}
