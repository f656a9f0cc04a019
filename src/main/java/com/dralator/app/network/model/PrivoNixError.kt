/*
 * Holds a status flag and a message; both are required and have no defaults.
 */
package com.dralator.app.network.model

data class PrivoNixError(val status:Boolean, val message:String)
