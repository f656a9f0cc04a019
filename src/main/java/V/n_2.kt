// The chat input field's container (kind 13, over the field's colours) that ComposeLambda's kind 12 hands the field. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package V

class n_2(private val colors: Any?, private val kind: Int)
