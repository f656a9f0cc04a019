/*
 * Holds one optional note, which is null when it is not given.
 */
package com.dralator.app.network.model

data class AdverseData(val note: String? = null)
