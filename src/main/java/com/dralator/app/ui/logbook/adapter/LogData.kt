/*
 * Plain holder for one log row: a status code, a time string and an address.
 */
package com.dralator.app.ui.logbook.adapter

class LogData(var status: Int, var time: String, var address: String)
