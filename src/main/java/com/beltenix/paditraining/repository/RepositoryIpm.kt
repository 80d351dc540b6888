/*
 * Turns remote calls into LiveData of Resource values for the UI and keeps course data in Storage.
 * Nearly every method returns a MediatorLiveData that starts as loading and changes to success or
 * error when the API LiveData it watches emits. Course data flows in two stages. loadCourseInfos
 * reads entitlements, requests details for each package, zips the replies and passes them with the
 * stored infos to CourseInfoMerger. getMoreCourseInfo later builds a full UserCourse from the
 * asset listing, merges it into the stored CourseInfo through updateCourse, fetches the hero image
 * if it is missing, and writes storage.courseInfos back.
 */
package com.beltenix.paditraining.repository

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.AppExecutors
import com.beltenix.paditraining.Constants
import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.api.LearningApi
import com.beltenix.paditraining.api.OfflineLearningApi
import com.beltenix.paditraining.api.Swapi
import com.beltenix.paditraining.api.TranslationApi
import com.beltenix.paditraining.api.UtilsApi
import com.beltenix.paditraining.api.request.CheckUserRequest
import com.beltenix.paditraining.api.request.LoginRequest
import com.beltenix.paditraining.api.request.RefreshTokenRequest
import com.beltenix.paditraining.api.response.GetAssetsResponse
import com.beltenix.paditraining.api.response.GetCourseDetailsResponse
import com.beltenix.paditraining.api.response.GetEntitlementsResponse
import com.beltenix.paditraining.api.response.KeyResponse
import com.beltenix.paditraining.platform.NetworkHandler
import com.beltenix.paditraining.util.Event
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CheckUser
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.CourseStatus
import com.beltenix.paditraining.vo.Header
import com.beltenix.paditraining.vo.OnlineAsset
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Section
import com.beltenix.paditraining.vo.Status
import com.beltenix.paditraining.vo.Token
import com.beltenix.paditraining.vo.UserCourse
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import unnamed.ApiResponseHandler
import unnamed.AssetsHandler
import unnamed.CourseDetailsResultLambda
import unnamed.EntitlementsHandler
import unnamed.ZipHandler

/**
 * storage and appExecutors are public, and this instance is handed to ApiResponseHandler and
 * CourseInfoMerger, so those classes work against the same storage as the methods here.
 */
class RepositoryIpm @Inject constructor(
    private val context: Context,
    val appExecutors: AppExecutors,
    private val swapi: Swapi,
    private val learningApi: LearningApi,
    private val offlineLearningApi: OfflineLearningApi,
    private val translationApi: TranslationApi,
    private val utilsApi: UtilsApi,
    val storage: Storage,
    private val networkHandler: NetworkHandler
) : Repository {

    /**
     * Wraps the details request in a mediator that starts as loading; CourseDetailsResultLambda
     * gets the mediator and receives each emission of the API LiveData. As with any
     * MediatorLiveData, the source is only observed while the returned LiveData has an active
     * observer.
     */
    private fun getCourseDetails(
        courseId: String,
        platform: String
    ): LiveData<Resource<GetCourseDetailsResponse>> {
        val liveData = MediatorLiveData<Resource<GetCourseDetailsResponse>>()
        liveData.value = Resource.loading(null)
        val apiResponse = learningApi.getCourseDetails(courseId, platform)
        liveData.addSource(apiResponse, CourseDetailsResultLambda(liveData))
        return liveData
    }

    /**
     * Download of the hero image; ApiResponseHandler gets the mediator, the raw response, this
     * repository, the url and the target folder. In getMoreCourseInfo, a success from here is read
     * as the stored file path.
     */
    private fun getCourseImage(url: String, destinationPath: String): LiveData<Resource<String>> {
        val liveData = MediatorLiveData<Resource<String>>()
        liveData.value = Resource.loading(null)
        val apiResponse = utilsApi.downloadFileWithDynamicUrlSync(url)
        liveData.addSource(apiResponse, ApiResponseHandler(liveData, apiResponse, this, url, destinationPath))
        return liveData
    }

    // Carries the local download state and the furthest progress status over into the freshly loaded course.
    private fun updateCourse(course: UserCourse, storedCourse: UserCourse): UserCourse {
        // Only the first header of each course is compared, so both courses need at least one
        // header or headers[0] throws. Sections are matched by title, and with duplicate titles
        // the first stored match wins.
        course.headers[0].sections.forEach { section ->
            val sectionIndex = storedCourse.headers[0].sections.indexOfFirst { it.title == section.title }
            // A section with no stored match has download cleared on all of its assets. An
            // unmatched asset inside a matched section is cleared the same way.
            if (sectionIndex != -1)
                section.assets.forEach { asset ->
                    if (asset.title.startsWith("Your Skills as a Diver")) {
                        println("here")
                    }
                    // Uses Asset equality, so what counts as the same asset depends on how Asset
                    // defines equals.
                    val assetIndex = storedCourse.headers[0].sections[sectionIndex].assets.indexOfFirst { it == asset }
                    if (assetIndex != -1) {
                        val storedAsset =
                            storedCourse.headers[0].sections[sectionIndex].assets[assetIndex]
                        // These fields describe the local copy, so the stored values replace what
                        // the new asset carries. This includes the Course record that
                        // getMoreCourseInfo builds for it.
                        asset.download = storedAsset.download
                        asset.isDownloading = storedAsset.isDownloading
                        asset.downloadProgress = storedAsset.downloadProgress
                        asset.path = storedAsset.path
                        asset.course = storedAsset.course
                        val status = asset.status
                        val storedStatus = storedAsset.status
                        // The status can only move forward along NOT_STARTED < IN_PROGRESS <
                        // COMPLETE. For example, a server status of not started (index 0) against
                        // a stored in progress (index 1) keeps the stored value. Server COMPLETE
                        // (2) against stored IN_PROGRESS (1) keeps the server value. Text not in
                        // the list gives -1, so an unknown server status loses to any known stored
                        // one.
                        val list = mutableListOf(
                            CourseStatus.NOT_STARTED.text,
                            CourseStatus.IN_PROGRESS.text,
                            CourseStatus.COMPLETE.text
                        )
                        if (list.indexOf(status) < list.indexOf(storedStatus)) {
                            asset.status = storedAsset.status
                        }
                    } else
                        asset.download = false
                }
            else
                section.assets.forEach { it.download = false }
        }

        // Returns the same object it was given, with its assets changed in place.
        return course
    }

    /**
     * Keeps one slot per source position, and ZipHandler gets that index together with the shared
     * array. An empty list adds no sources, so the result would never emit; loadCourseInfos only
     * calls this with a non-empty list.
     */
    private fun zipLiveData(list: List<LiveData<Resource<GetCourseDetailsResponse>>>): MediatorLiveData<ArrayList<Resource<GetCourseDetailsResponse>?>> {
        val result = MediatorLiveData<ArrayList<Resource<GetCourseDetailsResponse>?>>()
        val array = arrayOfNulls<Resource<GetCourseDetailsResponse>>(list.size)
        list.forEachIndexed { index, liveData ->
            result.addSource(liveData, ZipHandler(array, index, result, list))
        }
        return result
    }

    /**
     * An empty response is reported as an error with no message. An error response carries the
     * API's message.
     */
    override fun checkUser(email: String): LiveData<Event<Resource<CheckUser>>> {
        val result = MediatorLiveData<Event<Resource<CheckUser>>>()
        result.value = Event(Resource.loading(null))
        val source = swapi.checkUser(CheckUserRequest(email))
        result.addSource(source) {
            when (it) {
                is ApiSuccessResponse -> result.value = Event(Resource.success(it.body))
                is ApiEmptyResponse -> result.value = Event(Resource.error())
                is ApiErrorResponse -> result.value = Event(Resource.error(it.errorMessage, null))
            }
        }
        return result
    }

    /**
     * The asset listing goes through an inner mediator, where AssetsHandler turns the raw response
     * into a Resource. The outer mediator reacts to that Resource.
     */
    override fun getMoreCourseInfo(courseId: String, platform: String, culture: String): LiveData<Resource<CourseInfo>> {
        Timber.d("getMoreCourseInfo %s, %s, %s", courseId, platform, culture)

        val liveData = MediatorLiveData<Resource<CourseInfo>>()
        liveData.value = Resource.loading(null)
        val courseInfoLiveData = MediatorLiveData<Resource<GetAssetsResponse>>()
        courseInfoLiveData.value = Resource.loading(null)
        val courseInfoResponse = learningApi.getAssets(courseId, platform, culture, true)
        courseInfoLiveData.addSource(courseInfoResponse, AssetsHandler(courseInfoLiveData))

        liveData.addSource(courseInfoLiveData) { assetResource ->
            when (assetResource.status) {
                Status.SUCCESS -> {
                    // Relies on a success carrying data; a null here throws.
                    val assetResponse = assetResource.data!!
                    val course = UserCourse(
                            title = assetResponse.title,
                            customId = assetResponse.customId,
                            headers = mutableListOf()
                    )
                    val sections = mutableListOf<Section>()
                    // sectionIndex is the section's position in the response and is stored both on the
                    // section and on every asset in it.
                    assetResponse.sections.forEachIndexed { sectionIndex, section ->
                        val assetList = mutableListOf<Asset>()
                        // Each asset gets its own Course record with id 0, holding its
                        // registration, archive url and extension together with the course and
                        // section names.
                        section.assets.forEach { asset ->
                            val courseNew = com.beltenix.paditraining.vo.Course(
                                    id = 0,
                                    custom_course_id = assetResponse.customId,
                                    section_set_name = section.title,
                                    course_name = assetResponse.title,
                                    registration_id = asset.registration,
                                    url = asset.downloadArchive,
                                    extension = asset.fileExtension
                            )
                            val assetNew = Asset(
                                    title = asset.title,
                                    isLocked = asset.isLocked,
                                    fileExtension = asset.fileExtension,
                                    sortOrder = asset.sortOrder,
                                    size = asset.size,
                                    url = asset.url,
                                    status = asset.status,
                                    downloadArchive = asset.downloadArchive,
                                    registration = asset.registration,
                                    course = courseNew,
                                    sectionSortOrder = sectionIndex,
                                    scormVersion = asset.scormVersion
                            )
                            assetList.add(assetNew)
                        }
                        val sectionNew =
                                Section(title = section.title, subtitle = section.subtitle, index = sectionIndex, assets = assetList.toMutableList())
                        sections.add(sectionNew)
                    }
                // All sections go under one header, which is the layout updateCourse reads through
                // headers[0].
                val header = Header(sections = sections)
                // The cast works because headers was created with mutableListOf above.
                val newCourse = course.apply { (headers as MutableList<Header>).add(header) }

                // The stored list is changed in place and written back as a whole, so the rest of
                // its entries are saved unchanged.
                var localCourseInfo = storage.courseInfos

                // The match uses courseId alone.
                val localInfoIndex = localCourseInfo.indexOfFirst { courseInfo ->
                    courseInfo.courseId == courseId //todo check platform
                }

                // If this course is not already in storage, nothing is saved and the built course
                // is dropped.
                if (localInfoIndex == -1) {
                    liveData.value = Resource.error("localInfoIndex = -1", null)
                } else {
                    // An existing course with the same customId is replaced by the merged one;
                    // otherwise the new course is appended.
                    val localCourseIndex = localCourseInfo[localInfoIndex].courses.indexOfFirst { it.customId == newCourse.customId }
                    Timber.d("getMoreCourse, localCultureCourseIndex = %d", localCourseIndex)

                    if (localCourseIndex != -1)
                        localCourseInfo[localInfoIndex].courses[localCourseIndex] = updateCourse(newCourse, localCourseInfo[localInfoIndex].courses[localCourseIndex])
                    else
                        localCourseInfo[localInfoIndex].courses.add(newCourse)

                    // The hero image counts as present only when the path part of heroPath names
                    // an existing file. Otherwise it is downloaded into the images folder under
                    // filesDir.
                    val uri: Uri = Uri.parse(localCourseInfo[localInfoIndex].heroPath)
                    val exists = uri.getPath() != null && File(uri.getPath()!!).exists()
                    if (!exists) {
                        val destinationPath = File(context.filesDir, "images").path
                        val heroImage = getCourseImage(localCourseInfo[localInfoIndex].heroUrl, destinationPath)
                        // Both outcomes save and emit success, so a failed image download does not
                        // fail the call. Only a success changes heroPath.
                        liveData.addSource(heroImage) {
                            when (val status = it.status) {
                                Status.LOADING -> {

                                }
                                else -> {
                                    if (status == Status.SUCCESS) {
                                        localCourseInfo[localInfoIndex].heroPath = it.data as String
                                        storage.courseInfos = localCourseInfo
                                        liveData.value = Resource.success(localCourseInfo[localInfoIndex])
                                    } else {
                                        storage.courseInfos = localCourseInfo
                                        liveData.value = Resource.success(localCourseInfo[localInfoIndex])
                                    }
                                }
                            }
                        }
                    } else {
                        storage.courseInfos = localCourseInfo
                        liveData.value = Resource.success(localCourseInfo[localInfoIndex])
                    }
                }
                }
                // Relies on an error Resource carrying a message.
                Status.ERROR -> {
                    liveData.value = Resource.error(assetResource.message!!, null)
                }
                // The result keeps the loading value set at the start.
                Status.LOADING -> {

                }
            }
        }

        return liveData
    }

    /**
     * Fetches details for one course and applies them to the stored CourseInfo with the same
     * courseId. The source is removed after the first non-loading value, so later emissions are
     * ignored. Example: if the details fail but the info is stored, the result is an error that
     * still carries the stored info as data.
     */
    override fun getCourseInfoAsLiveData(courseId: String, platform: String): LiveData<Resource<CourseInfo>> {
        val result = MediatorLiveData<Resource<CourseInfo>>()
        result.value = Resource.loading(null)
        val details = getCourseDetails(courseId, platform)
        result.addSource(details) { resource ->
            if (resource.status == Status.LOADING) return@addSource
            result.removeSource(details)
            val courseInfos = storage.courseInfos
            val courseInfo = courseInfos.firstOrNull { it.courseId == courseId }
            val data = resource.data
            if (courseInfo != null && data != null) {
                courseInfo.applyDetails(data)
                // Writes the whole list back so the change made by applyDetails is saved.
                storage.courseInfos = courseInfos
                result.value = Resource.success(courseInfo)
            } else {
                result.value = Resource.error(resource.message ?: "no course info for $courseId", courseInfo)
            }
        }
        return result
    }

    /**
     * Same mapping as checkUser, without the Event wrapper.
     */
    override fun getOnlineAssets(culture: String): LiveData<Resource<List<OnlineAsset>>> {
        val result = MediatorLiveData<Resource<List<OnlineAsset>>>()
        result.value = Resource.loading(null)
        val source = offlineLearningApi.getOnlineCourses(culture)
        result.addSource(source) {
            when (it) {
                is ApiSuccessResponse -> result.value = Resource.success(it.body)
                is ApiEmptyResponse -> result.value = Resource.error()
                is ApiErrorResponse -> result.value = Resource.error(it.errorMessage, null)
            }
        }
        return result
    }

    /**
     * Each translation key becomes its own indexed map entry. With two keys, the map holds
     * "keys[0]" and "keys[1]", each mapped to the key at that position.
     */
    override fun getTranslation(culture: String): LiveData<Event<Resource<List<KeyResponse>>>> {
        val map: MutableMap<String, Any> = HashMap()
        for (i in Constants.keysTranslation.indices) {
            map["keys[$i]"] = Constants.keysTranslation[i]
        }
        val result = MediatorLiveData<Event<Resource<List<KeyResponse>>>>()
        result.value = Event(Resource.loading(null))
        val apiResponse = translationApi.getTranslation(culture, map)
        result.addSource(apiResponse) {
            when (it) {
                is ApiSuccessResponse -> result.value = Event(Resource.success(it.body))
                is ApiEmptyResponse -> result.value = Event(Resource.error())
                is ApiErrorResponse -> result.value = Event(Resource.error(it.errorMessage, null))
            }
        }
        return result
    }

    /**
     * The Boolean tells whether course details were requested. With no network, a failed
     * entitlements call, or no usable entitlements, the result is success(false) rather than an
     * error.
     */
    override fun loadCourseInfos(affiliateID: String): LiveData<Resource<Boolean>> {
        Timber.d("loadCourseInfos %s", affiliateID)
        val liveData = MediatorLiveData<Resource<Boolean>>()
        liveData.value = Resource.loading(null)
        // This snapshot is read before any request and is what CourseInfoMerger gets as the local
        // infos.
        val localCourseInfos = storage.courseInfos
        if (networkHandler.isNetworkAvailable) {
            val entitlements = MediatorLiveData<Resource<GetEntitlementsResponse>>()
            entitlements.value = Resource.loading(null)
            val entitlementsApiResponse = learningApi.getEntitlements(affiliateID)
            entitlements.addSource(entitlementsApiResponse, EntitlementsHandler(entitlements))
            liveData.addSource(entitlements) {
                when (val status = it.status) {
                    Status.LOADING -> {

                    }
                    Status.SUCCESS -> {
                        // Removed after the first final value so that a later emission cannot
                        // start the detail requests a second time.
                        liveData.removeSource(entitlements)
                        // Null data or null items give a null list, which ends in success(false).
                        // Entries whose packageId is "-1" are dropped before any request.
                        val list = it.data?.items?.map {
                            CourseInfo(
                                courseId = it.packageId,
                                title = it.title,
                                languages = emptyList(),
                                courses = mutableListOf(),
                                platform = it.platform
                            )
                        }?.filter { courseInfo ->
                            courseInfo.courseId != "-1"
                        }
                        if (list != null && list.isNotEmpty()) {
                            // responses[i] belongs to list[i]. That order is what the indexed zip
                            // slots and the merger rely on.
                            val responses = ArrayList<LiveData<Resource<GetCourseDetailsResponse>>>()
                            list.forEach {
                                responses.add(
                                        getCourseDetails(it.courseId, it.platform)
                                )
                            }
                            val responsesMerged = zipLiveData(responses)
                            val merger = CourseInfoMerger(
                                    list,
                                    this,
                                    liveData,
                                    localCourseInfos
                            )
                            // From here on, CourseInfoMerger sets the final value from the zipped
                            // array.
                            liveData.addSource(responsesMerged, merger)
                        } else
                            liveData.value = Resource.success(false)
                    }
                    Status.ERROR -> {
                        liveData.removeSource(entitlements)
                        liveData.value = Resource.success(false)
                    }
                }
            }
        } else {
            liveData.value = Resource.success(false)
        }
        return liveData
    }

    /**
     * Same mapping as checkUser; the token comes from the response body.
     */
    override fun login(email: String, password: String): LiveData<Event<Resource<Token>>> {
        val result = MediatorLiveData<Event<Resource<Token>>>()
        result.value = Event(Resource.loading(null))
        val apiResponse = swapi.login(LoginRequest(email, password))
        result.addSource(apiResponse) {
            when (it) {
                is ApiSuccessResponse -> result.value = Event(Resource.success(it.body))
                is ApiEmptyResponse -> result.value = Event(Resource.error())
                is ApiErrorResponse -> result.value = Event(Resource.error(it.errorMessage, null))
            }
        }
        return result
    }

    /**
     * The user name is the "sub" claim of the id token. The JWT constructor throws on a malformed
     * token instead of emitting an error.
     */
    override fun refreshToken(idToken: String): LiveData<Event<Resource<Token>>> {
        val result = MediatorLiveData<Event<Resource<Token>>>()
        result.value = Event(Resource.loading(null))
        val userName = JWT(idToken).getClaim("sub").asString()
        val refreshToken: String? = storage.refreshToken
        // With no user name or no stored refresh token, no request is made and the error is
        // emitted at once.
        if (userName.isNullOrBlank() || refreshToken.isNullOrBlank()) {
            result.value = Event(Resource.error("request is invalid", null))
        } else {
            val apiResponse = swapi.refreshTokenLiveData(
                    RefreshTokenRequest(
                            userName,
                            refreshToken,
                            grantType = "refresh_token",
                            clientId = "YOUR_CLIENT_ID"
                    )
            )
            result.addSource(apiResponse) {
                when (it) {
                    is ApiSuccessResponse -> result.value = Event(Resource.success(it.body))
                    is ApiEmptyResponse -> result.value = Event(Resource.error())
                    is ApiErrorResponse -> result.value = Event(Resource.error(it.errorMessage, null))
                }
            }
        }
        return result
    }
}
