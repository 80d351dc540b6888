/*
 * Maps each API response to a Resource and sets it as the value of the given MediatorLiveData, so
 * its observers see the new state.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.vo.Resource

class CourseDetailsResultLambda<T>(

    private val liveData: MediatorLiveData<Resource<T>>,

) : (ApiResponse<T>) -> Unit {

    override fun invoke(response: ApiResponse<T>) {
        // An empty response becomes an error with no message, while an error response carries its
        // message and null data.
        when(response) {
            is ApiSuccessResponse -> liveData.value = Resource.success(response.body)
            is ApiEmptyResponse -> liveData.value = Resource.error()
            is ApiErrorResponse -> liveData.value = Resource.error(response.errorMessage, null)
        }
    }

}
