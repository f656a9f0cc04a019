/*
 * Report metadata plus a transient, Compose-observable byte array that stays null until set.
 */
package com.caltafen.domain.model

import androidx.compose.runtime.mutableStateOf
import java.io.File

data class Report(
    val date: String?,
    val type: String?,
    val link: String
){
    @Transient var file = mutableStateOf<ByteArray?>(null)
}
