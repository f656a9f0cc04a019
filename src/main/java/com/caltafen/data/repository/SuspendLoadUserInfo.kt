/*
 * Suspending extension that reloads user info, passing change_to_pc_ym to loadUserInfo.
 */
package com.caltafen.data.repository

suspend fun SysRepositoryImpl.suspendLoadUserInfo() {
    loadUserInfo("change_to_pc_ym")
}
