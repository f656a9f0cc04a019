package compose.unit

/** Something whose size is measured on demand. */
interface LayoutSizeSource {
    fun measure(): Any?
}

/** A measured size. */
class LayoutSizeValue(val value: Any?)
