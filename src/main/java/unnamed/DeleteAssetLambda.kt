/*
 * Wraps the fragment's asset deletion as a no-argument callback.
 */
package unnamed

import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadFragment

class DeleteAssetLambda(val fragment: ManagerDownloadFragment) :
    () -> Unit {
    override operator fun invoke() {
        fragment.deleteAsset()
    }
}
