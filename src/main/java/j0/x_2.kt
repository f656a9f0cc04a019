@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// material3's motion scheme tokens (FastSpatial, FastEffects...) under their minified name.
package j0

typealias x_2 = androidx.compose.material3.tokens.MotionSchemeKeyTokens
