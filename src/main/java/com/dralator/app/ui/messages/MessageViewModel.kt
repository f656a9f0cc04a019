/*
 * Declares a ViewModel subclass that has no members or state.
 */
package com.dralator.app.ui.messages

import androidx.lifecycle.ViewModel

class MessageViewModel: ViewModel() {
}
