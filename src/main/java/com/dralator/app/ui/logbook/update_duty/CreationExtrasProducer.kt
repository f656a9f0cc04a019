/*
 * Supplies CreationExtras for building a view model: a caller-given producer wins, otherwise the
 * owner's default extras, or Empty when the owner offers none.
 */
package com.dralator.app.ui.logbook.update_duty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            return producer()
        }

        // Reading value resolves the Lazy owner only when no producer was given.
        val owner = ownerDelegate.value
        val storeOwner = owner as? HasDefaultViewModelProviderFactory
        return storeOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
