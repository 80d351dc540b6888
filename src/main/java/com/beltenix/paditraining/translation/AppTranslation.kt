/*
 * Looks up UI strings, preferring downloaded translations over the bundled string resources. init
 * must run first. Before that, getString throws because resources is uninitialized, while clearAll
 * and saveTranslations silently do nothing.
 */
package com.beltenix.paditraining.translation

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.beltenix.paditraining.api.response.KeyResponse
import com.google.gson.Gson

object AppTranslation {

    private var dataManager: DataManager? = null
    private lateinit var resources: Resources

    fun init(context: Context, gson: Gson) {
        dataManager = DataManager(context, gson)
        resources = context.resources
    }

    fun clearAll() {
        dataManager?.clearAll()
    }

    fun getString(@StringRes id: Int): String {
        val customizedString = try {
            // The resource entry name is the translation key. For example, a string named
            // welcome_title is looked up under "welcome_title".
            val name = resources.getResourceEntryName(id)
            val key = dataManager?.getString(name)
            // A translation equal to the key itself counts as missing and falls back to the
            // bundled string.
            if (key == name) null else key
        } catch (e: Resources.NotFoundException) {
            null
        }
        return customizedString ?: resources.getString(id)
    }

    fun saveTranslations(remoteData: List<KeyResponse>?) {
        dataManager?.saveTranslations(remoteData)
    }

}
