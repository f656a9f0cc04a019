/*
 * Suspending extension that refreshes unsigned dates by calling the repository's unsignedDates.
 */
package com.caltafen.data.repository

suspend fun SysRepositoryImpl.suspendRefreshUnsignedDates() {
    unsignedDates()
}
