// The popup position provider a material3 tooltip is placed by, under its minified name.
package app.coroutines

typealias g3_2 = androidx.compose.ui.window.PopupPositionProvider
