/*
 * Defines the closed set of repository events, with ForceStop as the only one.
 */
package com.caltafen.domain.usecase

sealed class RepositoryEvent {
    data object ForceStop : RepositoryEvent()
}
