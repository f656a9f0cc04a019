// Compose's Brush under the readable name app/belrovan/signing/DvirScreenLambda imports.
package app.ui.graphics

typealias PaintBrush = androidx.compose.ui.graphics.Brush
