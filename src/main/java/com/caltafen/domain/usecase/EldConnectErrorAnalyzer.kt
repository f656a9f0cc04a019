/*
 * Counts timestamped events and, every 5 seconds, sends a message through SysRepository when more
 * than 10 of them fall within the last 5 minutes. addEvent records timestamps on a background
 * coroutine, and the loop started from init prunes and counts them under the same mutex, so the
 * list is never touched by both at once. sendReport does nothing when a preference flag is set or
 * the shared ApiTime.eldAnalyzer deadline is still ahead; otherwise it moves that deadline one
 * hour forward before sending.
 */
package com.caltafen.domain.usecase

import com.caltafen.core.prefs.ApiTime
import com.caltafen.domain.model.TelegramMessage
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EldConnectErrorAnalyzer(
    private val sysRepository: SysRepository,
    private val preference: IPreference,
) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mutex = Mutex()
    private val events = mutableListOf<Long>()

    init {
        startAnalyzing()
    }

    fun addEvent() {
        scope.launch {
            mutex.withLock {
                events.add(System.currentTimeMillis())
            }
        }
    }

    fun sendReport() {
        if (preference.loadStopAnalyzingPowerCount()) return
        if (ApiTime.eldAnalyzer > System.currentTimeMillis()) return
        // 60 * 60 * 1000 = 3,600,000 ms, so this gate lets at most one report through per hour,
        // however often the threshold is crossed.
        ApiTime.eldAnalyzer = System.currentTimeMillis() + (60 * 60 * 1000)
        scope.launch(Dispatchers.IO) {
            sysRepository.sendTelegramError(
                TelegramMessage("The ELD has been disconnected and reconnected more than 10 times in the last 5 minutes.")
            )
        }
    }

    fun startAnalyzing() {
        scope.launch {
            while (true) {
                if (!isActive) break
                delay(5 * 1000L)
                mutex.withLock {
                    // Keep only the events of the last 5 minutes
                    val currentTime = System.currentTimeMillis()
                    // The cutoff is 5 * 60 * 1000 = 300,000 ms before now; older timestamps are
                    // dropped for good.
                    events.removeAll { it < (currentTime - (5 * 60 * 1000)) }
                    val recentEvents = events.size
                    // Strictly greater, so 11 events in the window are needed to trigger a report.
                    if (recentEvents > 10) {
                        sendReport()
                    }
                }
            }
        }
    }
}
