// material's Shapes under its minified name (b its medium shape: TextCalls.kt).
package app.belrovan

typealias d1_2 = androidx.compose.material.Shapes
