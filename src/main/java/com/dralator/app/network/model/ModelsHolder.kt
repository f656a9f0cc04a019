/*
 * Process-wide mutable slot for a list of Log, null until assigned.
 */
package com.dralator.app.network.model

object ModelsHolder {
    var logs: List<Log>? = null
}
