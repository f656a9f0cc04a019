// The signature pad screen's model under the name the compiled callers import: app.signature.ui.SignatureViewModel.
package signpad

typealias SignpadViewModel = app.signature.ui.SignatureViewModel
