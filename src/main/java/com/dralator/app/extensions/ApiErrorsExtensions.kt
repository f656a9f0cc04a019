/*
 * Maps a status code to a message resource: 500–599 gives the server-problem message, and any
 * other code gives no-internet.
 */
package com.dralator.app.extensions

import com.dralator.app.R

fun Int.getErrorName() = if (this in 500..599) R.string.server_problem else R.string.internet_not_available

@JvmName("errorNameOf")
fun getErrorName(code: Int) = code.getErrorName()
