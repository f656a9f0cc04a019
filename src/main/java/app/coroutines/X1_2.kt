// material3's SheetState under its minified name (e its anchored draggable state: TextCalls.kt).
package app.coroutines

typealias X1_2 = androidx.compose.material3.SheetState
