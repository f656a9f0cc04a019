package unsigned

// The certify screen's unsigned days list (CertifyScreen, its rows DateRow) and its model under the names ScreenContentLambda gives them.

typealias UnsignedDatesList = app.certify.CertifyScreen

typealias UnsignedDatesState = app.certify.CertifyScreenModel
