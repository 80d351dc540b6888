package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.any

/**
 * Returns `true` if the channel has at least one element.
 */
suspend fun <E> ChannelAnyContinuation(
    channel: ReceiveChannel<E>,
): Boolean = channel.any()
