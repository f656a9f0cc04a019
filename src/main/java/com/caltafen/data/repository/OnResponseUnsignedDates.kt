/*
 * Suspending extension that only delegates to the repository's unsignedDates call.
 */
package com.caltafen.data.repository

suspend fun SysRepositoryImpl.onResponseUnsignedDates() {
    unsignedDates()
}
