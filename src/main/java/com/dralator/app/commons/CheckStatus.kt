/*
 * Keeps a single mutable list of Log entries that any code in the process can read, append to or
 * replace through CheckStatus.logs.
 */
package com.dralator.app.commons

import com.dralator.app.network.model.Log

object CheckStatus {
    var logs: ArrayList<Log> = arrayListOf()
}
