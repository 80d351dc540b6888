/*
 * Merges server course details and previously stored local data into a list of course infos, then
 * saves that list and reports completion. The instance works as a callback: it receives one detail
 * response per course and matches responses to courses by position. Server fields are applied
 * first. Locally kept fields from a stored info with the same id are copied next. The merged list
 * is written to storage before success is posted.
 */
package com.beltenix.paditraining.repository

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.response.GetCourseDetailsResponse
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Language
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Status

class CourseInfoMerger(
    private val courseInfos: List<CourseInfo>,
    private val repository: RepositoryIpm,
    private val resultLiveData: MediatorLiveData<Resource<Boolean>>,
    private val existingCourseInfos: List<CourseInfo>
) : ((ArrayList<Resource<GetCourseDetailsResponse>?>) -> Unit) {
    /**
     * The list must have at least as many entries as courseInfos, or list[index] throws. A null or
     * unsuccessful entry leaves that course's server fields unchanged.
     */
    override fun invoke(list: ArrayList<Resource<GetCourseDetailsResponse>?>) {
        courseInfos.forEachIndexed { index, courseInfo ->
            val serverCourseInfo = list[index]
            if (serverCourseInfo != null) {
                if (serverCourseInfo.status == Status.SUCCESS) {
                    courseInfo.applyDetails(serverCourseInfo.data!!)
                }
            }
        }
        // If courseInfo already downloaded before, copy local info
        courseInfos.forEach { courseInfo ->
            val savedCourseInfo =
                existingCourseInfos.find { savedCourseInfo ->
                    savedCourseInfo.courseId == courseInfo.courseId
                }
            // Only heroPath and courses are carried over. If several stored infos share the id,
            // the first match is used.
            if (savedCourseInfo != null) {
                courseInfo.heroPath = savedCourseInfo.heroPath
                courseInfo.courses = savedCourseInfo.courses
            }
        }

        // Save courseInfos
        repository.storage.courseInfos = courseInfos
        val result = Resource.success(true)
        // Success is posted even if every detail request failed. setValue requires the main
        // thread.
        resultLiveData.value = result
    }
}

/** Copies the server's course details (hero, status, languages, sample flag, template) onto [this]. */
internal fun CourseInfo.applyDetails(details: GetCourseDetailsResponse) {
    heroUrl = details.heroUrl
    status = details.status
    languages =
        details.availableLanguages.map {
            Language(it.englishName, it.nativeName, it.ietfLanguageTag)
        }
    isSampleCourse = details.isSampleCourse
    template = details.template
}
