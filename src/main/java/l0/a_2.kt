// The runtime's change list under its minified name (an older ComposerImpl layout, absent from runtime 1.12.1): a library internal that no path of the program reaches.
package l0

abstract class a_2

// The composer's change-list writer (its change list b, implicit root start e): a library internal that no path of the program reaches.
abstract class ChangeListWriter {
    abstract var b: a_2
    abstract var e: Boolean
}
