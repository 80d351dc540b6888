/*
 * Holds the state behind the assets screen. A culture input drives an online-asset query, and a
 * course-info input (course ID, platform, culture) drives a course-info query; both use switchMap,
 * so setting an input swaps the underlying repository LiveData. MediatorLiveData re-emits each
 * query result wrapped in an EventWrapper. A timestamp of the last online-asset load is compared
 * with a fixed interval to decide on reloading, and file work is passed straight to FileHelper.
 */
package com.beltenix.paditraining.ui.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.ui.EventWrapper
import com.beltenix.paditraining.ui.MoreCourseInfo
import com.beltenix.paditraining.util.AbsentLiveData
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.OnlineAsset
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.UserCourse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class AssetsViewModel @Inject constructor(
    private val storage: Storage,
    private val fileHelper: FileHelper,
    val repo: Repository
) : ViewModel() {

    companion object {
        /**
         * 30 * 60 * 60 * 1000 = 108,000,000 milliseconds, which is 30 hours; the product fits in
         * an Int.
         */
        const val INTERVAL_LOAD_ONLINE_ASSET = 30 * 60 * 60 * 1000
    }

    private var timeLoadOnlineAsset: Long = 0
    var implicitLoading = false

    private val culture = MutableLiveData<String>()
    fun getCulture(): LiveData<String> = culture


    val onlineAssets: LiveData<Resource<List<OnlineAsset>>> = culture.switchMap {
        // A blank culture maps to AbsentLiveData.create() instead of a repository call, so no
        // query runs for an empty or whitespace-only value.
        if (it.isBlank()) AbsentLiveData.create()
        else
            repo.getOnlineAssets(it)
    }

    val onlineAssetsEvent = MediatorLiveData<EventWrapper<Resource<List<OnlineAsset>>>>()
    val courseInfoEvent = MediatorLiveData<EventWrapper<Resource<CourseInfo>>>()

    private val moreCourseInfo = MutableLiveData<MoreCourseInfo>()
    fun getMoreCourse(): LiveData<MoreCourseInfo> {
        return moreCourseInfo
    }

    val courseInfo: LiveData<Resource<CourseInfo>> = moreCourseInfo.switchMap {
        it.ifExists { courseID, platform ->
            repo.getCourseInfoAsLiveData(courseID, platform)
        }
    }

    init {
        // The mediators receive source updates only while they are themselves observed. Each value
        // gets a new EventWrapper so observers can treat it as a fresh event.
        onlineAssetsEvent.addSource(onlineAssets) {
            onlineAssetsEvent.value = EventWrapper(it)
        }
        courseInfoEvent.addSource(courseInfo) {
            courseInfoEvent.value = EventWrapper(it)
        }
    }

    fun handleMapData(userCourse: UserCourse, data: List<OnlineAsset>?) =
        fileHelper.handleMapData(userCourse, data)

    fun setCulture(culture: String) {
        this.culture.value = culture
    }

    fun setMoreCourseInfo(courseId: String, platform: String, culture: String) {
        moreCourseInfo.value = MoreCourseInfo(courseId, platform, culture)
    }

    fun setTimeLoadOnlineAsset(timeLoadOnlineAsset: Long) {
        this.timeLoadOnlineAsset = timeLoadOnlineAsset
    }

    fun updateAssetLocal(asset: Asset) {
        fileHelper.updateAssetLocal(asset)
    }

    fun updateDownloadManagerState(asset: Asset) {
        fileHelper.updateDownloadManagerState(asset)
    }

    fun setTimeLoadOnlineAsset() {
        this.timeLoadOnlineAsset = System.currentTimeMillis()
    }

    fun getCourseInfoList() = storage.courseInfos
    fun getTimeLoadOnlineAsset() = timeLoadOnlineAsset
    fun resetTimeLoadOnlineAsset() {
        timeLoadOnlineAsset = 0
    }

    /**
     * The size in bytes of the asset's file on the server (a HEAD request; -1 when the server gives none), or null
     * when it can't be had, as for a file the server doesn't have.
     */
    suspend fun getFileSize(asset: Asset): Int? = withContext(Dispatchers.IO) {
        try {
            // The flag passed to getDownloadLink is true only when course info has been set with
            // exactly "KD7" as platform. Before any course info is set, the safe call gives null
            // and the flag is false.
            Utils.getFileSize(URL(asset.getDownloadLink(moreCourseInfo.value?.platform == "KD7")))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Compares elapsed milliseconds with the interval. When the timestamp is 0, as at start or
     * after resetTimeLoadOnlineAsset, the difference is the whole current epoch time, far above
     * 108,000,000, so the result is true.
     */
    fun shouldLoadOnlineAsset() =
        System.currentTimeMillis() - timeLoadOnlineAsset > INTERVAL_LOAD_ONLINE_ASSET
}
