package com.beltenix.paditraining.repository

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.response.KeyResponse
import com.beltenix.paditraining.util.Event
import com.beltenix.paditraining.vo.CheckUser
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.OnlineAsset
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Token

interface Repository {
    /**
     * Emits true once course infos are fetched and saved; the data itself is read back from
     * Storage.
     */
    fun loadCourseInfos(affiliateID: String): LiveData<Resource<Boolean>>

    fun getOnlineAssets(culture: String): LiveData<Resource<List<OnlineAsset>>>

    fun getMoreCourseInfo(courseId: String, platform: String, culture: String): LiveData<Resource<CourseInfo>>

    /**
     * The stored course info, once its details (status, hero, languages) are refreshed from the server; on an error
     * the stored info comes with it unchanged.
     */
    fun getCourseInfoAsLiveData(courseId: String, platform: String): LiveData<Resource<CourseInfo>>

    /**
     * Wrapped in Event so an observer handles each result once; the list may be null.
     */
    fun getTranslation(culture: String): LiveData<Event<Resource<List<KeyResponse>>>>

    /**
     * Exchanges an id token for a fresh Token.
     */
    fun refreshToken(idToken: String): LiveData<Event<Resource<Token>>>

    fun checkUser(email: String): LiveData<Event<Resource<CheckUser>>>

    fun login(email: String, password: String): LiveData<Event<Resource<Token>>>
}
