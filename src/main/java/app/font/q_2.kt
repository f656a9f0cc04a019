// FontFamily's minified name as the renamed package names it (hands on to m1.q_2).
package app.font

typealias q_2 = m1.q_2
