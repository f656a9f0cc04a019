/*
 * Acts as a restartable (Composer, Int) lambda: invoke casts the stored receiver and argument to
 * the types its index expects, then calls that composable again with the given Composer and flags
 * built from changed. Indices 0 through 21 each name one target, and any other value falls to the
 * update screen. Index and stored types must therefore be paired at construction, or the cast
 * throws ClassCastException. The second invoke parameter is never read.
 */
package app.ui.popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.devices.ScreenContent
import app.belrovan.ui.DvirViewModel
import app.belrovan.ui.LogScreenRoute
import app.feedback.QuestionsViewModel
import app.dashboard.HomeViewModel
import app.dashboard.LogbookScreen
import app.lanleria.CreateDvirScreen
import app.caltevik.DefectsViewModel
import app.defect.DvirScreen
import app.defect.DvirSignModel
import app.diagnostics.DiagnosticScreen
import app.diagnostics.DiagnosticViewModel
import app.chat.ui2.ChatMessages
import app.permissions.SupportViewModel
import app.reports.ReportsViewModel
import app.signature.ui.SignatureScreen
import app.signature.ui.SignatureViewModel
import app.update2.UpdateScreen
import app.update2.UpdateViewModel
import app.ui.sendlogs.SendLogViewModel
import app.ui.sendlogs.SendLogsScreen
import evviro.EvviRoScreen
import evviro.EvviRoViewModel
import speedtest.SpeedTestScreen
import speedtest.SpeedTestViewModel
import ui.inspection.InspectionScreenModel
import com.dralator.app.ui.login.LoginActivity
import com.caltafen.domain.model.AppService
import com.caltafen.domain.model.ChatData

// Re-runs one of several composables with its receiver and argument; index picks which one.
class RecomposeAction(
    private val receiver: Any,
    private val changed: Int,
    private val index: Int,
    private val argument: Any,
) : (Composer, Int) -> Unit {

    /**
     * Only p0 is forwarded; the flag value passed on comes from the changed field, not from p1.
     */
    override fun invoke(p0: Composer, p1: Int) {
        // The unchecked casts are the generic ones in branches 7 and 8: ProvidedValue arrays and
        // function types.
        @Suppress("UNCHECKED_CAST")
        when (index) {
            0 -> {
                val target = receiver as DrivingPopUpScreen
                val model = argument as DrivingScreenModel
                // Every branch but 17 sets bit 0 before updateChangedFlags: changed = 6 (binary
                // 110) is passed in as 7 (111), while changed = 7 stays 7.
                target.drivingPopUp(model, p0, updateChangedFlags(changed or 1))
            }
            1 -> {
                val modifier = receiver as Modifier
                val name = argument as String
                // Index 1 takes a Modifier receiver and a String argument rather than a screen and
                // its model.
                android.support.v4.media.session.a_2.h(modifier, name, p0, updateChangedFlags(changed or 1))
            }
            2 -> {
                // ScreenContent is the receiver for indices 2, 3 and 18, each with a different
                // model type, so the index alone decides which method runs.
                val target = receiver as ScreenContent
                val viewModel = argument as QuestionsViewModel
                target.showScreenDialog(viewModel, p0, updateChangedFlags(changed or 1))
            }
            3 -> {
                val target = receiver as ScreenContent
                val viewModel = argument as InspectionScreenModel
                target.showFormScreen(viewModel, p0, updateChangedFlags(changed or 1))
            }
            4 -> {
                val target = receiver as EvviRoScreen
                val model = argument as EvviRoViewModel
                target.showContent(model, p0, updateChangedFlags(changed or 1))
            }
            5 -> {
                val flags = updateChangedFlags(changed or 1)
                (receiver as app.coroutines.X_2).a(argument as app.coroutines.Z1_2, p0, flags)
            }
            6 -> {
                val target = receiver as SendLogsScreen
                val model = argument as SendLogViewModel
                target.showContent(model, p0, updateChangedFlags(changed or 1))
            }
            7 -> {
                val flags = updateChangedFlags(changed or 1)
                // Index 7 wraps the content lambda held in argument with one provided value; index
                // 8 does the same with an array of them.
                CompositionLocalProvider(receiver as ProvidedValue<*>, argument as (Composer, Int) -> Unit, p0, flags)
            }
            8 -> {
                val flags = updateChangedFlags(changed or 1)
                CompositionLocalProvider(receiver as Array<ProvidedValue<*>>, argument as (Composer, Int) -> Unit, p0, flags)
            }
            9 -> {
                // LogScreenRoute serves both index 9, with a DvirViewModel, and index 20, with a
                // ReportsViewModel.
                val target = receiver as LogScreenRoute
                val model = argument as DvirViewModel
                target.LogContent(model, p0, updateChangedFlags(changed or 1))
            }
            10 -> {
                val target = receiver as CreateDvirScreen
                val model = argument as DefectsViewModel
                target.ScreenBody(model, p0, updateChangedFlags(changed or 1))
            }
            11 -> {
                val target = receiver as DvirScreen
                val model = argument as DvirSignModel
                target.ScreenContent(model, p0, updateChangedFlags(changed or 1))
            }
            12 -> {
                val target = receiver as LogbookScreen
                val model = argument as HomeViewModel
                target.ShowDialogs(model, p0, updateChangedFlags(changed or 1))
            }
            13 -> {
                // LoginActivity backs indices 13 and 14; index 13 takes a Modifier argument and
                // index 14 an AppService.
                val target = receiver as LoginActivity
                val flags = updateChangedFlags(changed or 1)
                target.SelectPlatformSection(argument as Modifier, p0, flags)
            }
            14 -> {
                val target = receiver as LoginActivity
                val service = argument as AppService
                target.ServiceItem(service, p0, updateChangedFlags(changed or 1))
            }
            15 -> {
                // Index 15 redraws one ChatData message through ChatMessages.SimpleMessage.
                val target = receiver as ChatMessages
                val message = argument as ChatData
                target.SimpleMessage(message, p0, updateChangedFlags(changed or 1))
            }
            16 -> {
                val target = receiver as SpeedTestScreen
                val model = argument as SpeedTestViewModel
                target.SpeedTestPage(model, p0, updateChangedFlags(changed or 1))
            }
            17 -> {
                // Here bit 0 is ORed after updateChangedFlags rather than before, so the flags
                // passed on always have bit 0 set, whatever the update returns.
                val flags = updateChangedFlags(changed) or 1
                (receiver as ComposableLambdaImpl).invoke(argument, p0, flags)
            }
            18 -> {
                val target = receiver as ScreenContent
                val model = argument as SupportViewModel
                target.showSupportScreen(model, p0, updateChangedFlags(changed or 1))
            }
            19 -> {
                val target = receiver as DiagnosticScreen
                val model = argument as DiagnosticViewModel
                target.showContent(model, p0, updateChangedFlags(changed or 1))
            }
            20 -> {
                val target = receiver as LogScreenRoute
                val model = argument as ReportsViewModel
                target.ReportsContent(model, p0, updateChangedFlags(changed or 1))
            }
            21 -> {
                val target = receiver as SignatureScreen
                val model = argument as SignatureViewModel
                target.SignatureContent(model, p0, updateChangedFlags(changed or 1))
            }
            else -> {
                // Any index other than 0 to 21, negative ones included, lands here and must carry
                // an UpdateScreen receiver and an UpdateViewModel argument.
                val target = receiver as UpdateScreen
                val model = argument as UpdateViewModel
                target.showUpdate(model, p0, updateChangedFlags(changed or 1))
            }
        }
    }
}
