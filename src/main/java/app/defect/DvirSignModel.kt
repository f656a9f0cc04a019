package app.defect

import android.content.Context
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.CreateDvirUseCase
import com.caltafen.domain.usecase.api_calls.EditDvirUseCase

/**
 * The DVIR signing screen's model (DvirScreen): creates or edits the report with the signatures.
 */
class DvirSignModel(
    val context: Context,
    val navigator: AppNavigator,
    val preference: IPreference,
    val editDvirUseCase: EditDvirUseCase,
    val createDvirUseCase: CreateDvirUseCase,
    val analytics: AnaliticsHelper,
) : ScreenModel
