/*
 * Suspending extension that calls loadUserInfo with the change_to_pc_ym argument.
 */
package com.caltafen.data.repository

suspend fun SysRepositoryImpl.onResponseLoadUserInfo() {
    loadUserInfo("change_to_pc_ym")
}
