/*
 * Sends stored learning activity records to one of two back ends and turns raw status strings into
 * course status text. getStatus maps a raw status read by PayloadUtils onto a CourseStatus text.
 * recordActivityNetworkKD7 builds a RecordActivityRequest from the status, time and score and
 * sends it through OfflineLearningApi. recordActivityNetworkPLP posts the stored JSON, after
 * unescapeJson, to BuildConfig.COMMIT_ENDPOINT. Both senders block on network I/O, catch every
 * exception and return only a Boolean, which SyncAllWorker uses to decide whether to delete the
 * record.
 */
package com.beltenix.paditraining.platform

import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.api.OfflineLearningApi
import com.beltenix.paditraining.api.request.RecordActivityRequest
import com.beltenix.paditraining.db.ActivityEntity
import com.beltenix.paditraining.util.PayloadUtils
import com.beltenix.paditraining.vo.CourseStatus
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

object RecordActivityUtils {

    const val RAW_STATUS_INCOMPLETE = "incomplete"
    const val RAW_STATUS_PASSED = "passed"
    const val RAW_STATUS_COMPLETED = "completed"


    /**
     * Reverses percent-encoding for exactly five characters, so "%7b%22a%22%3a1%7d" becomes
     * {"a":1}; only these lowercase forms are matched, so "%7B" or "%20" pass through unchanged.
     */
    fun unescapeJson(payload: String): String =
        payload.replace("%7b", "{")
            .replace("%7d", "}")
            .replace("%22", "\"")
            .replace("%3a", ":")
            .replace("%2c", ",")

    fun getStatus(json: String): String {
        val rawStatus = PayloadUtils.getRawStatus(json)
        Timber.d("getStatus $rawStatus")
        // Both "passed" and "completed" count as complete; "incomplete" and any other value map to
        // in progress.
        return when (rawStatus) {
            RAW_STATUS_PASSED -> CourseStatus.COMPLETE.text
            RAW_STATUS_COMPLETED -> CourseStatus.COMPLETE.text
            else -> CourseStatus.IN_PROGRESS.text
        }
    }


    fun recordActivityNetworkKD7(
        offlineLearningApi: OfflineLearningApi,
        registrationID: String,
        rawStatus: String?,
        totalTime: String?,
        score: String?
    ): Boolean {
        var result = false
        try {
            // Only the three known raw statuses lead to a request; for null or any other value no
            // call is made and false is returned, so the worker keeps the record.
            if (rawStatus != null && (rawStatus == RAW_STATUS_COMPLETED || rawStatus == RAW_STATUS_INCOMPLETE || rawStatus == RAW_STATUS_PASSED)) {
                // KD7 transcript update
                val request = RecordActivityRequest()
                request.status = rawStatus
                // Null or empty time and score are not copied to the request.
                if (totalTime != null && totalTime.length != 0) {
                    request.time = totalTime
                }
                if (score != null && score.length != 0) {
                    request.score = score
                }
                // A pass is sent as status "completed" with successStatus "passed"; "completed"
                // and "incomplete" are sent as they are, without setting successStatus.
                if (rawStatus == RAW_STATUS_PASSED) {
                    request.status = RAW_STATUS_COMPLETED
                    request.successStatus = RAW_STATUS_PASSED
                }

                // execute() runs the call synchronously on the calling thread, so this must not
                // run on Android's main thread; the worker calls it from doWork.
                val recordActivityReq = offlineLearningApi.recordActivity(
                    registrationID,
                    request
                ).execute()

                if (recordActivityReq.isSuccessful) {
                    result = true
                    Timber.d("KD7 Sync success to offline/learning $registrationID")
                } else {
                    result = false
                    Timber.d("KD7 Sync failed to offline/learning $registrationID")
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a network error, becomes false instead of propagating to the
            // caller.
            result = false
            Timber.d("Sync failed to offline/learning ${e.message}")
            e.printStackTrace()
        }
        return result
    }


    fun recordActivityNetworkPLP(activityEntity: ActivityEntity): Boolean {
        var result = false
        try {
            // PLP transcript update
            val urlString = BuildConfig.COMMIT_ENDPOINT

            val myURL = URL(urlString)
            val myUrlConnection = myURL.openConnection()
            val payload = activityEntity.json
            // The request body is the whole stored payload, not fields picked out of it as in the
            // KD7 path.
            val payloadJson = unescapeJson(payload)
            (myUrlConnection as HttpURLConnection).requestMethod = "POST"
            myUrlConnection.setRequestProperty("Content-Type", "application/json")
            myUrlConnection.setRequestProperty("Accept", "application/json")
            // doOutput must be set before outputStream is opened; writing the body sends the
            // request.
            myUrlConnection.doOutput = true
            myUrlConnection.outputStream.use { os ->
                val input: ByteArray = payloadJson.toByteArray(Charsets.UTF_8)
                os.write(input, 0, input.size)
            }

            // For response codes of 400 or above HttpURLConnection.getInputStream throws, which
            // lands in the catch and yields false, so reaching this block means the server
            // accepted the post.
            BufferedReader(
                InputStreamReader(myUrlConnection.inputStream, "utf-8")
            ).use { br ->
                val response = StringBuilder()
                var responseLine: String? = null
                // The lambda assigns and returns each line, ending the loop at end of stream; each
                // line is trimmed of characters up to a space and joined without separators.
                while ({ responseLine = br.readLine(); responseLine }() != null) {
                    response.append(responseLine!!.trim { it <= ' ' })
                }
                println(response.toString())
                Timber.d("PLP Sync successful to learning/lms/commit $activityEntity")
                result = true
            }
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            Timber.d("PLP Sync failed to learning/lms/commit $activityEntity")
        }
        return result
    }
}
