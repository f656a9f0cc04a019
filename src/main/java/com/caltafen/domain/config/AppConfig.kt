/*
 * Supplies build version number and name, base URL and app id.
 */
package com.caltafen.domain.config

interface AppConfig {
    fun versionCode(): Int
    fun versionName(): String
    val baseUrl: String
    val appId: String
}
