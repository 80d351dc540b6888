package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Folds each value into [accumulator] and emits the new accumulated value downstream. */
class RunningFoldCollector<T>(
    val accumulator: Ref.ObjectRef<Any?>,
    val operation: suspend (acc: Any?, T) -> Any?,
    val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The accumulator is updated before emitting, so a sum starting at 0 over 1, 2 emits 1
        // then 3.
        accumulator.element = operation(accumulator.element, value)
        downstream.emit(accumulator.element)
    }
}
