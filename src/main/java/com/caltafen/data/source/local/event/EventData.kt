/*
 * Room row for an event, keyed by id; date defaults to the construction time as a Joda DateTime
 * string.
 */
package com.caltafen.data.source.local.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import org.joda.time.DateTime

@Entity
class EventData(
    var event: String? = null,
    @PrimaryKey @field:NotNull
    var id:Long? = null,
    var date:String? = DateTime.now().toString(),
)
