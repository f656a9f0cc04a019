// s7.n_2 under the renamed package app.func.
package app.func

typealias n_2 = s7.n_2
