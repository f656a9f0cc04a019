// A merged click callback: it runs the captured onClick (kind 5 UiUtils.DateItem's clickable; kinds 3, 4, 18 and 19 ComposeHelpers' status rows and action items).
package A6

class j_2(private val onClick: Function0<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
