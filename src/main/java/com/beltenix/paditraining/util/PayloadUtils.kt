package com.beltenix.paditraining.util

import org.json.JSONObject

object PayloadUtils {
    /**
     * Keys cover both SCORM 1.2 (cmi.core.*) and SCORM 2004 (cmi.*) data models.
     */
    const val CMI_CORE_LESSON_STATUS = "cmi.core.lesson_status"
    const val CMI_COMPLETION_STATUS = "cmi.completion_status"
    const val CMI_CORE_SCORE_RAW = "cmi.core.score.raw"
    const val CMI_SCORE_RAW = "cmi.score.raw"
    const val CMI_TOTAL_TIME = "cmi.total_time"
    const val CMI_CORE_TOTAL_TIME = "cmi.core.total_time"

    /**
     * Mengambil status materi saat ini
     *
     * @param [json] Payload SCORM yang akan diperiksa
     * @return status materi
     */
    fun getRawStatus(json: String): String {
        // Malformed JSON throws JSONException here, and no fallback is given.
        val results = JSONObject(json)
        val statusRaw = if(results.has(CMI_CORE_LESSON_STATUS)) results.getString(CMI_CORE_LESSON_STATUS) else ""
        val completionRaw = if(results.has(CMI_COMPLETION_STATUS)) results.getString(CMI_COMPLETION_STATUS) else ""

        return when {
            // A non-empty lesson_status wins. An empty or missing one falls through to
            // completion_status. If both are missing, the result is "".
            statusRaw.isNotEmpty() -> statusRaw
            else -> completionRaw
        }
    }

    /**
     * Mengambil skor materi
     *
     * @param [json] Payload SCORM yang akan diperiksa
     * @return skor materi
     */
    fun getScore(json: String): String {
        val results = JSONObject(json)
        val score =  when {
            // The SCORM 1.2 key wins whenever it is present, even if empty. An empty result then
            // becomes "0".
            results.has(CMI_CORE_SCORE_RAW) -> results.getString(CMI_CORE_SCORE_RAW)
            results.has(CMI_SCORE_RAW) -> results.getString(CMI_SCORE_RAW)
            else -> ""
        }

        return when {
            score.isEmpty() -> "0"
            else -> score
        }
    }

    /**
     * Mengambil waktu total yang dihabiskan user untuk mempelajari materi
     *
     * @param [json] Payload SCORM yang akan diperiksa
     * @return waktu total yang dihabiskan
     */
    fun getTotalTime(json: String): String {
        val results = JSONObject(json)
        return when {
            // Returns "", not "0", when neither time key exists.
            results.has(CMI_CORE_TOTAL_TIME) -> results.getString(CMI_CORE_TOTAL_TIME)
            results.has(CMI_TOTAL_TIME) -> results.getString(CMI_TOTAL_TIME)
            else -> ""
        }
    }
}
