/*
 * Builds the navigation action from the dashboard to the assets screen, packing course ID, culture
 * and platform into a Bundle. The class constructor is private, so the companion factory is the
 * only way to create this action.
 */
package com.beltenix.paditraining.ui.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltenix.paditraining.R

class DashboardFragmentDirections private constructor() {
  private data class ActionDashboardFragmentToAssetsFragment(
    val courseID: String,
    val culture: String,
    val platform: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_DashboardFragment_to_AssetsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string keys must match the argument names the destination reads, and a fresh Bundle
        // is built on each read of arguments.
        result.putString("courseID", this.courseID)
        result.putString("culture", this.culture)
        result.putString("platform", this.platform)
        return result
      }
  }

  companion object {
    fun actionDashboardFragmentToAssetsFragment(
      courseID: String,
      culture: String,
      platform: String
    ): NavDirections = ActionDashboardFragmentToAssetsFragment(courseID, culture, platform)
  }
}
