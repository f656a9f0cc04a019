package com.dralator.app.core

/** The ELD link state in the getter form the older screens call. */
fun EldConnection.getEldConnection() = eldConnection

/** Whether the ELD is connected, in the property form the older screens read it by. */
val EldConnection.isConnected: Boolean get() = isConnected()
