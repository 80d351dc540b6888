package unnamed

import android.view.View

import androidx.fragment.app.Fragment

import com.beltenix.paditraining.databinding.FragmentAssetsBinding
import com.beltenix.paditraining.ui.assets.AssetsFragment
import com.beltenix.paditraining.ui.dialog.WarningDialog

/** Click listener shared by the assets screen (idx 0: expand or collapse all groups) and the warning dialog. */
class NegativeButtonListener (val other: Fragment, val idx: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(idx) {
            0 -> {
                // Throws ClassCastException if idx 0 is used with any fragment other than
                // AssetsFragment.
                other as AssetsFragment
                // When initialized is true every group is expanded, otherwise every group is
                // collapsed. Flipping the flag afterwards makes each click alternate.
                other.sections.forEachIndexed { index, _ ->
                    if (other.initialized) (other.binding as FragmentAssetsBinding).listView.expandGroup(index)
                    else (other.binding as FragmentAssetsBinding).listView.collapseGroup(index)
                }
                other.initialized = !other.initialized
            }
            else -> {
                other as WarningDialog
                other.dismiss()
                // The dialog is dismissed before the callback runs, and a null callback is
                // skipped.
                other.onNegativeClicked?.invoke()
            }
        }
    }
}
