package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/** Combines each value with [accumulator] (the first value is taken as is) and emits the result downstream. */
class RunningReduceCollector<T>(
    val accumulator: Ref.ObjectRef<Any?>,
    val operation: suspend (acc: T, T) -> T,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        accumulator.element = if (accumulator.element === NULL) value else operation(accumulator.element as T, value)
        downstream.emit(accumulator.element as T)
    }
}
