// The R8-merged static holder android.support.v4.media.session.a_2 (library members): kotlin-reflect's asTypeProjection and MemberSignature.fromJvmMemberSignature, and material's Divider as compiled code calls it.
package android.support.v4.media.session

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import eld.util.getLogStatusLabel
import app.state.runtime.call
import app.state.runtime.packedColor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object a_2 {
    /**
     * The first part the home screen's column draws, above its navigator (MainScreenContent). What it
     * draws is not known (to check); it draws nothing here.
     */
    @JvmStatic
    @Composable
    fun v() {
    }

    /** The tracking service's foreground notification (TrackingService): the services' ongoing notification, no text. */
    @JvmStatic
    fun I(context: android.content.Context): android.app.Notification = app.eld.service.startForegroundNotification(context, null)

    /** KotlinType.asTypeProjection. */
    @JvmStatic
    fun A(type: KotlinType): TypeProjection = TypeUtilsKt.asTypeProjection(type)

    /**
     * MemberSignature.fromJvmMemberSignature. kotlin-reflect keeps no Kotlin metadata, so Kotlin sees MemberSignature.Companion
     * as a nested Java class and not as the static field that holds it; the field is read by reflection.
     */
    @JvmStatic
    fun S(signature: JvmMemberSignature): MemberSignature =
        (MemberSignature::class.java.getField("Companion").get(null) as MemberSignature.Companion).fromJvmMemberSignature(signature)

    /** g with a Color (the theme's colours are Colors). */
    @JvmStatic
    fun g(modifier: Modifier?, color: androidx.compose.ui.graphics.Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) =
        g(modifier, color.value.toLong(), thickness, startIndent, composer, changed, default)

    /** material's Divider(modifier, color, thickness dp, startIndent dp); bit i of [default] is its parameter i. */
    @JvmStatic
    fun g(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            Divider(
                if (given(0)) modifier!! else Modifier,
                if (given(1)) packedColor(color) else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                if (given(2)) Dp(thickness) else 1.dp,
                if (given(3)) Dp(startIndent) else 0.dp,
            )
        }
    }

    /**
     * The driving pop-up's road report button: the [icon] drawable and [label] on [color]; a tap gives
     * [type] to [onClick] (ScreenActions, or the weigh station's choice).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(label: String?, icon: Int, color: Long, type: Any?, onClick: Function1<*, *>?, composer: Composer, changed: Int) = composer.call {
        Button(onClick = { (onClick as (Any?) -> Any?)(type) }, colors = ButtonDefaults.buttonColors(containerColor = packedColor(color))) {
            Icon(painterResource(icon), null, tint = Color.Unspecified)
            if (label != null) Text(label, color = Color.White)
        }
    }

    // The feedback questions' renderers (QuestionRenderers.kt): input, radio, textarea, checkbox; [divider] under all but the last question.
    @JvmStatic fun r(question: com.caltafen.domain.model.Question, divider: Boolean, composer: Composer, changed: Int) =
        composer.call { WrittenQuestion(question, divider, singleLine = true) }
    @JvmStatic fun o(question: com.caltafen.domain.model.Question, divider: Boolean, composer: Composer, changed: Int) =
        composer.call { RadioQuestion(question, divider) }
    @JvmStatic fun q(question: com.caltafen.domain.model.Question, divider: Boolean, composer: Composer, changed: Int) =
        composer.call { WrittenQuestion(question, divider, singleLine = false) }
    @JvmStatic fun d(question: com.caltafen.domain.model.Question, style: androidx.compose.ui.text.TextStyle?, divider: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call { CheckboxQuestion(question, if (defaults and 2 != 0) null else style, divider) }
    /** The call-rating questionnaire's rating question (ScreenContent's branch 5). Its body exists nowhere in the tree; reached by no path. */
    @JvmStatic fun p(question: com.caltafen.domain.model.Question, divider: Boolean, holder: app.ui.call.ScreenContentHolder, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException()

    /** The day's clocks, larger text (the home's clocks lambda, DailyTimersLambda kind 0): MergedComposables.dailyTimersLarge. */
    @JvmStatic
    fun f(modifier: Modifier, timers: com.caltafen.domain.model.DailyTimersResponse?, composer: Composer, changed: Int) =
        MergedComposables.dailyTimersLarge(modifier, timers, composer, changed)

    /** The day's clocks, phone sizes (DailyTimersLambda's other kind): MergedComposables.dailyTimers. */
    @JvmStatic
    fun e(modifier: Modifier, timers: com.caltafen.domain.model.DailyTimersResponse?, composer: Composer, changed: Int) =
        MergedComposables.dailyTimers(modifier, timers, composer, changed)

    /** The day's log dialog (LogDialogContent's other kind): the package's k, as LogItemRenderer calls it. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun k(log: com.caltafen.domain.model.Log, context: android.content.Context, preference: com.caltafen.domain.repository.IPreference,
          isNetworkConnected: Boolean, onEdit: ((com.caltafen.domain.model.Log) -> Unit)?, onDismiss: () -> Unit) =
        android.support.v4.media.session.k(log, context, preference, isNetworkConnected, onEdit, onDismiss)

    /** k with the Composer passed, as the side sheet's DailyLogCard calls it (no bit of [defaults] is read: the card passes every argument). */
    @JvmStatic
    fun k(log: com.caltafen.domain.model.Log, context: android.content.Context, preference: com.caltafen.domain.repository.IPreference,
          isNetworkConnected: Boolean, onEdit: ((com.caltafen.domain.model.Log) -> Unit)?, onDismiss: Function0<*>, composer: Composer, changed: Int,
          defaults: Int) = composer.call { k(log, context, preference, isNetworkConnected, onEdit) { onDismiss() } }

    /** A row of a log's details (ScreenContentLambda case 6): [label] and [value], or the [log]'s status when [log] is given; [bold] sets the label bold. */
    @JvmStatic
    fun l(label: String, value: String, bold: Boolean, log: com.caltafen.domain.model.Log?, composer: Composer, changed: Int, defaults: Int) = composer.call {
        androidx.compose.foundation.layout.Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(label, fontWeight = if (bold) androidx.compose.ui.text.font.FontWeight.Bold else null, color = app.theme.LocalAppColors.current.textPrimary)
            Text(log?.getLogStatusLabel() ?: value, Modifier.padding(start = 8.dp), color = app.theme.LocalAppColors.current.textPrimary)
        }
    }
}
