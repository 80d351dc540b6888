package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.ui.dashboard.DashboardFragment
import com.beltenix.paditraining.ui.scorm.SCORMFragment
import com.beltenix.paditraining.ui.scorm.VideoEnabledWebChromeClient

/**
 * Serves two callbacks: pull to refresh on the dashboard reloads the courses, and a SCORM video going full screen
 * hides the toolbar (and shows it again after).
 */
class FullscreenToggleListener(private val target: Any) :
    SwipeRefreshLayout.OnRefreshListener, VideoEnabledWebChromeClient.ToggledFullscreenCallback {

    override fun onRefresh() {
        // Valid only when built with a DashboardFragment; any other target makes the cast throw.
        with(target as DashboardFragment) {
            // The spinner stops at once, not when the reload ends.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.retry()
        }
    }

    override fun toggledFullscreen(fullscreen: Boolean) {
        // The target must be a SCORMFragment; outside a MainActivity, or detached, the toolbar is
        // left alone.
        val activity = (target as SCORMFragment).activity as? MainActivity ?: return
        if (fullscreen) activity.hideToolbar() else activity.showToolbar()
    }
}
