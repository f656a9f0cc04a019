// The switch map R8 made for a `when` over the text field's Handle (cursor, selection start, selection end), under its minified name.
package b0

object e0 {
    @JvmField val `$SwitchMap$Q$S_2` = intArrayOf(1, 2, 3)
}
