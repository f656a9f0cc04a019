// s7.a_2 under the renamed package app.func.
package app.func

typealias a_2 = s7.a_2
