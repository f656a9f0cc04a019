// Compose's PaddingValues (a scaffold's content padding) under the readable name the compiled code gives it.
@file:JvmName("ColumnScopeKt")
package layout

typealias ColumnScope = androidx.compose.foundation.layout.PaddingValues
