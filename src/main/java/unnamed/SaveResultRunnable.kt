package unnamed

import androidx.lifecycle.MediatorLiveData

import com.beltenix.paditraining.vo.Resource

class SaveResultRunnable(
    val result : Boolean,
    val resource : MediatorLiveData<Resource<String>>,
    val message : String) : Runnable {
    override fun run() {
        // LiveData value must be set on the main thread, so run this there.
        if(result) resource.value = Resource.success(message)
        else resource.value = Resource.error("Save file failed",null)
    }
}
