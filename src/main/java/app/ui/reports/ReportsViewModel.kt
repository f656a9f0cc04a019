// The report viewer's model whose report file ScreenContent's last branch shows. Its body exists nowhere in the tree; nothing constructs it: reached by no path.
package app.ui.reports

import androidx.compose.runtime.State
import com.caltafen.domain.model.Report

abstract class ReportsViewModel {
    abstract val report: State<Report?>
}
