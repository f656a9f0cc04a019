package com.caltafen.core.prefs

import java.util.UUID

/**
 * Each call returns a new random version 4 UUID in 36-character hyphenated form.
 */
fun new_() = UUID.randomUUID().toString()

/** The name ApiPref calls [new_] by. */
fun randomId() = new_()
