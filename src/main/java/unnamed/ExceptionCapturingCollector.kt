/*
 * Forwards each value to a downstream collector, and records any throwable raised there in the
 * shared ref before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionCapturingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorRef: Ref.ObjectRef<Throwable?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (error: Throwable) {
            errorRef.element = error
            throw error
        }
    }

}
