// material3's CheckboxColors under the readable name compiled code gives it.
package app.material

typealias ToggleColors = androidx.compose.material3.CheckboxColors
