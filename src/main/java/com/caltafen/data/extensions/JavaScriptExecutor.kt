/*
 * Reads a script file from the app's bundled assets as one string, using the context given at
 * construction. executeScriptFunction takes a file name, a function name and any number of
 * nullable arguments, and returns a nullable result.
 */
package com.caltafen.data.extensions

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import x9.a_2
import x9.d_2

class JavaScriptExecutor(private val context: Context) {

    /**
     * Nested use blocks close both the reader and the stream, even if reading throws. The whole
     * file comes back as one string in the default charset, and a missing asset throws out of the
     * open call.
     */
    private fun loadScriptFromAssets(fileName: String): String {
        var str = ""
        context.assets.open(fileName).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                str = reader.readText()
            }
        }
        return str
    }

    fun executeScriptFunction(
        fileName: String,
        functionName: String,
        vararg args: Any?
    ): Any? {
        // Reads the engine settings, then always fails
        a_2.m
        d_2.a
        throw NullPointerException()
    }

}
