// Compose's TextGeometricTransform under the readable name compiled code gives it.
package app.style

typealias GeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
