// A runtime stack-trace entry (an older layout than runtime 1.12.1's ComposeStackTraceFrame) under its minified name: a library internal that no path of the program reaches.
package w0

class a_2(@JvmField val b: Any?, @JvmField val a: Any?)
