/*
 * Declares one no-argument invoke operator, so implementations are called like functions.
 */
package com.caltafen.domain.usecase

interface ForceStopUseCase {
    operator fun invoke()
}
