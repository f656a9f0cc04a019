// The R8-merged static holder O5.e_2: snippets R8 outlined from compiled code (string building, a text size in a group, a layout node's policy and locals), as app/devices/TextUtils2.kt writes them out.
package O5

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.state.runtime.LayoutNodes
import app.state.runtime.textUnitBits
import app.state.runtime.value
import kotlin.jvm.internal.Reflection

object e_2 {
    /** A text size of [size] dp (scaled like the layout), computed in a replace group under [key] (TextUtils2.colorInGroup); packed. */
    @JvmStatic
    fun d(composer: Composer, key: Int, size: Int, composer2: Composer): Long {
        composer.startReplaceGroup(key)
        val textSize = composer2.value { utils.dpToSp(utils.adaptiveDp(size)) }
        composer.endReplaceGroup()
        return textUnitBits(textSize)
    }

    /** A layout node's measure policy and composition locals set; gives the setter of its key hash (TextUtils2.updateComposition). */
    @JvmStatic
    fun e(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        LayoutNodes.setPolicyAndLocals(composer, policy, locals)

    /** Ends the current node or replace group, opens a replace group under [key] (left open) and reads [state] (TextUtils2.readStateValue). */
    @JvmStatic
    fun f(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    @JvmStatic
    fun j(first: String?, second: String?): String = first + second

    @JvmStatic
    fun k(first: String?, second: String?, third: String?): String = first + second + third

    /** Appends the qualified name of [kotlinClass] and [suffix] to [builder] and gives all of it (TextUtils2.appendClassNameWithSuffix). */
    @JvmStatic
    fun n(reflection: Any?, kotlinClass: Class<*>, builder: StringBuilder, suffix: String): String =
        builder.append(Reflection.getOrCreateKotlinClass(kotlinClass).qualifiedName).append(suffix).toString()

    @JvmStatic
    fun o(kotlinClass: Class<*>, suffix: String): StringBuilder = StringBuilder().append(kotlinClass).append(suffix)

    @JvmStatic
    fun p(start: String?, end: Char): StringBuilder = StringBuilder().append(start).append(end)

    /** [modifier] clipped to a rounded rectangle of [radius] dp, then a replace group under [key] opened for the caller to end (TextUtils2.paddingModifier). */
    @JvmStatic
    fun r(radius: Float, modifier: Modifier, composer: Composer, key: Int): Modifier {
        val result = modifier.clip(RoundedCornerShape(radius.dp))
        composer.startReplaceGroup(key)
        return result
    }

    @JvmStatic
    fun v(reflection: Any?, kotlinClass: Class<*>, builder: StringBuilder, suffix: String): String =
        n(reflection, kotlinClass, builder, suffix)
}
