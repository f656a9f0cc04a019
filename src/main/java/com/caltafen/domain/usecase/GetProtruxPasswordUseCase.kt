/*
 * Resolves the password for a MAC address, preferring a non-empty encrypted copy in
 * SecureSharedPrefs over the repository result and storing a successful non-null result there for
 * later calls.
 */
package com.caltafen.domain.usecase

import android.content.Context
import com.caltafen.core.utils.SecureSharedPrefs
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.SysRepository

class GetProtruxPasswordUseCase(
    val context: Context,
    val sysRepository: SysRepository
) {
    suspend operator fun invoke(macAddress: String): String? {
        // The repository is queried before the stored value is checked, so the request runs even
        // when a stored password ends up being returned.
        val result = sysRepository.getProtruxPassword(macAddress)
        val currentPass = SecureSharedPrefs.getDecryptedString(context, macAddress)
        if (currentPass.isNotEmpty()) return currentPass

        return when (result) {
            is DataState.Error -> {
                SecureSharedPrefs.getDecryptedString(context, macAddress)
            }
            is DataState.Loading -> null
            is DataState.Success -> {
                result.data?.let {
                    SecureSharedPrefs.putEncryptedString(context, macAddress, it)
                }

                result.data
            }
        }
    }
}
