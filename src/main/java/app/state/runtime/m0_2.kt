// k0.m0_2 (CompositionLocalMap) under the renamed package app.state.runtime.
package app.state.runtime

typealias m0_2 = k0.m0_2
