/*
 * Keeps login, token and course data in SharedPreferences behind the Storage interface,
 * serialising lists and the token to JSON with Gson. courseInfos and userCoursesDownloaded are
 * parsed once when the object is built and then served from backing fields, and each assignment
 * writes the new list back. token is parsed from preferences on every read. idToken, name,
 * userEmail and affiliateID are all derived from it, decoding the id token as a JWT on each
 * access. Every write uses apply(), which updates the in-memory preferences at once and saves to
 * disk in the background.
 */
package com.beltenix.paditraining.platform

import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Token
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

private const val KEY_OLD_COURSE_INFOS = "OLD_COURSE_INFOS"
private const val KEY_OLD_USER_COURSES_DOWNLOADED = "OLD_USER_COURSES_DOWNLOADED"
private const val KEY_OLD_BASIC_AUTH = "OLD_BASIC_AUTH"
private const val KEY_FlagCleanUpVersion63 = "FlagCleanUpVersion63"
private const val KEY_password = "password"
private const val KEY_OLD_authentication = "OLD_authentication"
private const val KEY_USERNAME = "username"

class StorageImp @Inject constructor(val sharedPreferences: SharedPreferences, val gson: Gson) :
    Storage {
    /**
     * Read once at construction; a missing key gives "[]", an empty list. Later reads return the
     * field, so changes made to this key outside the setter are not seen by this instance.
     */
    override var courseInfos: List<CourseInfo> =
        Gson().fromJson<ArrayList<CourseInfo>>(
            sharedPreferences.getString(KEY_OLD_COURSE_INFOS, "[]"),
            object : TypeToken<ArrayList<CourseInfo>>() {}.type
        )
        set(data) {
            field = data
            sharedPreferences.edit().putString(KEY_OLD_COURSE_INFOS, gson.toJson(courseInfos)).apply()
        }
    /**
     * Same pattern as courseInfos: loaded once, returned from the field, and written back as JSON
     * on each assignment.
     */
    override var userCoursesDownloaded: List<Asset> =
        Gson().fromJson<ArrayList<Asset>>(
            sharedPreferences.getString(KEY_OLD_USER_COURSES_DOWNLOADED, "[]"),
            object : TypeToken<ArrayList<Asset>>() {}.type
        )
        set(data) {
            field = data
            sharedPreferences.edit().putString(KEY_OLD_USER_COURSES_DOWNLOADED, gson.toJson(data))
                .apply()
        }


    /**
     * Reads the "custom:affiliate_id" claim as an Int and returns its decimal text, so a claim of
     * 1234 gives "1234"; a blank id token gives "".
     */
    override val affiliateID: String
        get() = idToken.let {
            if (it.isNotBlank()) {
                JWT(it).getClaim("custom:affiliate_id").asInt().toString()
            } else {
                ""
            }
        }

    override var basicAuth: String
        get() = sharedPreferences.getString(KEY_OLD_BASIC_AUTH, "")!!
        set(auth) {
            setString(KEY_OLD_BASIC_AUTH, auth)
        }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override var flagCleanUpVersion63: Boolean
        get() = getBoolean(KEY_FlagCleanUpVersion63, true)
        set(flag) {
            setBoolean(KEY_FlagCleanUpVersion63, flag)
        }

    override val idToken: String
        get() = token.idToken

    override val name: String
        get() = idToken.let {
            if (it.isNotBlank()) {
                // A blank id token or a missing "given_name" claim both give "".
                JWT(it).getClaim("given_name").asString() ?: ""
            } else {
                ""
            }
        }

    override var password: String
        get() = getString(KEY_password, "")
        set(password) {
            setString(KEY_password, password)
        }

    override fun getPayload(registrationID: String?, title: String, defaultValue: String): String =
        getString("${registrationID}-${title}-json", defaultValue)

    override val refreshToken: String?
        get() = token.refreshToken

    override fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue)!!

    /**
     * Parsed fresh on each read, so a value just set through apply() is seen at once; a missing
     * key parses "{}".
     */
    override var token: Token
        get() = gson.fromJson<Token>(
            sharedPreferences.getString(KEY_OLD_authentication, "{}"),
            object : TypeToken<Token>() {}.type
        )
        set(token) {
            sharedPreferences.edit().putString(KEY_OLD_authentication, gson.toJson(token)).apply()
        }

    override val userEmail: String
        get() = idToken.let {
            if (it.isNotBlank()) {
                JWT(it).getClaim("email").asString() ?: ""
            } else {
                ""
            }
        }

    override var userName: String
        get() = getString(KEY_USERNAME, "")
        set(userName) {
            setString(KEY_USERNAME, userName)
        }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setPayload(registrationID: String?, title: String, payload: String) {
        setString("${registrationID}-${title}-json", payload)
    }

    override fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun clearToken() {
        // After removal the token getter falls back to parsing "{}", and the derived claims return
        // "" when the id token is blank.
        sharedPreferences.edit().remove(KEY_OLD_authentication).apply()
    }


}
