/*
 * Exposes the repository's extra course info lookup as a three-string function, passing course,
 * platform and culture unchanged.
 */
package com.beltenix.paditraining.ui.assets

class CourseInfoLambda(private val viewModel: AssetsViewModel)  : Function3<String, String, String, Any> {

    override fun invoke(courseId: String, platform: String, culture: String): Any {

        return viewModel.repo.getMoreCourseInfo(courseId, platform, culture)
    }
}
