// material's ScaffoldState under its minified name, as the renamed package names it (hands on to c0.c1_2).
package app.belrovan

typealias c1_2 = c0.c1_2
