/*
 * Posts a file save's outcome to result, either success with path or a fixed error; setting value
 * requires the main thread.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

import com.beltenix.paditraining.vo.Resource

class SaveResultRunnable(
    val saved : Boolean,
    val result : MediatorLiveData<Resource<String>>,
    val path : String) : Runnable {
    override fun run() {
        if(saved) result.value = Resource.success(path)
        else result.value = Resource.error("Save file failed",null)
    }
}
