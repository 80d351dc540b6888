package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.beltenix.paditraining.Hilt_MainActivity

/** Injects MainActivity as soon as it has a context. */
class MainActivityContextListener(private val activity: Hilt_MainActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Fires inside onCreate, before the activity's own code reads injected fields.
        activity.inject()
    }
}
