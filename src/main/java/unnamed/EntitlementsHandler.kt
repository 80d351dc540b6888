package unnamed

import androidx.lifecycle.MediatorLiveData
import com.beltenix.paditraining.api.ApiEmptyResponse
import com.beltenix.paditraining.api.ApiErrorResponse
import com.beltenix.paditraining.api.ApiResponse
import com.beltenix.paditraining.api.ApiSuccessResponse
import com.beltenix.paditraining.api.response.GetEntitlementsResponse
import com.beltenix.paditraining.vo.Resource

/** Turns the entitlements answer into a Resource on [liveData]; an empty answer is an error. */
class EntitlementsHandler(
    private val liveData: MediatorLiveData<Resource<GetEntitlementsResponse>>
) : (ApiResponse<GetEntitlementsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<GetEntitlementsResponse>) {
        when (response) {
            is ApiSuccessResponse -> liveData.value = Resource.success(response.body)
            is ApiEmptyResponse -> liveData.value = Resource.error()
            is ApiErrorResponse -> liveData.value = Resource.error(response.errorMessage, null)
        }
    }
}
