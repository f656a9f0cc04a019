package com.caltafen.domain.usecase

/**
 * What the application's component offers to code that logs from a bare Context.
 */
interface LoggerEntryPoint {
    fun logger(): LogUseCase
}
