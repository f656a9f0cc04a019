/*
 * Suspending extension that simply calls unsignedDates on its repository receiver.
 */
package com.caltafen.data.repository

suspend fun SysRepositoryImpl.suspendUnsignedDates() {
    unsignedDates()
}
