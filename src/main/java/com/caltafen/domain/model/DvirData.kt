/*
 * Holds one DVIR record whose signature fields store image file paths, and converts it into a
 * DvirDataOffline that carries those images as Base64 text. toDvirDataOffline copies the fields,
 * encodes each signature file through readFileAsBase64String and adds the user id loaded from
 * IPreference; a missing or unreadable file becomes an empty string, not an exception.
 */
package com.caltafen.domain.model

import android.util.Base64
import android.util.Base64OutputStream
import com.caltafen.domain.repository.IPreference
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.Serializable

class DvirData(
    var id: Int? = null,
    var status: String? = null,
    var comment: String? = null,
    var defects: List<DefectsData>? = null,
    var trailer: String? = null,
    var date: String? = null,
    var fixedDate: String? = null,
    var address: String? = null,
    var driver_signature: String? = null, // path to the signature image file
    var mechanic_signature: String? = null, // path to the signature image file
    var coordinates: Coordinates? = null,
    var odometr: Int? = null,
    var isOffline: Boolean? = false,
    var upload_driver: String? = "",
    var upload_mechanic: String? = "",
    var vehicle: DvirVehicle? = null,
) : Serializable {


    /**
     * Skips a null stream and swallows any IOException from close, so cleanup in finally cannot
     * replace the result.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ioe: IOException) {
            // ignore
        }
    }


    /**
     * Returns the file's bytes as Base64.DEFAULT text, which breaks lines with newlines; a
     * 10,000-byte file gives 13,336 Base64 characters plus line breaks.
     */
    private fun readFileAsBase64String(path: String): String {
        var base64String = ""

        try {
            val file = java.io.File(path)
            val inputStream: InputStream = FileInputStream(file)
            val byteArrayOutputStream = ByteArrayOutputStream()
            val base64OutputStream = Base64OutputStream(
                byteArrayOutputStream,
                Base64.DEFAULT
            )

            val bufferSize = 8 * 1024
            val buffer = ByteArray(bufferSize) // 8K
            var len: Int
            try {
                // read returns -1 at end of file; a 10,000-byte file arrives as 8,192 bytes, then
                // 1,808 bytes.
                while (inputStream.read(buffer).also { len = it } > -1) {
                    base64OutputStream.write(buffer, 0, len)
                }

                // the encoder writes its last bytes and padding only on close
                base64OutputStream.close()
                // Base64 output is ASCII, so the default charset used by toString does not alter
                // it; an IOException above leaves the result empty.
                base64String = byteArrayOutputStream.toString()
            } catch (e: IOException) {
                // ignore
            } finally {
                closeQuietly(inputStream)
                closeQuietly(base64OutputStream)
            }


        } catch (fileNotFoundException: FileNotFoundException) {
            // Thrown by the FileInputStream constructor for a missing or unreadable path, before
            // any stream exists.
            base64String = ""
        }

        return base64String
    }


    fun toDvirDataOffline(preferences: IPreference): DvirDataOffline {
        val id = this.id
        val status = this.status
        val comment = this.comment
        val defects = this.defects
        val trailer = this.trailer
        val date = this.date
        val address = this.address

        // A null path yields an empty string without touching disk, the same value a failed read
        // gives.
        val base64StringDriver = this.driver_signature?.let {
            readFileAsBase64String(
                it
            )
        } ?: ""
        val base64StringMechanic =
            this.mechanic_signature?.let { readFileAsBase64String(it) } ?: ""

        val coordinates = this.coordinates
        val odometr = this.odometr
        var isOffline = this.isOffline
        var upload_driver = this.upload_driver
        var upload_mechanic = this.upload_mechanic
        var userId = preferences.loadUserId()
        val fixedDate = this.fixedDate

        return DvirDataOffline(
            id,
            status,
            comment,
            defects,
            trailer,
            date,
            fixedDate,
            address,
            base64StringDriver,
            base64StringMechanic,
            coordinates,
            odometr,
            isOffline,
            upload_driver,
            upload_mechanic,
            userId,


            )
    }

}
