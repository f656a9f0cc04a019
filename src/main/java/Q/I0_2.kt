// foundation's text minimum-size holder (layout direction, density, font resolver, style, typeface, and the size they give) under its minified name: a library internal with no public form; ComposableContentLambda's branch 6, which builds it, is reached by no path.
package Q

class I0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
}
