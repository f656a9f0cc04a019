// The snackbar host's fade-in/fade-out state, as the renamed package names it (hands on to c0.r0_2).
package app.belrovan

typealias r0_2 = c0.r0_2
