// material's ResistanceConfig (a swipe's resistance past its bounds) under its minified name.
package app.belrovan

typealias O0_2 = androidx.compose.material.ResistanceConfig
