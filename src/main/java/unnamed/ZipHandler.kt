package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.beltenix.paditraining.api.response.GetCourseDetailsResponse
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Status

/**
 * Keeps the latest value of sources[index] in array[index]; once every source has finished loading, posts the values
 * in the order of [sources] to [result] and detaches the sources, so it is posted once.
 */
class ZipHandler(
    private val array: Array<Resource<GetCourseDetailsResponse>?>,
    private val index: Int,
    private val result: MediatorLiveData<ArrayList<Resource<GetCourseDetailsResponse>?>>,
    private val sources: List<LiveData<Resource<GetCourseDetailsResponse>>>
) : Observer<Resource<GetCourseDetailsResponse>> {
    override fun onChanged(value: Resource<GetCourseDetailsResponse>) {
        array[index] = value
        // An empty slot, not yet heard from, or a LOADING value holds the post back; errors count
        // as finished.
        if (array.all { it != null && it.status != Status.LOADING }) {
            // Sources are removed before posting, so a later change of any source cannot post
            // again.
            sources.forEach { result.removeSource(it) }
            result.value = ArrayList(array.asList())
        }
    }
}
