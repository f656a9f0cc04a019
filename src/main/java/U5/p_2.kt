// The 'Last N days' screen's state that ComposeLambda's kind 2 reads (g, its days). Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package U5

abstract class p_2 {
    abstract val g: List<*>
}
