// material's SwipeToDismiss statics under their minified holder: a the dismiss threshold (56 dp).
package app.belrovan

object s1_2 {
    @JvmField val a: Float = 56f
}
