/*
 * Wraps a BleListener as a no-argument callback; invoking it casts the listener to MainActivity
 * and calls handleBleAction, whatever the index.
 */
package app.ui.popup

import app.ble.BleListener
import com.dralator.app.MainActivity

class BleListenerAction(private val bleListener: BleListener, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> (bleListener as MainActivity).handleBleAction()
            else -> (bleListener as MainActivity).handleBleAction()
        }
    }
}
