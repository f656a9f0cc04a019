// ComposeUiNode's factory and setters (X0.j_2) under the readable names the cleaned pagination buttons use.
package app.ui.node

object NodeOps {
    val constructor: Function0<*> = X0.j_2.b
    val setMeasurePolicy: Function2<*, *, *> = X0.j_2.f
    val setLocals: Function2<*, *, *> = X0.j_2.e
    val setKeyHash: Function2<*, *, *> = X0.j_2.g
    val setModifier: Function2<*, *, *> = X0.j_2.d
}
