// The type R8 gave Composer.Empty (k0.n_2.a) under its minified name: any value a slot may hold.
package app.state.runtime

typealias U_2 = Any
