package unnamed

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.api.response.GetAssetsResponse
import com.beltenix.paditraining.vo.Resource

/** Turns the assets answer into a Resource on [liveData]; an empty answer is an error. */
class AssetsHandler(
    private val liveData: MediatorLiveData<Resource<GetAssetsResponse>>
) : (ApiResponse<GetAssetsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GetAssetsResponse>) {
        when (response) {
            is ApiSuccessResponse -> liveData.value = Resource.success(response.body)
            is ApiEmptyResponse -> liveData.value = Resource.error()
            is ApiErrorResponse -> liveData.value = Resource.error(response.errorMessage, null)
        }
    }
}
