/*
 * Wraps a list of AppService entries under a single result field.
 */
package com.caltafen.domain.model

data class AppServiceResponse(val result: List<AppService>)
