package app.coroutines

import app.collect.StateCollector
import kotlin.jvm.internal.Ref

// Collects the owner's state flow; the collector shares one reference cell across emissions.
internal suspend fun ReportOwner.DispatchCoroutine() {
    // A new cell per call, so separate collections never share a value.
    val latest = Ref.ObjectRef<Any?>()
    // collect suspends until the flow completes or this coroutine is cancelled.
    store.flow.collect(StateCollector(10, latest, this))
}
