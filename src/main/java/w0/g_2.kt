// The position of a traced value in the slot table (its group a, and its slot b, null for the group's aux value)
// under its minified name: a library internal that no path of the program reaches.
package w0

class g_2(@JvmField val a: Int, @JvmField val b: Int?)
