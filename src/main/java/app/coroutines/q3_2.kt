// material3's Typography as the renamed package names it (hands on to h0.q3_2).
package app.coroutines

typealias q3_2 = h0.q3_2
