// A selection handle's drag observer as the copied handle code keys it (its selection manager and which handle), under its minified name.
package b0

class X_2(@JvmField val a: c0_2, @JvmField val b: Boolean)
