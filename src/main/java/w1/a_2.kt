// compose-ui-util's list helpers under their minified name: a gives the list's elements in order, as a new list.
package w1

object a_2 {
    @JvmStatic fun a(list: List<*>): List<Any?> = list.toList()
}
