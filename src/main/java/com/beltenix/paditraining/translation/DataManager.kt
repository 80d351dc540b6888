/*
 * Keeps translation name-to-value pairs in memory, backed by a JSON array in SharedPreferences.
 * Construction reloads the last saved list, saveTranslations persists and replaces it, and
 * clearAll removes both copies.
 */
package com.beltenix.paditraining.translation

import android.content.Context
import android.content.SharedPreferences
import com.beltenix.paditraining.api.response.KeyResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataManager(context: Context, private val gson: Gson) {
    private val translations: MutableMap<String, String> = LinkedHashMap()

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE)

    init {
        // When nothing was saved, the default "[]" parses to an empty list, giving an empty map.
        val savedData = sharedPreferences.getString(KEY, "[]")
        val collectionType = object : TypeToken<ArrayList<KeyResponse>>() {}.type
        val data: ArrayList<KeyResponse> = Gson().fromJson(savedData, collectionType)
        loadTranslations(data)
    }

    fun clearAll() {
        sharedPreferences.edit().remove(KEY).apply()
        translations.clear()
    }

    fun getString(key: String): String? {
        return translations[key]
    }

    fun saveTranslations(remoteData: List<KeyResponse>?) {
        // Null data leaves both the saved JSON and the in-memory map untouched.
        if (remoteData != null) {
            // apply() writes in the background, but the map below is updated at once, so lookups
            // see new values immediately.
            sharedPreferences.edit().putString(KEY, gson.toJson(remoteData)).apply()
            loadTranslations(remoteData)
        }
    }

    private fun loadTranslations(data: List<KeyResponse>) {
        // Clearing first drops names missing from the new list. For duplicate names, the last
        // value wins.
        translations.clear()
        data.forEach {
            translations[it.name] = it.value
        }
    }

    companion object {
        const val APP_NAME = "PadiTraining"
        const val KEY = "Translation"
    }
}
