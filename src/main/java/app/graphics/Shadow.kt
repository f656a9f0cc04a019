// Compose's Shadow under the name the text savers' restorer uses.
package app.graphics

typealias Shadow = androidx.compose.ui.graphics.Shadow
