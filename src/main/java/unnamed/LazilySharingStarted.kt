package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * A [SharingStarted] that starts sharing when the first subscriber appears and never stops.
 *
 * ### Algorithm details
 *
 * The sharing coroutine that is started by this strategy runs the following algorithm:
 *
 * ```
 * wait for the first subscriber
 * emit START
 * ```
 */
class LazilySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // The flag is created inside the flow block, so each collection of the command flow emits
        // its own single START.
        val started = Ref.BooleanRef()
        subscriptionCount.collect(LazyStartCollector(started, this))
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
