// Compose's Density (what converts dp and sp units) under the readable name compiled code gives it.
package app.unit

typealias UnitContext = androidx.compose.ui.unit.Density
