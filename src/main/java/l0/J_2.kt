// A runtime composition context's stack-trace source (i: the entries of a group) under its minified name, absent from runtime 1.12.1: a library internal that no path of the program reaches.
package l0

abstract class J_2 {
    abstract fun i(group: Any?): List<Any?>
}
