/*
 * Turns the dashboard's two selections into a navigation to the assets screen, passing the course
 * id, the language's IETF tag and the course platform as arguments.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.beltenix.paditraining.ui.dashboard.DashboardFragment
import com.beltenix.paditraining.ui.dashboard.DashboardFragmentDirections

/** Opens the contents of the course and language picked on the dashboard. */
class StartCourseClickListener(private val fragment: DashboardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            // An index outside either list, such as no selection yet, makes the click do nothing
            // instead of navigating.
            val courseInfo = viewModel.getCourseInfoList().getOrNull(viewModel.indexSelectedCourse) ?: return
            val language = viewModel.languages.getOrNull(viewModel.indexSelectedLanguage) ?: return
            findNavController().navigate(
                DashboardFragmentDirections.actionDashboardFragmentToAssetsFragment(
                    courseInfo.courseId, language.ietfLanguageTag, courseInfo.platform
                )
            )
        }
    }
}
