package app.ui.support

import app.belrovan.signing.ScrollOrientation

/** A scroll position along an orientation. */
class ScrollSnapshot(val orientation: ScrollOrientation, var position: Float)

/** Something that gives a state on demand. */
interface SupportProvider {
    fun state(): Any?
}
