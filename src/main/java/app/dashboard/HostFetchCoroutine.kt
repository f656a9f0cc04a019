/*
 * Navigates to a SpeedTestScreen for the host that UserPref.getHost returns when given a fixed
 * default, with null as the second argument.
 */
package app.dashboard

import speedtest.SpeedTestScreen
import com.caltafen.core.prefs.UserPref

class HostFetchCoroutine(val viewModel: HomeViewModel) {
   suspend operator fun invoke() {
      val router = this.viewModel.bluetoothHelper;
      router.navigator.navigate(SpeedTestScreen(UserPref.getHost("https://us.fleetlog.example"), null));
   }
}
