package com.caltafen.data.repository

/**
 * Categories a malfunction can be filed under when it is acknowledged.
 */
enum class DiagnoseEntryType {
    APP_REPORT
}
