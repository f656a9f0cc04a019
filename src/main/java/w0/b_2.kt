// The runtime's composition error context of an older ComposerImpl layout under its minified name (runtime 1.12.1's
// CompositionErrorContextImpl is internal): a library internal that no path of the program reaches.
// m is its composer: whether it tracks source information, its slot table (groups, aux values, slots) and the
// entries it collected.
package w0

abstract class b_2 {
    abstract val m: Composer

    abstract class Composer {
        abstract val trackingEnabled: Boolean
        abstract val groupTable: Table
        abstract fun collectedEntries(): Any?
    }

    abstract class Table {
        abstract val groupsSize: Int
        abstract fun openReader(): Reader
    }

    abstract class Reader {
        abstract val groups: IntArray
        abstract val groupsCount: Int
        abstract val slotsEnd: Int
        abstract fun hasAux(index: Int): Boolean
        abstract fun aux(index: Int): Any?
        abstract fun slot(group: Int, index: Int): Any?
        abstract fun close()
    }
}
