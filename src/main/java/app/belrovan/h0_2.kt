// material's DrawerValue under its minified name, as the renamed package names it (hands on to c0.h0_2).
package app.belrovan

typealias h0_2 = c0.h0_2
