/*
 * Lets one function object of type (Composer?, Int) -> Unit stand in for any of thirty composable
 * calls, chosen by caseIndex. The object holds the receiver, the flags to pass and the index.
 * invoke casts the receiver to the type its index expects and calls that type's composable with
 * the composer it was handed. Every branch passes the stored flags with bit 0 set, run through
 * ComposeNodeHelper.updateChangedFlags, in whatever argument order the target takes. Whoever
 * builds an instance must pair each index with a receiver of the matching type, because a mismatch
 * shows up only as a ClassCastException when invoke runs.
 */
package app.actions

import androidx.compose.runtime.Composer
import app.call.CallManager
import app.certify.CertifyScreen
import changelog.DailyLogScreen
import app.dashboard.HomeViewModel
import app.devices.ScreenContent
import app.belrovan.screen.DvirScreen
import app.belrovan.ui.DvirContent
import app.belrovan.ui.DvirViewModel
import app.belrovan.ui.LogScreenRoute
import app.lanleria.CreateDvirScreen
import evviro.EvviRoScreen
import app.events.CallerEventHandler
import app.duty.LogDialogScreen
import app.state.runtime.ComposeNodeHelper
import app.ui.async.CoroutineContent
import app.ui.compose2.HomeClickAction
import app.ui.compose2.legalAndVersionFooter
import app.ui.lists.ListContent
import app.ui.permissions.permissionsBanner
import app.ui.permissions.permissionsPanel
import app.ui.popup.DrivingPopUpScreen
import app.ui.popup.DrivingScreenModel
import app.ui.screens.showDrivingScreen
import app.ui.screens.showLog
import app.ui.sendlogs.SendLogsScreen
import app.ui.support.SupportScreen
import app.ui.support.renderCallerEvent
import app.ui.timer.TimersSummary
import app.ui.widgets.renderPager
import app.ui.widgets.renderTimeline
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity

/**
 * capturedReceiver is untyped so that one class can carry receivers of many types. changedFlags is
 * never changed; it is only ORed with 1 at call time, so repeated invokes pass the same value.
 */
class ComposeLambda(val capturedReceiver: Any?, val changedFlags: Int, val caseIndex: Int) :
    (Composer?, Int) -> Unit {
    /**
     * Needed for branch 14. Because of type erasure, a cast to the function type (Int) -> Unit can
     * only be checked as a Function1 at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        // The index is fixed at construction, so one instance always makes the same call. For
        // example, changedFlags 6 becomes 6 or 1 = 7 before updateChangedFlags, and a value that
        // already has bit 0 set, such as 7, stays 7.
        when (caseIndex) {
            // Member-style targets like this one take the flags first and the composer second.
            // Extension-style targets, such as branch 4, take the composer first.
            0 -> (capturedReceiver as ContentHolder).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            1 -> (capturedReceiver as LogDialogScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            2 -> (capturedReceiver as ProtruxUpdateActivity).updateContent(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            // Indexes 3, 15, 19, 21 and 24 make the same call on ScreenContent, as do 8 and 16 on
            // DailyLogScreen. Any of those indexes therefore works for such a receiver.
            3 -> (capturedReceiver as ScreenContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            // renderCallerEvent is called as an extension on the handler, so the composer comes
            // before the flags, unlike in branch 3.
            4 -> (capturedReceiver as CallerEventHandler).renderCallerEvent(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            5 -> (capturedReceiver as SupportScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            6 -> (capturedReceiver as DailyTimersResponse).TimersSummary(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            7 -> (capturedReceiver as CertifyScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            8 -> (capturedReceiver as DailyLogScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            9 -> (capturedReceiver as CallManager).renderTimeline(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            10 -> (capturedReceiver as Log).showLog(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            11 -> (capturedReceiver as HomeViewModel).legalAndVersionFooter(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            // Indexes 12 and 13 both take a HomeClickAction receiver but call different
            // composables, the panel and the banner. The index, not the receiver type, decides
            // which one is drawn.
            12 -> (capturedReceiver as HomeClickAction).permissionsPanel(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            13 -> (capturedReceiver as HomeClickAction).permissionsBanner(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            // Here the receiver is itself a callback that takes an Int, and renderPager is called
            // as an extension on that function value.
            14 -> (capturedReceiver as (Int) -> Unit).renderPager(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            15 -> (capturedReceiver as ScreenContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            16 -> (capturedReceiver as DailyLogScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            17 -> (capturedReceiver as DrivingPopUpScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            18 -> (capturedReceiver as DrivingScreenModel).showDrivingScreen(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            19 -> (capturedReceiver as ScreenContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            20 -> (capturedReceiver as ListContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            21 -> (capturedReceiver as ScreenContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            22 -> (capturedReceiver as EvviRoScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            23 -> (capturedReceiver as CoroutineContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            24 -> (capturedReceiver as ScreenContent).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            25 -> (capturedReceiver as SendLogsScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            26 -> (capturedReceiver as DvirViewModel).DvirContent(
                p1,
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
            )

            27 -> (capturedReceiver as LogScreenRoute).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            // Any caseIndex outside 0 to 28, including negative or larger values, falls to the
            // else branch below and is treated as a DvirScreen receiver.
            28 -> (capturedReceiver as CreateDvirScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )

            else -> (capturedReceiver as DvirScreen).content(
                ComposeNodeHelper.updateChangedFlags(changedFlags or 1),
                p1,
            )
        }
    }
}
