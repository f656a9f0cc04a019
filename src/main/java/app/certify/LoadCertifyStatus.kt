/*
 * Suspends until the model's status loader finishes its load call.
 */
package app.certify

suspend fun LoadCertifyStatus(screenModel: CertifyScreenModel) {
    screenModel.certifyStatusLoader.load()
}
