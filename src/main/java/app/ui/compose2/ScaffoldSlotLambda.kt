package app.ui.compose2

/**
 * Kind 0 allows null content, but any other kind throws on null content when it runs.
 */
class ScaffoldSlotLambda(
    val kind: Int,
    val content: Function2<k0.s_2, Int, Unit>?,
) : Function3<Any?, k0.s_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: k0.s_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when inputs are unchanged and the composer can skip
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // content always gets 0 as its changed flags, whatever changed holds.
                    content?.invoke(composer, 0)
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    content!!.invoke(composer, 0)
                } else {
                    composer.U()
                }
            }
        }
    }
}
