// A merged no-argument lambda; kind 15 (a back handler or a dialog's dismiss that does nothing) is the one the code builds.
package A

class B0_2(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
