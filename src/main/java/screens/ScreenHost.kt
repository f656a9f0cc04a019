package screens

// The certify screen, its model and a row's pick of a shipping document under the names ScreenContentLambda gives them.

typealias ScreenHost = app.certify.CertifyScreen

typealias ScreenState = app.certify.CertifyScreenModel

typealias DocumentSelectionAction = app.dashboard.RadioOptionSelector
