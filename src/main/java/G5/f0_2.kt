// The 'Last N days' chart (kind 4, over the days' state and the chart's state) that ComposeLambda's kind 2 draws. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package G5

class f0_2(private val kind: Int, private val first: U5.p_2, private val second: U5.i_2)
