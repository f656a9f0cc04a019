/*
 * Composable body of the signature screen. Unless Compose lets it skip, it applies the landscape
 * padding from the theme and renders the bordered layout. That layout gets a header derived from
 * the screen state, a back action on the screen model, a footer holding the driver, mechanic and
 * third pad refs, and a done flag.
 */
package app.defect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.signature.SignaturePad
import app.ui.border.BorderHelper
import app.ui.compose2.AppTheme
import kotlin.jvm.internal.Ref.ObjectRef

class SignatureScreenContent(
    private val state: DefectScreen,
    private val checkBoxNeedCorrection: MutableState<Boolean>,
    private val checkBoxCorrected: MutableState<Boolean>,
    private val screenModel: DefectScreenModel,
    private val driverPadRef: ObjectRef<SignaturePad?>,
    private val mechanicPadRef: ObjectRef<SignaturePad?>,
    private val signaturePadRef: ObjectRef<SignaturePad?>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping leaves the earlier output in place, so the checkbox states and screen flags
            // are not read in this pass.
            composer.skipToGroupEnd()
        } else {
            // The padded modifier is computed on every pass that is not skipped and is passed only
            // to the border layout.
            val modifierLandscape = AppTheme.landscapePadding(composer, Modifier)
            // Signed wins over edit, so a screen that is both shows "Complete". done is true
            // only when both checkboxes are checked.
            BorderHelper.render(
                modifier = modifierLandscape,
                header = if (state.isSigned) "Complete" else if (state.isEdit) "Edit" else "Create",
                onBack = ScreenModelAction(screenModel, 1),
                footer = SignatureFooter(
                    state,
                    driverPadRef,
                    screenModel,
                    mechanicPadRef,
                    signaturePadRef
                ),
                done = checkBoxNeedCorrection.value && checkBoxCorrected.value,
                composer = composer
            )
        }
    }
}
