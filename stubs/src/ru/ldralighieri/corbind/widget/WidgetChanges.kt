// Stand-in for corbind (the registry serves only a build for Java 21, which the host JVM 17
// cannot load): a text field's text and a check box's state as flows.
package ru.ldralighieri.corbind.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The current text, then each change of it, while collected. */
fun TextView.textChanges(): Flow<CharSequence> = callbackFlow {
    trySend(text)
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }
        override fun afterTextChanged(s: Editable) {}
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/** The current checked state, then each change of it, while collected. */
fun CompoundButton.checkedChanges(): Flow<Boolean> = callbackFlow {
    trySend(isChecked)
    setOnCheckedChangeListener { _, checked -> trySend(checked) }
    awaitClose { setOnCheckedChangeListener(null) }
}
