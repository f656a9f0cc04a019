// ComposeUiNode's factory and setters (X0.j_2) under the readable names the cleaned DVIR defect rows use.
package app.node

object NodeOps {
    val factory: Function0<*> = X0.j_2.b
    val setMeasurePolicy: Function2<*, *, *> = X0.j_2.f
    val setLocalMap: Function2<*, *, *> = X0.j_2.e
    val setCompositeKeyHash: Function2<*, *, *> = X0.j_2.g
    val setModifier: Function2<*, *, *> = X0.j_2.d
}
