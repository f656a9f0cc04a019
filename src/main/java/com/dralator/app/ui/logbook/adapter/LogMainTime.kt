/*
 * Plain holder pairing a date string with a weekday string.
 */
package com.dralator.app.ui.logbook.adapter

class LogMainTime(var date: String, var dayOfWeek: String)
