package app.ui.adversereason

import common.RestartLambdas
import handlers.ReasonHandler
import app.state.runtime.Z_2

/**
 * REASONS holds six fixed labels in display order.
 */
object AdverseReasonDialog {
    @JvmField
    val REASONS: List<*> = g7.s_2.z(
        arrayOf("Snow", "Ice", "Sleet", "Fog", "Unusual road conditions", "Unusual traffic conditions")
    )

    @JvmStatic
    fun showReasonDialog(
        onDismissRequest: s7.a_2,
        onSubmit: ReasonHandler?,
        composer: k0.s_2,
        changed: Int
    ) {
        composer.c0(1210690341)
        // If the caller left the onDismissRequest bits (mask 0xe) unset, they are filled here with
        // 4 or 2. The same is done for onSubmit in mask 0x70, with 32 or 16.
        val dismissChanged = if ((changed and 0xe) == 0) {
            (if (composer.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x70) == 0) {
            dismissChanged or (if (composer.f(onSubmit)) 32 else 16)
        } else {
            dismissChanged
        }
        // With both parameters marked unchanged the masked value is 2 | 16 = 18. Only then can the
        // body be skipped.
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.U()
        } else {
            composer.a0(-933670486)
            var selected = composer.O()
            val empty = k0.n_2.a
            // Two holders are created on first use: the selection flag starts false and the reason
            // text starts "".
            if (selected === empty) {
                selected = k0.b_2.t(false)
                composer.l0(selected)
            }
            val isSelectedState = selected as Z_2
            var reasonText = B2.a_2.m(-933668697, composer, false)
            if (reasonText === empty) {
                reasonText = k0.b_2.t("")
                composer.l0(reasonText)
            }
            val reasonTextState = reasonText as Z_2
            composer.p(false)
            // Only the onDismissRequest bits of dirty are forwarded, joined with the fixed 0x1b0.
            g7.D_2.a(
                onDismissRequest,
                y1.r_2(false, 3),
                s0.c_2.e(
                    191156348,
                    ReasonDialogContent(onDismissRequest, isSelectedState, reasonTextState, onSubmit, 1),
                    composer
                ),
                composer,
                (dirty and 0xe) or 0x1b0,
                0
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // The restart lambda receives the caller's original changed value, not dirty.
            scope.d = RestartLambdas(onDismissRequest, changed, 24, onSubmit)
        }
    }
}
