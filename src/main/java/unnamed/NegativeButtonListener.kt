package unnamed

import android.view.View

import androidx.fragment.app.Fragment

import com.beltenix.paditraining.ui.assets.AssetsFragment
import com.beltenix.paditraining.ui.dialog.WarningDialog

/** Click listener shared by the assets screen (kind 0: expand or collapse all groups) and the warning dialog. */
class NegativeButtonListener (val target: Fragment, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is used with any fragment other than
                // AssetsFragment.
                target as AssetsFragment
                // When initialized is true every group is expanded, otherwise every group is
                // collapsed. Flipping the flag afterwards makes each click alternate.
                target.sections.forEachIndexed { index, _ ->
                    if (target.initialized) target.binding.listView.expandGroup(index)
                    else target.binding.listView.collapseGroup(index)
                }
                target.initialized = !target.initialized
            }
            else -> {
                target as WarningDialog
                target.dismiss()
                // The dialog is dismissed before the callback runs, and a null callback is
                // skipped.
                target.onNegativeClicked?.invoke()
            }
        }
    }
}
