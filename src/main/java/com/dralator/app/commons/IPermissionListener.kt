/*
 * Permission checks and requests that an implementer provides, each returning a Boolean.
 */
package com.dralator.app.commons

interface IPermissionListener {

    fun checkBackgroundLocation(): Boolean
    fun checkMissingPermission(): Boolean
    fun requireMissingPermission(): Boolean
    fun requireMicrophonePermission(): Boolean
}
