// s7.o_2 under the renamed package app.func.
package app.func

typealias o_2 = s7.o_2
