// k0.s_2 (the Composer) under the renamed package app.state.runtime.
package app.state.runtime

typealias s_2 = k0.s_2
