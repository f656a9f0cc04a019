// The Add new DVIR button's click (kind 1, over a context and the DVIR list's state) that ComposeLambda's kind 8 builds. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package k6

import android.content.Context

class h_2(private val context: Context, private val state: K_2, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException()
}
