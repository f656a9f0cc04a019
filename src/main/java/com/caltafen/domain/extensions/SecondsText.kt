package com.caltafen.domain.extensions

/** A number of seconds as hh:mm (Float.toHHmmBySecond), as a log's duration is shown in its details. */
fun Int.toHHmmBySecond(): String = toFloat().toHHmmBySecond()
