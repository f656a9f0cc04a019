/*
 * Holds fixed display values and, when invoked with a Composer as the first argument, passes them
 * with that composer to android.support.v4.media.session.a_2.s; the second argument is ignored and
 * Unit is returned.
 */
package app.ui.popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableParams(
    val title: String,
    val subtitle: String,
    val iconSize: Float,
    val color: Long,
    val elevation: Float?,
    val modifier: Modifier,
    val padding: Float,
    val radius: Float?,
    val enabled: Boolean?,
    val type: Int,
    val type_r: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val s = p1 as Composer
        // type goes through k0.b_2.A with its lowest bit forced on, so 4 becomes 5 and 5 stays 5,
        // while type_r is passed unchanged.
        android.support.v4.media.session.a_2.s(
            title,
            subtitle,
            iconSize,
            color,
            elevation,
            modifier,
            padding,
            radius,
            enabled,
            s,
            k0.b_2.A(type or 1),
            type_r
        )
        return Unit
    }
}
