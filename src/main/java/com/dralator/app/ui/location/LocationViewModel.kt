/*
 * Holds a fixed text string for the location screen and exposes it as read-only LiveData, while
 * the mutable source stays private.
 */
package com.dralator.app.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LocationViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
