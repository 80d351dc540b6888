/*
 * Dispatches a view click by kind to one of four actions on an untyped target. These are closing
 * the main drawer, confirming a bulk asset download with a size estimate, dismissing a dialog and
 * running its positive action, or validating and submitting a login.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.R
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.ui.assets.AssetsFragment
import com.beltenix.paditraining.ui.dialog.NormalDialog
import com.beltenix.paditraining.ui.dialog.PrimaryDialog
import com.beltenix.paditraining.ui.getBytes
import com.beltenix.paditraining.ui.getFileSizeText
import com.beltenix.paditraining.ui.login.LoginFragment

class SignInClickListener(

    /**
     * Selects which of the click actions below is run.
     */
    private val kind: Int,

    /**
     * The object the selected action works on; each action casts it
     * to the type it expects.
     */
    private val target: Any,

    ) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                with((target as MainActivity).binding) {
                    this.drawerLayout.closeDrawer(Gravity.END)
                }
            }
            1 -> {
                with(target as AssetsFragment) {
                    var downloadSize = 0.0
                    // Only the first header's sections count; a null course, an empty header list
                    // or a null section list leaves the size at zero.
                    userCourse
                        ?.headers?.getOrNull(0)
                        ?.sections?.forEach { section ->
                        section.assets.forEach { asset ->
                            if (asset.isLinkAsset || asset.download || asset.isDownloading || asset.isLocked)
                                // Assets that are links, already downloaded, downloading or locked
                                // are skipped, so only assets still to fetch count toward the
                                // total.
                                return@forEach
                            // Sizes are converted through getBytes, and a null size adds nothing.
                            asset.size?.let { downloadSize += it.getBytes() }
                        }
                    }

                    val downloadSizeText = downloadSize.getFileSizeText(2)
                    // An exact zero total picks the reminder text without a size, for example when
                    // every asset was skipped.
                    val noDownloadSize = downloadSize == 0.0
                    // The size reminder gets its {download_size} placeholder filled with the
                    // formatted total.
                    val warningMessage =
                        if (noDownloadSize)
                            getAppString(R.string.DownloadAllNoSizeReminder)
                        else
                            getAppString(R.string.DownloadAllSizeReminder)
                                .replace("{download_size}", downloadSizeText)

                    // Downloading starts only when the dialog's positive button is pressed.
                    val dialog =
                        PrimaryDialog.newInstance(
                            title = getAppString(R.string.Reminder),
                            message = warningMessage,
                            positiveText = getAppString(R.string.DownloadAll),
                            negativeText = getAppString(R.string.Cancel),
                        ).also { dialog ->
                            dialog.onPositiveClicked = {
                                downloadAllAssets()
                            }
                        }
                    dialog.show(childFragmentManager, PrimaryDialog.TAG)
                }
            }
            2 -> {
                with((target as NormalDialog)) {
                    // The dialog is dismissed before its positive callback runs, and a null
                    // callback is skipped.
                    dismiss()
                    onPositiveClicked?.invoke()
                }
            }
            else ->
                with(target as LoginFragment) {
                    // The !! operators throw if email, or password at submission, has no value
                    // yet.
                    if (Utils.validate(viewModel.email.value!!)) {
                        // A valid email clears any earlier error before the connection is checked.
                        binding.tilEmail.error = ""
                        if (isOnline()) {
                            viewModel.setLogin(viewModel.email.value!!, viewModel.password.value!!)
                        } else {
                            // When offline, the login is not attempted and a dialog is shown
                            // instead.
                            showOfflineDialog()
                        }
                    } else {
                        binding.tilEmail.error = "Enter a valid username"
                    }
                }
        }
    }
}
