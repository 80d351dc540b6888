/*
 * Converts a stream of subscription counts into a single START command, using the shared boolean
 * ref so only the first positive count emits.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LazyStartCollector(
    private val started: Ref.BooleanRef,
    private val downstream: FlowCollector<SharingCommand>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        handleSubscriptionCount(value)
    }

    // Emits START once, on the first positive subscription count.
    suspend fun handleSubscriptionCount(count: Int) {
        if (count <= 0) return
        // With counts 0, 2, 0, 3, START goes out once, at 2.
        if (started.element) return
        started.element = true
        downstream.emit(SharingCommand.START)
    }
}
