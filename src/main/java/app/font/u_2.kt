// FontStyle's minified name as the renamed package names it (hands on to m1.u_2); `invoke` for Java boxes the value, as compiled Java takes it.
package app.font

import androidx.compose.ui.text.font.FontStyle

object u_2 {
    @JvmStatic operator fun invoke(value: Int) = m1.u_2(value)

    @JvmStatic @JvmName("invoke") fun invokeBoxed(value: Int): FontStyle? = m1.u_2(value)
}
