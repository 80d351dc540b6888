package unnamed

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.repository.RepositoryIpm
import com.beltenix.paditraining.vo.Resource
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Writes a downloaded file into the folder [destinationPath], under the last part of its [url], then posts the saved
 * path (or the failure) to [result] on the main thread.
 */
class SaveResponseTask(
    private val url: String,
    private val destinationPath: String,
    private val repository: RepositoryIpm,
    private val response: ApiSuccessResponse<ResponseBody>,
    private val result: MediatorLiveData<Resource<String>>
) : Runnable {
    override fun run() {
        // The query is cut before taking the name: ".../a/pkg.zip?v=2" is saved as pkg.zip in the
        // folder.
        val file = File(destinationPath, url.substringBefore('?').substringAfterLast('/'))
        val saved = try {
            // Its result is not checked; a folder that could not be made fails at the write with
            // an IOException.
            file.parentFile?.mkdirs()
            // Both streams are closed whether the copy ends or throws.
            response.body.use { body -> file.outputStream().use { body.byteStream().copyTo(it) } }
            true
        } catch (e: IOException) {
            false
        }
        // Only the posting runs on the main thread; the write stays on this one.
        repository.appExecutors.mainThread().execute(SaveResultRunnable(saved, result, file.path))
    }
}
