/*
 * Mutable remark text with a checked flag that is nullable and defaults to false.
 */
package com.caltafen.domain.model

import java.io.Serializable

data class RemarkData(
    var remark:String,
    var checked: Boolean? = false,
):Serializable
