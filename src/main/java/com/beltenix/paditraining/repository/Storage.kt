/*
 * Declares the app's persisted state: token parts, credentials, stored course infos, downloaded
 * assets and a cleanup flag. It also offers generic boolean and string storage and payloads keyed
 * by registration id and title.
 */
package com.beltenix.paditraining.repository

import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Token

interface Storage {
    var token: Token
    /**
     * Nullable, unlike idToken, so callers must handle a missing refresh token.
     */
    val refreshToken: String?
    val idToken: String
    var basicAuth: String
    var password: String
    var userName: String

    /**
     * CourseInfoMerger replaces this whole list after each merge rather than updating single
     * entries.
     */
    var courseInfos: List<CourseInfo>

    var userCoursesDownloaded: List<Asset>

    var flagCleanUpVersion63: Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getString(key: String, defaultValue: String): String

    fun setString(key: String, value: String)

    val userEmail: String

    val name: String

    fun getPayload(registrationID: String?, title: String, defaultValue: String): String

    fun setPayload(registrationID: String?, title: String, payload: String)

    val affiliateID: String

    fun clearToken()
}
