/*
 * Applies a Log with setStatus, then refreshes daily data, then fetches the last document.
 */
package com.caltafen.data.repository

import com.caltafen.domain.model.Log

suspend fun SysRepositoryImpl.suspendSetStatusAndLastDocument(data: Log) {
    setStatus(data)
    getFreshDaily()
    getLastDocument()
}
