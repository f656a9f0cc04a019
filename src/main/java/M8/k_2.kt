// kotlinx.coroutines' Channel.Factory under its minified name: b its default buffer size (internal), read as Channel.BUFFERED, which a channel made with it resolves to that size.
package M8

import kotlinx.coroutines.channels.Channel

object k_2 {
    const val b: Int = Channel.BUFFERED
}
