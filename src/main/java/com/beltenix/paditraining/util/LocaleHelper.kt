package com.beltenix.paditraining.util

import android.annotation.SuppressLint
import android.content.Context
import android.preference.PreferenceManager
import java.util.Locale
import timber.log.Timber

/**
 * Kelas untuk mengelola bahasa yang digunakan pengguna berdasarkan SharedPreferences
 */
object LocaleHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun onAttach(context: Context): Context {
        // Falls back to the device locale tag when no choice is stored.
        val lang = getPersistedData(context, defaultLanguage)

        return setLocale(context, lang)
    }

    val defaultLanguage: String
        get() = "${Locale.getDefault().language}-${Locale.getDefault().country}"

    /**
     * Mendapatkan bahasa yang saat ini dipilih
     *
     * @param context Diperlukan untuk mengambil pengaturan SharedPreferences
     * @return kode bahasa yang dipilih disimpan dalam preferensi pengguna, jika tidak ada pengaturan yang diubah maka kode bahasa locale perangkat akan dikembalikan
     */
    fun getLanguage(context: Context): String = getPersistedData(context, defaultLanguage)

    /**
     * Menerapkan bahasa baru
     *
     * @param context          Diperlukan untuk memperbarui konfigurasi yang digunakan
     * @param ietfLanguageTag  Kode bahasa yang akan diterapkan ke aplikasi
     */
    fun setLocale(context: Context, ietfLanguageTag: String): Context {
        Timber.d("setLocale, ietfLanguageTag: %s", ietfLanguageTag)
        // Every call stores the tag, including the one from onAttach, so the first attach saves
        // the device locale as the chosen language.
        persist(context, ietfLanguageTag)
        Timber.d("persist: %s", ietfLanguageTag)

        // Bagian pertama tag adalah kode bahasa, bagian terakhir adalah kode negara
        val selectedLocale = Locale(ietfLanguageTag.split("-").first(), ietfLanguageTag.split("-").last())
        // For "en-US" this gives Locale("en", "US"). A tag with no hyphen, such as "en", gives
        // Locale("en", "en"). This also changes the default locale for the whole process.
        Locale.setDefault(selectedLocale)

        // This changes the context's existing Configuration object in place before a new context
        // is built from it.
        val configuration = context.resources.configuration
        configuration.setLocale(selectedLocale)
        configuration.setLayoutDirection(selectedLocale)

        // Callers must use the returned context to get resources in the new locale.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Mengambil pengaturan bahasa tersimpan dalam shared preferences
     *
     * @param context   Diperlukan untuk mengambil pengaturan SharedPreferences
     * @param language  Bahasa default yang digunakan, biasanya kita menggunakan bahasa lokal perangkat
     * @return          kode bahasa aktif saat ini
     */
    private fun getPersistedData(context: Context, language: String): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Because the default is non-null, a missing key returns that default rather than null.
        return preferences.getString(SELECTED_LANGUAGE, language)!!
    }

    /**
     * Menyimpan bahasa pengguna yang dipilih
     *
     * @param context   Diperlukan untuk mengambil SharedPreferences
     * @param language  Kode bahasa yang akan disimpan
     */
    @SuppressLint("ApplySharedPref")
    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        // apply writes in the background, while reset uses commit so the removal is finished
        // before it returns.
        editor.apply()
    }

    /**
     * Reset ke bahasa lokal
     *
     * @param context   Diperlukan untuk mengambil SharedPreferences
     */
    @SuppressLint("ApplySharedPref")
    fun reset(context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        preferences.edit().remove(SELECTED_LANGUAGE).commit()
    }

}
