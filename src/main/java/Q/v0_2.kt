// foundation's text minimum-size computation under its minified name: a library internal with no public form that no path of the program reaches.
package Q

object v0_2 {
    @JvmStatic fun b(style: Any?, density: Any?, fontFamilyResolver: Any?): Long = throw UnsupportedOperationException()
}
