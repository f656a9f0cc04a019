// A lazy layout's item content factory (a: its saveable state holder, b: its item provider): stands in for the library's LazyLayoutItemContentFactory, whose holder is private to it.
package M

class v_2(@JvmField val a: Any?, @JvmField val b: () -> Any?)
