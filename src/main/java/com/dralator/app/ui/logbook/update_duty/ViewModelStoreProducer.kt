/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner only when the store is first
 * requested.
 */
package com.dralator.app.ui.logbook.update_duty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
