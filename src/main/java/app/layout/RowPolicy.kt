// Compose's MeasurePolicy (a row's) under a readable name.
@file:JvmName("RowPolicyKt")
package app.layout

typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy
