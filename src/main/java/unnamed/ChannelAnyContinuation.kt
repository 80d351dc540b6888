package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * Returns `true` if the channel has at least one element.
 */
suspend fun <E> ChannelAnyContinuation(
    channel: ReceiveChannel<E>,
): Boolean = channel.consume { iterator().hasNext() }
