package unnamed

import android.os.Process
import com.beltenix.paditraining.platform.PriorityThreadFactory

/** Runs [runnable] on its thread at the priority of [factory]. */
class DispatchingRunnable(
    private val factory: PriorityThreadFactory,
    private val runnable: Runnable
) : Runnable {
    override fun run() {
        try {
            // A refused priority is ignored; the work still runs at the thread's current priority.
            Process.setThreadPriority(factory.priority)
        } catch (ignored: Throwable) {
        }
        runnable.run()
    }
}
