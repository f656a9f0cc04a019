// The type R8 gave Composer.Empty under its minified name: any value a slot may hold.
package app.state.runtime

typealias U_2 = Any
