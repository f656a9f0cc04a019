// The chat input field's placeholder that ComposeLambda's kind 12 hands the field. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package q6

object b_2 {
    val a: Any get() = throw UnsupportedOperationException()
}
