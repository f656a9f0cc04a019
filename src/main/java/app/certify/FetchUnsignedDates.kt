/*
 * Calls the model's unsigned-dates use case and discards its result.
 */
package app.certify

suspend fun FetchUnsignedDates(screenModel: CertifyScreenModel) {
    screenModel.getUnsignedUseCase()
}
