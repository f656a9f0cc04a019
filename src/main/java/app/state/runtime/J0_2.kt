// The runtime's slot writer of an older ComposerImpl layout under its minified name (runtime 1.12.1's SlotWriter is internal): a library internal that no path of the program reaches.
// a advances by a count, c is an anchor's index, t_2 the current group.
package app.state.runtime

abstract class J0_2 {
    abstract val t_2: Int
    abstract fun a(amount: Int)
    abstract fun c(anchor: k0.a_2): Int
}
