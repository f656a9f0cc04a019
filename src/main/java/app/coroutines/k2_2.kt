// material3's TextFieldColors as the renamed package names it (hands on to h0.k2_2).
package app.coroutines

typealias k2_2 = h0.k2_2
