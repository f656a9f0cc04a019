package com.dralator.app.ui.refresh

import android.content.Context
import androidx.lifecycle.ViewModel
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyOnlyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.LoadOfflineLogsUseCase

/**
 * The home activity's start-up model: the repository's alerts and forced update, and the day's refresh.
 */
class RefreshingViewModel(
    val context: Context,
    val repository: DataFlowsUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    val loadOfflineLogsUseCase: LoadOfflineLogsUseCase,
    val getDailyOnlyLogsUseCase: GetDailyOnlyLogsUseCase,
    val preference: IPreference,
    val analytics: AnaliticsHelper,
) : ViewModel()
