// material's Colors under its minified name (c surface, d isLight: TextCalls.kt).
package c0

typealias w_2 = androidx.compose.material.Colors
