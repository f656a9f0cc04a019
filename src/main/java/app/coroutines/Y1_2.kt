// material3's SheetValue under its minified name.
package app.coroutines

typealias Y1_2 = androidx.compose.material3.SheetValue
