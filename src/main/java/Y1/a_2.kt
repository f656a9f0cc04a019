// androidx.customview's PoolingContainerListenerHolder (package-private) under its minified name, written on the public PoolingContainerListener: the listeners a view keeps under its pooling-container tag.
package Y1

import androidx.customview.poolingcontainer.PoolingContainerListener

class a_2 {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
