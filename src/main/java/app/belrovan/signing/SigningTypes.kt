package app.belrovan.signing

/** One stroke of a drawn signature: its points. */
class SignatureStroke(val points: List<androidx.compose.ui.geometry.Offset>)

/** Whether signing is on. */
class SigningConfig(val enabled: Boolean)

/** The direction a scrollable signature view scrolls in. */
enum class ScrollOrientation { Vertical, Horizontal }
