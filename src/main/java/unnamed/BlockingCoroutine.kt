/*
 * Wakes a thread that parks while waiting for this coroutine, once the coroutine finishes on
 * another thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

/**
 * Scoped coroutine that unparks [blockedThread] when it completes on another thread.
 */
class BlockingCoroutine<T>(parentContext: CoroutineContext,
                           val blockedThread: Thread,
                           val eventLoop: EventLoop?) : AbstractCoroutine<T>(parentContext, initParentJob = true, active = true) {
    override val isScopedCoroutine: Boolean get() = true

    /**
     * If completion runs on the blocked thread itself, that thread is not parked, so no unpark is
     * needed.
     */
    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            // An installed timeSource handles the unpark; otherwise LockSupport wakes the thread
            // directly.
            timeSource?.unpark(blockedThread) ?: LockSupport.unpark(blockedThread)
        }
    }
}
