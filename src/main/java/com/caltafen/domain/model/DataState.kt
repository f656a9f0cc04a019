package com.caltafen.domain.model

/**
 * Result of a data call: success with data, an error whose code defaults to 0 and message to null,
 * or loading.
 */
sealed class DataState<out R> {
    class Success<out T>(val data: T) : DataState<T>()
    class Error(val errorCode: Int = 0, val message: String? = null) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
