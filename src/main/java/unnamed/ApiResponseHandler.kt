/*
 * Handles one network response as a function-typed observer: it detaches itself from the mediator,
 * then either passes a success on to a disk-thread save task or reports which non-success kind
 * arrived.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.repository.RepositoryIpm
import com.beltenix.paditraining.vo.Resource

import okhttp3.ResponseBody

/** Saves a successful response on the disk executor; otherwise posts an error to [result]. */
class ApiResponseHandler(
    val result: MediatorLiveData<Resource<String>>,
    val source: LiveData<ApiResponse<ResponseBody>>,
    val repository: RepositoryIpm,
    val url : String,
    val destinationPath : String) : (ApiResponse<ResponseBody>) -> Unit {
    override fun invoke(response: ApiResponse<ResponseBody>) {
        // Removing the source first stops later emissions from source from reaching this handler,
        // so each request is handled once.
        result.removeSource(source)
        if (response is ApiSuccessResponse) {
            // The save runs off the main thread, and result is passed along to the task.
            repository.appExecutors.diskIO().execute(
                SaveResponseTask(url, destinationPath, repository, response, result))
        } else if (response is ApiEmptyResponse) {
            // Setting value directly requires the main thread; the message names the response
            // kind.
            result.value = Resource.error("ApiEmptyResponse", null)
        } else if (response is ApiErrorResponse) {
            result.value = Resource.error("ApiErrorResponse", null)
        }
    }
}
