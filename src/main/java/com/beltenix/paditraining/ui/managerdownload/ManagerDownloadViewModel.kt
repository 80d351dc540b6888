/*
 * Thin view model that passes the downloaded-asset list between the fragment and Storage and
 * forwards single-asset updates to FileHelper.
 */
package com.beltenix.paditraining.ui.managerdownload

import androidx.lifecycle.ViewModel
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.vo.Asset
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManagerDownloadViewModel @Inject constructor(val storage: Storage, val fileHelper: FileHelper) :
    ViewModel() {
    fun setUserCoursesDownloaded(data: List<Asset>) {
        storage.userCoursesDownloaded = data
    }

    /**
     * Read from storage on each access, so it reflects the last setUserCoursesDownloaded call.
     */
    val userCoursesDownloaded: List<Asset> get() = storage.userCoursesDownloaded
    fun updateAsset(userCourse: Asset) {
        fileHelper.updateAssetLocal(userCourse)
    }
}
