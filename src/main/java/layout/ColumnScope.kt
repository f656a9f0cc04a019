// Compose's ColumnScope under a readable name.
@file:JvmName("ColumnScopeKt")
package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
