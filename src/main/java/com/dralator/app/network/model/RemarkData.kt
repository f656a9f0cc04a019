/*
 * Mutable remark text with an optional checked flag that defaults to false.
 */
package com.dralator.app.network.model

import java.io.Serializable

class RemarkData(
    var remark: String,
    var checked: Boolean? = false
) : Serializable
