// s7.k_2 under the renamed package app.func.
package app.func

typealias k_2 = s7.k_2
