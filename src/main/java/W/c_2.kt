// foundation's TextContextMenuDataTraverseKey holder under its minified name: a the key its context menu data nodes share,
// an object the library keeps private (read through reflection).
package W

object c_2 {
    @JvmField val a: Any = Class.forName("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuDataTraverseKey")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)!!
}
