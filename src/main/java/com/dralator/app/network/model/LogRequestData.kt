/*
 * Mutable request body: a date, a daily ID, and defaulted changer and type strings.
 */
package com.dralator.app.network.model

data class LogRequestData(
    var date: String,
    var dailyId: Int,
    var changer: String? = "created by: example freight co",
    var type: String? = "changedLog"
)
