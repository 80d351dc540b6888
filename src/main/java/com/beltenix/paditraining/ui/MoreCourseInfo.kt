package com.beltenix.paditraining.ui

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.util.AbsentLiveData

/**
 * A request for a course's contents in a culture; it runs only when every part is given.
 */
data class MoreCourseInfo(val courseId: String, val platform: String, val culture: String) {
    /**
     * Any blank part gives AbsentLiveData instead of a request with an empty path or query value.
     */
    fun <T> ifExists(f: (String, String, String) -> LiveData<T>): LiveData<T> =
        if (courseId.isBlank() || platform.isBlank() || culture.isBlank()) AbsentLiveData.create()
        else f(courseId, platform, culture)

    /**
     * Culture isn't needed here, so a blank culture doesn't stop the request.
     */
    fun <T> ifExists(f: (String, String) -> LiveData<T>): LiveData<T> =
        if (courseId.isBlank() || platform.isBlank()) AbsentLiveData.create() else f(courseId, platform)
}
