package unnamed

import androidx.room.MultiInstanceInvalidationClient
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorStatement
import com.beltenix.paditraining.ui.BaseFragment

/**
 * kind 0 to 2 run the static call for the matching target type; any other value treats target as a
 * BaseFragment.
 */
class MultiActionRunnable(

    /**
     * Selects which of the actions below is run.
     */
    private val kind: Int,

    /**
     * The object the selected action works on; each action casts it
     * to the type it expects.
     */
    private val target: Any,

    ) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                MultiInstanceInvalidationClient.b(target as MultiInstanceInvalidationClient)
            1 ->
                QueryInterceptorDatabase.f(target as QueryInterceptorDatabase)
            2 ->
                QueryInterceptorStatement.a(target as QueryInterceptorStatement)
            else ->
                with(target as BaseFragment) {
                    onNetworkAvailable()
                }
        }
    }
}
