/*
 * Wraps a nullable AppsModel under a single data field.
 */
package com.caltafen.domain.model

data class AppsModelData(val data: AppsModel?)
