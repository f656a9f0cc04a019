// Voyager's Navigator under its minified name (its members f and c are in app/state/runtime/MiscCalls.kt).
package q3

typealias b_2 = cafe.adriel.voyager.navigator.Navigator
