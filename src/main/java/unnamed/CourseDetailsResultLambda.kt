package unnamed

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.api.response.GetCourseDetailsResponse
import com.beltenix.paditraining.vo.Resource

class CourseDetailsResultLambda(

    private val liveData: MediatorLiveData<Resource<GetCourseDetailsResponse>>,

) : (ApiResponse<GetCourseDetailsResponse>) -> Unit {

    /**
     * Each response replaces liveData's value, which must be set on the main thread; an empty
     * response is reported as an error, not as a null success.
     */
    override fun invoke(response: ApiResponse<GetCourseDetailsResponse>) {
        when(response) {
            is ApiSuccessResponse -> liveData.value = Resource.success(response.body)
            is ApiEmptyResponse -> liveData.value = Resource.error()
            is ApiErrorResponse -> liveData.value = Resource.error(response.errorMessage, null)
        }
    }

}
