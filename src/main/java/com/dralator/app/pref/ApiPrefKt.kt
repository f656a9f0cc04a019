/*
 * Generates random identifiers, callable from Java as ApiPrefKt.
 */
@file:JvmName("ApiPrefKt")

package com.dralator.app.pref

import java.util.UUID

/**
 * Each call returns a new 36-character hyphenated version-4 UUID.
 */
fun new_(): String = UUID.randomUUID().toString()
