// The R8-merged static holder a.a_2: kotlin-reflect's javaField and javaMethod, and material's Card as compiled code calls it (packed colour, elevation in dp, default mask).
package a

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.packedColor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

object a_2 {
    /** KProperty.javaField. */
    @JvmStatic
    fun E(property: KProperty<*>): Field? = property.javaField

    /** KFunction.javaMethod. */
    @JvmStatic
    fun F(function: KFunction<*>): Method? = function.javaMethod

    /**
     * material's Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); R8 left out contentColor
     * and border, which its callers leave at their defaults. Bit i of [default] is Card's parameter i.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier?, shape: Shape?, backgroundColor: Long, elevation: Float, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        composer.call {
            val color = if (given(2)) packedColor(backgroundColor) else MaterialTheme.colors.surface
            Card(
                if (given(0)) modifier!! else Modifier,
                if (given(1)) shape!! else MaterialTheme.shapes.medium,
                color,
                contentColorFor(color),
                null,
                if (given(5)) Dp(elevation) else 1.dp,
                content as @Composable () -> Unit,
            )
        }
    }

    /** b with the background as a Color (the app palette's slots). */
    @JvmStatic
    fun b(modifier: Modifier?, shape: Shape?, backgroundColor: androidx.compose.ui.graphics.Color, elevation: Float, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        b(modifier, shape, backgroundColor.value.toLong(), elevation, content, composer, changed, default)
}
