// DutyGraphUtils' members whose pieces are not in the build: the timer panels, the timeline and
// log-summary dialogs and the view holder they stand on, and the data-store migration runner (its
// InitializerApi is the library's internal). The rest of DutyGraphUtils is built; this file stays
// out of the build.
package app.ui.dutygraph

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import dashboard.DriveStatusPlaceholder
import dashboard.DrivingTimerContent
import dashboard.TimerCellContent
import dashboard.ValueLabelContent
import dialogs.ConfirmDialogContent
import dialogs.DialogState
import dialogs.TimerDialogContent
import holder.LocalViewHolder
import holder.ViewHolder
import holder.ViewHolderContent
import logs.LogSummaryContent
import logs.LogsViewModel
import measure.MeasureTarget
import theme.TimerColors
import timers.TimerProgress

abstract class DutyGraphPanels {

    abstract fun onSizeMeasured(targetId: MeasureTarget, height: Float, width: Float)
    companion object {

        @JvmStatic
        suspend fun <T> invokeAllSuspend(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            // Migrations run in list order inside one update, and each sees the data left by the
            // previous one. If any migrate throws, the update fails and no clean-up runs.
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Run every clean-up, keeping the first failure and suppressing the rest into it
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }
            // Clean-ups run only after the new data is stored. A failing clean-up does not stop
            // the others.
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        @Composable
        fun renderTimeline(state: DialogState) {
            val background = Color(0xFF212224)
            val borderColor = Color(0xFF424348)
            val contentColor = contentColorFor(background)
            val scrollState = rememberScrollState()
            val context = LocalContext.current
            val properties = DialogProperties(usePlatformDefaultWidth = false)
            // The no-op dismiss means back presses and outside taps never close this dialog.
            val onDismiss = remember<() -> Unit> { {} }
            Dialog(onDismissRequest = onDismiss, properties = properties) {
                TimerDialogContent(background, state, scrollState, contentColor, borderColor, context)
            }
        }

        @JvmStatic
        @Composable
        fun renderLogSummary(viewModel: LogsViewModel, onDismiss: () -> Unit) {
            val isTablet = LocalConfiguration.current.isTablet()
            val firstToggle = rememberSaveable { mutableStateOf(false) }
            val secondToggle = rememberSaveable { mutableStateOf(false) }
            val thirdToggle = rememberSaveable { mutableStateOf(false) }
            val fourthToggle = rememberSaveable { mutableStateOf(false) }
            LocalContext.current
            val headerHeight = remember { mutableStateOf(0.dp) }
            val onHeightMeasured = remember { { height: Dp -> headerHeight.value = height } }
            // The full-size spacer is measured outside the dialog, and its height is handed to the
            // summary content through headerHeight.
            renderPager(onHeightMeasured)
            Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                LogSummaryContent(headerHeight, viewModel, onDismiss, isTablet, thirdToggle, fourthToggle, firstToggle, secondToggle)
            }
        }

        @JvmStatic
        @Composable
        fun renderCenteredContent(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            renderContentBox(modifier, content)
        }

        @JvmStatic
        @Composable
        fun rememberViewHolder(onDetached: () -> Unit): ViewHolder {
            val view = LocalView.current
            // A holder is made per hosting view. When the view changes, the old holder is disposed
            // through the effect keyed on it.
            val holder = remember(view) { ViewHolder(view, null, onDetached) }
            DisposableEffect(holder) {
                onDispose { holder.dispose() }
            }
            return holder
        }

        @JvmStatic
        @Composable
        fun renderContentBox(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            val anchorState = remember { mutableStateOf<Any?>(null) }
            // Detaching clears the anchor, so the content stops referring to it.
            val onDetached = remember { { anchorState.value = null } }
            val holder = rememberViewHolder(onDetached)
            CompositionLocalProvider(LocalViewHolder provides holder) {
                ViewHolderContent(modifier, anchorState, content)
            }
        }

        @JvmStatic
        @Composable
        fun renderTimerCell(
            color: Color,
            title: String?,
            value: String,
            ssbValue: String? = null
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                TimerCellContent(color, title, value, ssbValue)
            }
        }

        @JvmStatic
        @Composable
        fun renderTimerRow(
            status: String?,
            drivingTime: String?,
            progress: Float,
            ssbTime: String?
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                DrivingTimerContent(status, progress, drivingTime, ssbTime)
            }
        }

        @JvmStatic
        @Composable
        fun renderDriveStatusPanel(
            timers: MutableState<DailyTimersResponse?>,
            lastlog: MutableState<com.caltafen.domain.model.Log?>
        ) {
            val lastLog = lastlog.value
            // The placeholder is shown when there is no last log or it is not a drive status.
            if (lastLog != null && lastLog.isDriveStatus()) {
                Column {
                    val colors = LocalAppColors.current
                    Row(
                        modifier = Modifier
                            .background(colors.surface, RectangleShape)
                            .fillMaxWidth(0.64f)
                            .fillMaxHeight(1f)
                            .background(colors.surface, RectangleShape),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val status = lastlog.value?.getLogStatus() ?: ""
                        // Missing or unparsable timers show as 0. SSB values stay null when
                        // absent, so their cells get no SSB line.
                        val drivingTime = (timers.value?.timers?.driving?.toFloatOrNull() ?: 0f).toHHmm()
                        val progress = timers.value?.let { TimerProgress.drivingProgress(it) } ?: 0f
                        val ssbDriving = timers.value?.ssbTimers?.driving?.toFloatOrNull()?.toHHmm()
                        renderTimerRow(status, drivingTime, progress, ssbDriving)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(1f)
                            .background(colors.surfaceVariant, RectangleShape),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        val breakTime = (timers.value?.timers?.timeBreak?.toFloatOrNull() ?: 0f).toHHmm()
                        renderTimerCell(TimerColors.breakColor, "Break", breakTime)
                        val shiftTime = (timers.value?.timers?.shift?.toFloatOrNull() ?: 0f).toHHmm()
                        val ssbShift = timers.value?.ssbTimers?.shift?.toFloatOrNull()?.toHHmm()
                        renderTimerCell(TimerColors.shiftColor, "Shift", shiftTime, ssbShift)
                        val cycleTime = (timers.value?.timers?.cycle?.toFloatOrNull() ?: 0f).toHHmm()
                        renderTimerCell(TimerColors.cycleColor, "Cycle", cycleTime)
                    }
                }
            } else {
                Box {
                    DriveStatusPlaceholder(lastlog, timers)
                }
            }
        }
    }
}
