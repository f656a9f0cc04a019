/*
 * Stores strings in a private SharedPreferences file, encrypted with CryptoUtils on write and
 * decrypted on read.
 */
package com.caltafen.core.utils

import android.content.Context
import android.content.SharedPreferences

object SecureSharedPrefs {
    private const val PREF_NAME = "secure_prefs"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun putEncryptedString(context: Context, key: String, value: String) {
        val encrypted = CryptoUtils.encrypt(value)
        // apply() writes to disk asynchronously; the in-memory value can be read back at once.
        getPrefs(context).edit().putString(key, encrypted).apply()
    }

    fun getDecryptedString(context: Context, key: String, default: String = ""): String {
        // Returns default if the key is absent. A value that fails to decode or decrypt also
        // yields default instead of throwing.
        val encrypted = getPrefs(context).getString(key, null) ?: return default
        return try {
            CryptoUtils.decrypt(encrypted)
        } catch (e: Exception) {
            default
        }
    }

    fun remove(context: Context, key: String) {
        getPrefs(context).edit().remove(key).apply()
    }

    /**
     * Removes every key in this preferences file.
     */
    fun clear(context: Context) {
        getPrefs(context).edit().clear().apply()
    }
}
