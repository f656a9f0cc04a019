package com.dralator.app.commons

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.dralator.app.extensions.long_
import com.dralator.app.network.model.Log
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun ArrayList<Log>.active() = ArrayList(this.filter {(it.eventType == 1 || (it.eventType ==  3 && it.eventCode != 0))  && it.recordStatus == 1}.sortedBy { it.startDate.long_() })

fun List<Log>.active() = ArrayList(this.filter {(it.eventType == 1 || (it.eventType ==  3 && it.eventCode != 0))  && it.recordStatus == 1})

// Executes a block of code when ime DONE button is pressed
fun TextInputEditText.onDone(callback: () -> Unit) { this.apply {
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
            }
            // Returning false leaves the action unconsumed, so the editor's default DONE handling
            // still runs after the callback.
            return@setOnEditorActionListener false
        }
    }
}
fun EditText.onDone(callback: () -> Unit) { this.apply {
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
            }
            // Returning false leaves the action unconsumed, so the editor's default DONE handling
            // still runs after the callback.
            return@setOnEditorActionListener false
        }
    }
}

fun List<Log>.setEndDateIfNull(): ArrayList<Log> {
    for (item in this) {
        if (item.endDate.isNullOrEmpty()) item.endDate = DateTime.now().toString()
    }
    return ArrayList(this)
}

fun List<Log>.displayLogs() = ArrayList(this.filter{(it.eventType == 1 || (it.eventType == 3 && it.eventCode != 0)) && it.recordStatus == 1})

fun ArrayList<Log>.inactive(): ArrayList<Log>{
    val list = ArrayList(this.filter {it.eventType != 1 && it.eventType != 3})
    for(log in list) log.recordStatus = 2
    return ArrayList(list.sortedBy { it.startDate.long_() })
}


fun List<Log>.inactive(): ArrayList<Log>{
    val list = ArrayList(this.filter {it.eventType != 1 && it.eventType != 3})
    for(log in list) log.recordStatus = 2
    return ArrayList(list)
}


 fun insertLog(selected: Log, data: ArrayList<Log>): ArrayList<Log> {
    val inserted: ArrayList<Log> = arrayListOf()
    var updated: ArrayList<Log> = arrayListOf()
     updated.clear()
     // Clearing the id makes the selected log a new record; every log changed below has its id
     // cleared the same way.
     selected.id = null
     inserted.clear()
    if(selected.endDate.isNullOrEmpty()) {
        updated.clear()
        // An open-ended selected log keeps only logs that start before it; the last kept one is
        // closed at the selected start.
        updated.addAll(data.filter{it.startDate.long_() < selected.startDate.long_()})
        updated.sortedBy{it.startDate.long_()}
        if(updated.isNotEmpty()){
            updated.last().endDate = selected.startDate
        }
        updated.add(selected)
    }else {
        for (item in data) {
            //if don't touch
            if(item.endDate.isNullOrEmpty()) continue

            // Logs wholly before or after the selected period are kept unchanged; touching at a
            // boundary counts as outside.
            if ((item.startDate.long_() >= selected.endDate!!.long_() &&
                        item.endDate!!.long_() >= selected.endDate!!.long_() ||
                        (item.endDate!!.long_() <= selected.startDate.long_() &&
                                item.startDate.long_() <= selected.startDate.long_()))
            ) {
                updated.add(item)
            } else if (item.startDate.long_() >= selected.startDate.long_() &&
                item.endDate!!.long_() <= selected.endDate!!.long_()
            ) {
                // Совпадение старого и нового периода
                inserted.add(item)
            } else if(item.startDate.long_() < selected.startDate.long_() && item.endDate!!.long_() > selected.endDate!!.long_() && item.hashCode() != selected.hashCode()){
                // Part of the split period that remains after the selected one
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, item.endDate, null, selected.endDate!!, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)

                // The head of a split log now ends at the selected start, e.g. 08:00-12:00 around
                // 09:00-10:00 becomes 08:00-09:00 plus a 10:00-12:00 copy.
                item.endDate = selected.startDate
                item.id = null
                updated.add(item)
                updated.add(l)
            } else if(item.startDate.long_() < selected.startDate.long_() && item.endDate!!.long_() > selected.startDate.long_()){
                // A log that overlaps only the selected start is cut to end there.
                item.endDate = selected.startDate
                item.id = null
                updated.add(item)
            } else if(item.startDate.long_() <= selected.endDate!!.long_() && item.endDate!!.long_() > selected.endDate!!.long_()) {
                // A log that overlaps only the selected end now starts there.
                item.startDate = selected.endDate!!
                item.id = null
                updated.add(item)
            }
        }
        // Logs fully covered by the selected period are not in updated, so the selected log
        // replaces them.
        updated.add(selected)
        updated = ArrayList(updated.sortedBy{it.startDate.long_()})
        // Last log (active) item control
        val lastLogItem = data.filter{it.endDate == null}

        // Continuous period
        if(lastLogItem.isNotEmpty() && data.size != 1){
            val item = lastLogItem.first()
            // If the first new session then continue last session so add.
            if(item.startDate.long_() < selected.startDate.long_()){
                // This copy fills the gap from the open log's old start up to the selected start.
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, selected.startDate, null, item.startDate, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)
                updated.add(l)
            }
            // If the last session is continuing then update the start date
            updated = ArrayList(updated.sortedBy{it.startDate.long_()})
            val endDate = updated.last().endDate!!
            // The open log, skipped in the loop, now starts where the latest period ends.
            item.startDate = endDate

            updated.add(item)
        }else if(lastLogItem.isNotEmpty()){
            // if it is a single log and newly modifying
            val item = lastLogItem.first()
            // Editing at last period
            if(item.startDate.long_() < selected.startDate.long_()){
                val l = Log(item.eventCode, item.eventType, item.recordStatus, null, item.address, item.coordinates, selected.startDate, null, item.startDate, item.getStatus(), item.odometr, item.engineHours, item.creator, item.note, origin_code = item.origin_code)
                updated.add(l)
                item.startDate = selected.endDate!!

            }else item.startDate = selected.endDate!!

            updated.add(item)
        }

    }
    updated.distinct()

     // Convert the log dates to UTC
     updated.forEach {
         // Dates are rewritten in place as UTC ISO strings.
         it.startDate = DateTime(it.startDate).toDateTime(DateTimeZone.UTC).toString()


         it.endDate = if(it.endDate  != null) DateTime(it.endDate).toDateTime(DateTimeZone.UTC).toString() else null
            }

        // Only logs that pass active() are returned, after sorting and merging.
        return ArrayList(updated.sortedBy { it.startDate.long_() }).mergeByPeriod().active()
}
