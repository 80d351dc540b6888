/*
 * Serves as an interpolator, a swipe-refresh listener, a deferred-component handler and a task
 * continuation around one untyped target. A target of the wrong type surfaces as a
 * ClassCastException only when the mismatched callback is invoked.
 */
package unnamed

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenix.paditraining.ui.assets.AssetsFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.util.concurrent.CountDownLatch

class MultiCallbackAdapter(

    /**
     * The object the callbacks work on; each callback casts it
     * to the type it expects.
     */
    private val target: Any,

    ) : Interpolator,
    SwipeRefreshLayout.OnRefreshListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any, Any?> {

    override fun getInterpolation(input: Float): Float {
        return Transition.f(target as String, input)
    }

    override fun onRefresh() {
        (target as AssetsFragment).also {
            // Clears the swipe indicator and the implicit-loading flag before the assets are
            // reloaded.
            it.binding.swipeRefreshLayout.isRefreshing = false
            it.viewModel.setImplicitLoading(false)
            it.refreshAssets()
        }
    }

    override fun handle(provider: Provider<Any?>) {
        (target as CrashlyticsNativeComponentDeferredProxy).also {
            Logger.getLogger().d("Crashlytics native component now available.")
            // The provided value is cast to a nullable CrashlyticsNativeComponent, so a null
            // result is passed through rather than rejected.
            it.b.set(provider.get() as CrashlyticsNativeComponent?)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).also {
            // The latch counts down without looking at the task's outcome, and the continuation's
            // own result is always null.
            it.countDown()
        }
        return null
    }
}
