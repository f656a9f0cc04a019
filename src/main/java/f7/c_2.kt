// Kotlin's Function (the base of every function type) under its minified name, an interface Java may extend.
package f7

interface c_2 : Function<Any?>
