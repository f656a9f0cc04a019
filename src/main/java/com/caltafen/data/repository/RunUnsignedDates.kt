/*
 * Suspending wrapper that only calls the repository's unsignedDates().
 */
package com.caltafen.data.repository

internal suspend fun SysRepositoryImpl.runUnsignedDates() {
     unsignedDates()
}
