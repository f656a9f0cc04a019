// A lazy grid's item provider (its state, interval content and key-index map): stands in for foundation's package-private LazyGridItemProviderImpl.
package L

class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)
