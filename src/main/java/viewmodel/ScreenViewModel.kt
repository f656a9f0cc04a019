// The screen model a compiled body draws from, kept untyped in its field and cast at use.
package viewmodel

typealias ScreenViewModel = Any
