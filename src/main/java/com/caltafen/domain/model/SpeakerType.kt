/*
 * Audio output choices, each carrying the lowercase string stored in value.
 */
package com.caltafen.domain.model

enum class SpeakerType(val value:String){
    Speaker("speaker"),
    Earpiece("earpiece"),
    Bluetooth("bluetooth")
}
