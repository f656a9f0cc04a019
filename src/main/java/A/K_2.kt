// The home view model's merged click actions under their minified name (the tree's HomeClickAction).
package A

typealias K_2 = app.ui.compose2.HomeClickAction

/** The merged click lambda's kinds that hold a plain listener (27, 28: the permission cards): a click calls it. */
fun K_2(listener: Function0<Unit>, kind: Int): Function0<Unit> = { listener() }
