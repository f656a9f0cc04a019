package com.caltafen.core.prefs

import java.util.UUID

/**
 * Each call returns a new random version 4 UUID in 36-character hyphenated form.
 */
fun randomId() = UUID.randomUUID().toString()

/** The name the repository calls [randomId] by. */
fun new_() = randomId()
