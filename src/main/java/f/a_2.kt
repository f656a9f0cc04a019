// activity-compose's BackHandler side effect under its minified name: it sets the callback's enabled flag.
package f

class a_2(private val callback: c_2, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
