package com.dralator.app.ui.inspection.eld_output

/**
 * Keeps only ASCII letters, digits, '@', '.' and spaces, dropping everything else.
 */
fun String.alphaNumeric(): String {
    val regex = Regex("[0-9a-zA-Z@. ]")
    return filter {
        regex.matches(it.toString())
    }
}
