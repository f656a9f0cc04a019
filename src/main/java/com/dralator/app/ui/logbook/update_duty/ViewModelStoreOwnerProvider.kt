/*
 * Adapts a producer of any value into a ViewModelStoreOwner supplier by casting each result.
 */
package com.dralator.app.ui.logbook.update_duty

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * Throws when the producer returns anything that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
