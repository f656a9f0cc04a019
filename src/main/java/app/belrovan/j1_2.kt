// material's SnackbarHostState under its minified name (a its current snackbar, read as a state: TextCalls.kt).
package app.belrovan

typealias j1_2 = androidx.compose.material.SnackbarHostState
