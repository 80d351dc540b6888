/*
 * Function object passed to MoreCourseInfo.ifExists in DashboardViewModel; invoking it forwards
 * course ID, platform and culture to the view model's repository.
 */
package com.beltenix.paditraining.ui.dashboard

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Resource

class MoreCourseInfoLoader (private val viewModel: DashboardViewModel) : (String, String, String) -> LiveData<Resource<CourseInfo>> {

  override fun invoke(
    courseId: String,
    platform: String,
    culture: String
  ): LiveData<Resource<CourseInfo>> {
   return viewModel.repo.getMoreCourseInfo(courseId, platform, culture)
  }

}
