package com.caltafen.core.enums

/**
 * Link quality from the measured bandwidth, as DiagnosticUtil.getNetworkStatus grades it.
 */
enum class NetworkStatus {
    NotWorking,
    Bad,
    Good
}
