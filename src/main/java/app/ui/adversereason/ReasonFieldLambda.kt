package app.ui.adversereason

/**
 * The reason field's value-change handler (kind 0): the field is read-only, its value set by the menu (ActionLambda
 * case 7), so a typed change is dropped. The compiled body is not in the tree; this is a reading of its caller.
 */
class ReasonFieldLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
