/*
 * Holds dashboard state and turns user input into repository loads. Setting the affiliate ID feeds
 * courseInfos through a switchMap to repo.loadCourseInfos. Setting course details feeds
 * getMoreCourseInfo through MoreCourseInfoLoader to repo.getMoreCourseInfo. Neither switchMap
 * starts its source until an observer is attached. Name, email, affiliate ID and the course list
 * are read straight from storage.
 */
package com.beltenix.paditraining.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.ui.MoreCourseInfo
import com.beltenix.paditraining.util.AbsentLiveData
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Language
import com.beltenix.paditraining.vo.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor(
  val repo: Repository,
  val storage: Storage
)
  : ViewModel() {

  private val affiliateIdLiveData = MutableLiveData<String>()
  /**
   * A blank ID yields AbsentLiveData instead of a repository call, and each new ID replaces the
   * previous source.
   */
  private val courseInfosResult: LiveData<Resource<Boolean>> =
    affiliateIdLiveData.switchMap { input ->
      if (input.isBlank()) {
        AbsentLiveData.create()
      } else {
        repo.loadCourseInfos(input)
      }
    }

  private val moreCourseInfoRequest = MutableLiveData<MoreCourseInfo>()
  /**
   * The loader reaches the repository through this view model's repo property.
   */
  private val moreCourseInfoResult = moreCourseInfoRequest.switchMap {
    it.ifExists(MoreCourseInfoLoader(this))
  }

  val courseInfos: LiveData<Resource<Boolean>>
    get() = courseInfosResult

  fun getCourseInfoList(): List<CourseInfo> = storage.courseInfos

  fun getAffiliateID(): LiveData<String> {
    return affiliateIdLiveData
  }

  fun getAffiliateId(): String {
    return storage.affiliateID
  }

  fun getMoreCourseInfo(): LiveData<Resource<CourseInfo>>{
    return  moreCourseInfoResult
  }

  /**
   * An equal value is ignored so the load is not restarted; retry avoids this check by assigning
   * directly.
   */
  fun setAffiliateID(value: String) {
    if (affiliateIdLiveData.value == value) {
      return
    }
    affiliateIdLiveData.value = value
  }

  fun setMoreCourseInfo(courseId: String, platform: String, culture: String) {
    val update = MoreCourseInfo(courseId, platform, culture)
    if (moreCourseInfoRequest.value == update) {
      return
    }
    moreCourseInfoRequest.value = update

  }

  /**
   * Reassigning the current value makes switchMap call the repository again; nothing happens if no
   * ID was ever set.
   */
  fun retry() {
    affiliateIdLiveData.value?.let {
      affiliateIdLiveData.value = it
    }
  }

  fun getName(): String {
    return storage.name
  }

  var languages: List<Language> = emptyList()

  /**
   * Both indexes start at -1, which is not a valid list position.
   */
  var indexSelectedLanguage: Int = -1
  var indexSelectedCourse: Int = -1

  fun getUserEmail(): String {
    return storage.userEmail
  }
}
