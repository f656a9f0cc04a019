// A lazy grid's cached slot calculation (columns from the density and constraints): stands in for foundation's package-private GridSlotCache.
package L

class c_2(@JvmField val a: Any?)
