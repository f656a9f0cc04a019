// Stand-in for corbind (the registry serves only a build for Java 21, which the host JVM 17
// cannot load): a view's clicks as a flow.
package ru.ldralighieri.corbind.view

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Each click of the view, while collected. */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}
