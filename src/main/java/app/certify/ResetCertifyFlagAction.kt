/*
 * Hides one dialog and ignores the argument: kind 0 clears dialogVisible, and any other kind
 * clears allSignedDialogVisible.
 */
package app.certify

class ResetCertifyFlagAction(val screenModel: CertifyScreenModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> screenModel.dialogVisible.value = false
            else -> screenModel.allSignedDialogVisible.value = false
        }
        return Unit
    }
}
