// Voyager's ScreenDisposable under its minified name.
package j3

typealias b_2 = cafe.adriel.voyager.core.lifecycle.ScreenDisposable
