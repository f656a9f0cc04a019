// A list iterator under its minified name, as compiled code walks a built list (to check: the exact iterator class R8 renamed is not known; only hasNext and next are used).
package X0

typealias r_2 = ListIterator<*>
