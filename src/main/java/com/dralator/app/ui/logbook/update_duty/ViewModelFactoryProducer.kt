/*
 * Picks the view model factory: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the given fragment's default factory, with the owner resolved on first
 * call.
 */
package com.dralator.app.ui.logbook.update_duty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        val storeOwner = owner as? HasDefaultViewModelProviderFactory

        return storeOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
