package app.callback

/** The component field's label and trailing icon slots (its decoration box's): none drawn. */
object ComponentFieldSingletons {
    @JvmField val label: Any? = null
    @JvmField val trailingIcon: Any? = null
}
