/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, using a 256-bit key
 * derived by PBKDF2-HMAC-SHA256 from the fixed passphrase and salt over 65536 iterations. Each
 * call derives the key again, so both directions always get the same key. encrypt returns Base64
 * of a random 16-byte IV followed by the ciphertext. decrypt splits that layout back apart.
 */
package com.caltafen.core.utils

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    private const val SECRET_KEY = "your_super_secret_key_here"
    private const val SALT = "your_salt_value"
    private const val ALGORITHM = "AES/CBC/PKCS5Padding"
    private const val KEY_LENGTH = 256
    private const val ITERATION_COUNT = 65536

    fun encrypt(input: String): String {
        // 16 bytes matches the AES block size. A fresh random IV on each call means the same input
        // encrypts to different outputs.
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        val ivSpec = IvParameterSpec(iv)

        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION_COUNT, KEY_LENGTH)
        val secretKey = factory.generateSecret(spec).encoded
        val keySpec = SecretKeySpec(secretKey, "AES")

        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        // Kotlin's toByteArray uses UTF-8, and String(decrypted) in decrypt also reads the bytes
        // as UTF-8.
        val encrypted = cipher.doFinal(input.toByteArray())
        // The IV goes in front of the ciphertext so decrypt can recover it from the first 16 bytes
        // without storing it separately.
        val encryptedWithIv = iv + encrypted
        return Base64.encodeToString(encryptedWithIv, Base64.DEFAULT)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encrypted: String): String {
        val encryptedWithIv = Base64.decode(encrypted, Base64.DEFAULT)
        // An input that decodes to fewer than 16 bytes makes copyOfRange throw. A wrong key or
        // corrupted ciphertext fails in doFinal with BadPaddingException.
        val iv = encryptedWithIv.copyOfRange(0, 16)
        val encryptedBytes = encryptedWithIv.copyOfRange(16, encryptedWithIv.size)

        val ivSpec = IvParameterSpec(iv)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val spec = PBEKeySpec(SECRET_KEY.toCharArray(), SALT.toByteArray(), ITERATION_COUNT, KEY_LENGTH)
        val secretKey = factory.generateSecret(spec).encoded
        val keySpec = SecretKeySpec(secretKey, "AES")

        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

        val decrypted = cipher.doFinal(encryptedBytes)
        return String(decrypted)
    }
}
