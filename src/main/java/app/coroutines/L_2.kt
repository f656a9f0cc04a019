// material3's ColorScheme under its minified name (G its surfaceContainerHighest: TextCalls.kt).
package app.coroutines

typealias L_2 = androidx.compose.material3.ColorScheme
