// An enter or exit transition's data (fade, slide, size change, scale, hold, effects) under its minified name; a [defaults] bit leaves that part out.
package z

class X_2(
    @JvmField val fade: Any?, @JvmField val slide: V_2?, @JvmField val changeSize: w_2?, @JvmField val scale: Any?,
    @JvmField val hold: Boolean, @JvmField val effects: Map<*, *>?, defaults: Int,
)
