/*
 * Call states, each paired with the string value it stands for.
 */
package com.caltafen.domain.model

enum class CallStatus(val value: String) {
    Ready("ready"),
    Cancelled("canceled"),
    Finished("finished"),
    Ringing("ringing")
}
