package com.beltenix.paditraining.api

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.response.KeyResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The translations (BuildConfig.TRANSLATION_URL): the texts of a culture for the keys sent as form fields.
 */
interface TranslationApi {
    /**
     * Each map entry becomes one form field. The culture fills the path.
     */
    @FormUrlEncoded
    @POST("{culture}")
    fun getTranslation(
        @Path("culture") culture: String,
        @FieldMap keys: MutableMap<String, Any>
    ): LiveData<ApiResponse<List<KeyResponse>>>
}
