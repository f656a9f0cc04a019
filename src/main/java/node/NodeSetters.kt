// ComposeUiNode's factory and setters (X0.j_2) under the readable names the cleaned duty-status body uses.
package node

object NodeSetters {
    val nodeFactory: Function0<*> = X0.j_2.b
    val setMeasurePolicy: Function2<*, *, *> = X0.j_2.f
    val setCompositionLocals: Function2<*, *, *> = X0.j_2.e
    val setKeyHash: Function2<*, *, *> = X0.j_2.g
    val setModifier: Function2<*, *, *> = X0.j_2.d
}
