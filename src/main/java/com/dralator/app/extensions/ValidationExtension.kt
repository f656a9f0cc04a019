/*
 * Checks email syntax with a regular expression, and shows or hides an EditText hint based on its
 * content.
 */
package com.dralator.app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

fun isValidEmail(email: CharSequence): Boolean {
    val regex = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}\$"
    val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(email)
    return matcher.matches()
}

fun EditText.manageHint(hint: String) {
    if (text.toString().isEmpty()) {
        this.hint = hint
    }
    // Shows the hint only while the field is empty and clears it as soon as text is typed.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            this@manageHint.hint = if (s.toString().isNotEmpty()) {
                null
            } else {
                hint
            }
        }
    })
}

@JvmName("isValidEmailOf")
fun CharSequence.isValidEmail() = isValidEmail(this)
