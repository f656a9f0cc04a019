// k0.n_2 (Composer.Companion, `a` = Composer.Empty) under the renamed package app.state.runtime.
package app.state.runtime

typealias n_2 = k0.n_2
