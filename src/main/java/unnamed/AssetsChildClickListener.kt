/*
 * Turns a child tap in the assets list into an asset selection on the fragment, found by group and
 * child position.
 */
package unnamed

import android.view.View
import android.widget.ExpandableListView

import com.beltenix.paditraining.ui.assets.AssetsFragment

class AssetsChildClickListener(val fragment: AssetsFragment):
    ExpandableListView.OnChildClickListener {
    override fun onChildClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        fragment.onAssetClicked(fragment.sections[groupPosition].assets[childPosition])
        // True marks the click as handled.
        return true
    }
}
