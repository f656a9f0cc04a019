/*
 * One-argument callback for the ELD search dialog. Kind 0 closes the connect-issue dialog, and any
 * other kind takes a ScanResultDevice and publishes it as MainActivity.selectedDevice; both send
 * an analytics event.
 */
package app.devices

import com.caltafen.core.utils.AnalyticsEvents as Analytics
import com.dralator.app.MainActivity

class ConnectDialogAction(
    private val kind:Int,
    private val viewModel:DriverLoginViewModel
):(Any?) -> Unit {
    override fun invoke(p1:Any?){
        when(kind){
            0->{
                // The Boolean is only cast and is never read.
                p1 as Boolean
                viewModel.showConnectIssueDialog.value = false
                viewModel.analytics.send(Analytics.Global.Dialogs.EldSearch.connectIssueCloseButton)
            }
            else->{
                val f =  p1 as ScanResultDevice
                viewModel.analytics.send(Analytics.Global.Dialogs.EldSearch.eldItemButton)
                MainActivity.selectedDevice.value = f
            }
        }
    }
}
