// A merged click callback: kind 5 runs the captured onClick (UiUtils.DateItem's clickable).
package A6

class j_2(private val onClick: Function0<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
