// Voyager-Hilt's ScreenModelEntryPoint under its minified name (its member b, screenModels, is in app/state/runtime/MiscCalls.kt).
package o3

typealias a_2 = cafe.adriel.voyager.hilt.ScreenModelEntryPoint
