/*
 * Interface whose default invoke does nothing unless an implementation overrides it.
 */
package com.caltafen.domain.usecase

interface StopAllServiceUseCase {
    operator fun invoke() {}
}
