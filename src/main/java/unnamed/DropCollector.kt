package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Skips the first [limit] values, then passes every further value downstream. */
class DropCollector<T>(
    val count: Ref.IntRef,
    val limit: Int,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With limit 2, the first two values are dropped and the third passes. A limit of zero or
        // less passes every value.
        if (count.element < limit) {
            // The counter is shared through the ref, so every emit of one collection counts
            // against the same limit.
            count.element = count.element + 1
            return
        }
        downstream.emit(value)
    }
}
