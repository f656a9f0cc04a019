/*
 * Captures every argument of one showImageRow call so that Compose can draw the same row again
 * when it invokes this lambda with a composer.
 */
package app.permissions

import app.state.runtime.ComposeNodeHelper
import app.state.runtime.Composer
import app.devices.ScreenContent
import app.compose.util.Element
import app.func.ComposeLambda
import app.func.UnaryLambda

// Gọi lại showImageRow với cờ thay đổi đã cập nhật khi recompose.
class ImageVectorInvoker(
    @JvmField val screen: ScreenContent,
    @JvmField val imageVector: Element,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField val onToggle: UnaryLambda,
    @JvmField val checked: Boolean,
    @JvmField val tint: String?,
    @JvmField val flags: Int,
    @JvmField val modifierFlags: Int
) : ComposeLambda {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val composer = p0 as Composer
        p1 as Int
        // The lowest bit is forced on before ComposeNodeHelper.updateFlags, so stored flags 6
        // enter the update as 7 and flags 7 stay 7.
        val flags2 = ComposeNodeHelper.updateFlags(flags or 1)
        // All stored row arguments pass through unchanged; only the composer and the recomputed
        // flags are new on each call.
        screen.showImageRow(
            imageVector,
            label,
            enabled,
            onToggle,
            checked,
            tint,
            composer,
            flags2,
            modifierFlags
        )

        // Unit is returned to satisfy ComposeLambda's Any result.
        return Unit
    }
}
