/*
 * Serves as a restart lambda for composable screens: it keeps a target, its changed flags and a
 * kind, and when invoked it calls that target's content function with the composer it receives.
 * Kinds 0 to 7 each pick one fixed screen type, and any other kind is cast to UpdateScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.ui2.ChatMessages
import app.devices.ScreenContent
import app.diagnostics.DiagnosticScreen
import app.belrovan.ui.LogScreenRoute
import app.signature.ui.SignatureScreen
import speedtest.SpeedTestScreen
import app.update2.UpdateScreen
import com.dralator.app.ui.login.LoginActivity

// Re-runs the content of the target selected by kind when its scope recomposes.
class DispatchFunction(val target: Any, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
   /**
    * The force argument is ignored; changed is or-ed with 1 before updateChangedFlags so that the
    * re-run is forced, and a target that does not match its kind throws ClassCastException.
    */
   override operator fun invoke(composer: Composer, force: Int) {
      when (this.kind) {
         0 -> (this.target as LogbookScreen).Content(updateChangedFlags(this.changed or 1), composer)
         1 -> (this.target as LoginActivity).ShowAdaptiveLayout(updateChangedFlags(this.changed or 1), composer)
         2 -> (this.target as ChatMessages).Content(updateChangedFlags(this.changed or 1), composer)
         3 -> (this.target as SpeedTestScreen).Content(updateChangedFlags(this.changed or 1), composer)
         4 -> (this.target as ScreenContent).getContent(updateChangedFlags(this.changed or 1), composer)
         5 -> (this.target as DiagnosticScreen).getContent(updateChangedFlags(this.changed or 1), composer)
         6 -> (this.target as LogScreenRoute).Content(updateChangedFlags(this.changed or 1), composer)
         7 -> (this.target as SignatureScreen).Screen(updateChangedFlags(this.changed or 1), composer)
         else -> (this.target as UpdateScreen).getContent(updateChangedFlags(this.changed or 1), composer)
      }
   }
}
