package unnamed

import java.util.Comparator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toList

/**
 * Returns the smallest element according to the given [comparator],
 * or `null` if there are no elements.
 */
suspend fun <E> ChannelMinWithContinuation(
    channel: ReceiveChannel<E>,
    comparator: Comparator<in E>,
): E? = channel.toList().minWithOrNull(comparator)
