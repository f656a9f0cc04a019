// The signature pad view under its minified name: app.signature.SignaturePad (its c, clear, and o, drew, are in app/state/runtime/ActionDispatcherNames.kt).
package i4

typealias c_2 = app.signature.SignaturePad
