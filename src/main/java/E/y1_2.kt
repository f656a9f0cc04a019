// foundation's updatable animation state (its value e) under its minified name: a library internal that no path of the program reaches.
package E

abstract class y1_2 {
    abstract var e: Float
}
