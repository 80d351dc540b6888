/*
 * Merges online asset data into stored course trees and keeps the stored lists of courses and
 * downloaded assets in step with asset changes. Each update reads a list from Storage, changes it
 * in memory and assigns it back, so the change reaches Storage only through that final assignment.
 * handleMapData copies registration, URL and extension values onto matching assets, then saves the
 * course through updateUserCourse. Only the first header of a course is searched or changed. Two
 * helpers empty the images and zip folders under the app's files directory.
 */
package com.beltenix.paditraining

import android.content.Context
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.OnlineAsset
import com.beltenix.paditraining.vo.UserCourse
import java.io.File
import javax.inject.Inject

class FileHelper @Inject constructor(
    private val storage: Storage
) {

    /**
     * Deletes the folder and everything in it, then recreates it empty. Both steps report failure
     * only through Boolean results, which are ignored here.
     */
    fun deleteImagesFolder(context: Context) {
        val imagesFolder = File(context.filesDir, "images")
        imagesFolder.deleteRecursively()
        imagesFolder.mkdir()
    }

    fun deleteZipFolder(context: Context) {
        val zipFolder = File(context.filesDir, "zip")
        zipFolder.deleteRecursively()
        zipFolder.mkdir()
    }

    fun handleMapData(
        userCourse: UserCourse,
        onlineAssets: List<OnlineAsset>?
    ): UserCourse {
        // A null asset list returns the course unchanged and also skips the save at the end.
        onlineAssets ?: return userCourse

        // Only assets whose custom_course_id equals the course's customId are used. If none match,
        // nothing is copied, but the course is still saved below.
        val dataMapFiltered = onlineAssets.filter {
            it.custom_course_id == userCourse.customId
        }

        if (dataMapFiltered.isNotEmpty()) {
            userCourse.headers[0].sections.forEachIndexed { indexSection, section ->
                val dataMapBySectionName = dataMapFiltered.filter { it.section_set_name == section.title }
                if (dataMapBySectionName.isNotEmpty()) {
                    section.assets.forEachIndexed { indexAsset, asset ->
                        val matchingAsset = dataMapBySectionName.find { matching ->
                            if(matching.name.contains("||")){
                                matching.name
                                    .split("||")[0]
                                    .lowercase() == asset.title.lowercase()
                            }else{
                                matching.name.lowercase() == asset.title.lowercase()
                            }

                        }
                        if (matchingAsset != null) {
                            // Writes into the same course object through the section and asset
                            // indexes, so the returned course carries the new values. An asset
                            // whose course is null is skipped by the safe calls.
                            with(userCourse.headers[0].sections[indexSection]) {
                                with(assets[indexAsset].course) {
                                    this?.registration_id = matchingAsset.registration_id
                                    this?.url = matchingAsset.url
                                    this?.extension = matchingAsset.extension
                                }
                            }
                        }
                    }
                }
            }
        }
        updateUserCourse(userCourse)
        return userCourse
    }

    fun saveToDownloadManager(asset: Asset){
        val mutableList = storage.userCoursesDownloaded.toMutableList()
        // indexOf uses Asset equality, so an equal asset replaces its entry in place, and a new
        // one is inserted at the front.
        val indexOfAsset = mutableList.indexOf(asset)
        if(indexOfAsset != -1){
            mutableList[indexOfAsset] = asset
        } else {
            mutableList.add(0, asset)
        }
        storage.userCoursesDownloaded = mutableList
    }

    fun updateAssetLocal(asset: Asset){
        val listCourseInfos = storage.courseInfos
        val index = listCourseInfos.indexOfFirst {
            // This is a substring test, so the first course info whose courseId occurs anywhere
            // inside the asset's custom_course_id is taken.
            asset.course?.custom_course_id?.contains(it.courseId) == true
        }

        if (index != -1) {
            val courseInfoMatching = listCourseInfos[index]
            val listCourses = courseInfoMatching.courses
            val indexCourse = listCourses.indexOfFirst {
                it.customId == asset.course?.custom_course_id
            }
            if (indexCourse != -1){
                val userCourse = listCourses[indexCourse]
                var updated = false
                // Only sections titled like the asset's section_set_name are searched. The break
                // ends the search within one section only, so later sections with the same title
                // are still searched.
                userCourse.headers[0].sections.forEachIndexed { indexSection, section ->
                    if(section.title == asset.course?.section_set_name){
                        for ((indexAsset, storageAsset) in section.assets.withIndex()) {
                            if(asset == storageAsset) {
                                userCourse.headers[0].sections[indexSection].assets[indexAsset] = asset
                                updated = true
                                break
                            }
                        }
                    }
                }
                // Storage is written only when an equal asset was found and replaced.
                if(updated) {
                    listCourses[indexCourse] = userCourse
                    storage.courseInfos = listCourseInfos
                }
            }
        }
    }

    /**
     * Unlike saveToDownloadManager, only the status of an existing entry changes, and a new asset
     * is appended at the end rather than the front.
     */
    fun updateDownloadManagerState(asset: Asset){
        val listAssets = storage.userCoursesDownloaded.toMutableList()
        val indexOfAsset = listAssets.indexOf(asset)
        if(indexOfAsset != -1) {
            listAssets[indexOfAsset].status = asset.status
        } else {
            // An asset not yet listed is added with its state.
            listAssets.add(asset)
        }
        storage.userCoursesDownloaded = listAssets
    }

    /**
     * Requires a stored course info whose courseId occurs in the course's customId and a course
     * with the same customId. Otherwise indexOfFirst gives -1 and the list access throws
     * IndexOutOfBoundsException.
     */
    fun updateUserCourse(userCourse: UserCourse){
        val listCourseInfos = storage.courseInfos
        val indexOfCourseInfo = listCourseInfos.indexOfFirst {
            userCourse.customId?.contains(it.courseId) == true
        }
        val listCourseOfCourseInfo = listCourseInfos[indexOfCourseInfo].courses
        val indexOfCourse = listCourseOfCourseInfo.indexOfFirst {
            it.customId == userCourse.customId
        }
        listCourseOfCourseInfo[indexOfCourse] = userCourse
        storage.courseInfos = listCourseInfos
    }
}
