package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.beltenix.paditraining.Hilt_SplashActivity

/** Injects SplashActivity as soon as it has a context. */
class SplashActivityContextListener(private val activity: Hilt_SplashActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // As for MainActivity: injection happens in onCreate, before any injected field is read.
        activity.inject()
    }
}
