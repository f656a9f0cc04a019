// ComposeUiHelpers.createChannel, as the first commit's TrackingService calls it: kotlinx's Channel(capacity) in its compiled
// defaults form (capacity, the mask of arguments left out, a marker); 7 leaves all out, and 0 is then the rendezvous capacity.
package com.dralator.app.eld

import app.compose.util.ComposeUiHelpers
import kotlinx.coroutines.channels.Channel

fun ComposeUiHelpers.Companion.createChannel(capacity: Int, defaults: Int, marker: Any?): Channel<Any?> = Channel(capacity)
