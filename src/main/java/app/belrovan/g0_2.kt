// material's DrawerState under its minified name, as the renamed package names it (hands on to c0.g0_2).
package app.belrovan

typealias g0_2 = c0.g0_2
