/*
 * Supplies an ExpandableListView with a fixed list of sections, each section being a group whose
 * assets are its children. Group and child positions index straight into data, first by section
 * and then by asset. Rows are inflated through view binding only when no recycled view is passed
 * in, and the holder is kept in the view's tag so recycled rows are only rebound. Each child bind
 * reads the public outGrey flag, so changing it shows up on rows as they are next drawn. Icon and
 * action visibility for an asset come from a fixed order of checks: locked, then link, then
 * downloading, then downloaded.
 */
package com.beltenix.paditraining.ui.assets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.beltenix.paditraining.R
import com.beltenix.paditraining.databinding.RowAssetBinding
import com.beltenix.paditraining.databinding.RowSectionBinding
import com.beltenix.paditraining.ui.gone
import com.beltenix.paditraining.ui.visible
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CourseStatus
import com.beltenix.paditraining.vo.Section

class DataAdapter(val context : Context, val data : List<Section>)  : BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)
    /**
     * When true, child rows dim assets that are neither downloaded nor link assets; it takes
     * effect on each row's next bind.
     */
    var outGrey = false

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        var childView: View
        val holder: ItemViewHolder
        // Inflate only when there is no recycled view, and store the holder in the tag so the else
        // branch can recover it without inflating again.
        if (convertView == null) {
            itemBinding = RowAssetBinding.inflate(inflater)
            holder = ItemViewHolder(itemBinding)
            childView = itemBinding.root
            childView.tag = holder
        } else {
            // This cast relies on every recycled child view having come from this method with an
            // ItemViewHolder tag.
            holder = convertView.tag as ItemViewHolder
            childView = convertView
        }

        // Throws if either position is out of range, because getChild indexes the lists directly.
        val asset = getChild(listPosition, expandedListPosition) as Asset
        holder.bind(asset, outGrey)
        return childView
    }

    /**
     * Both bindings are overwritten on each inflate, and each holder keeps its own binding, so
     * these fields only refer to the most recently inflated row.
     */
    private lateinit var groupBinding: RowSectionBinding
    private lateinit var itemBinding: RowAssetBinding

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        var groupView: View
        val holder: GroupViewHolder
        if (convertView == null) {
            groupBinding = RowSectionBinding.inflate(inflater)
            holder = GroupViewHolder(groupBinding)
            groupView = groupBinding.root
            groupView.tag = holder
        } else {
            holder = convertView.tag as GroupViewHolder
            groupView = convertView
        }

        val section = getGroup(listPosition) as Section
            // The expanded flag goes into the binding on every bind, so a recycled group row
            // reflects its current group's state.
            holder.bind(section, isExpanded)
        return groupView
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return data[listPosition].assets[expandedListPosition]
    }

    /**
     * Returns null instead of throwing when either index is out of range, for example asset 5 of a
     * section holding 3 assets.
     */
    fun getAssetChild(listPosition: Int, expandedListPosition: Int): Asset? =
        data.getOrNull(listPosition)?.assets?.getOrNull(expandedListPosition)

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
       // The id is only the position within its section, so the first child of every section has
       // id 0.
       return expandedListPosition.toLong()
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return data[listPosition].assets.size
    }

    override fun getGroup(listPosition: Int): Any  {
        return data[listPosition]
    }

    override fun getGroupCount(): Int = data . size

    override fun getGroupId(listPosition: Int): Long = listPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    inner class GroupViewHolder(val binding: RowSectionBinding) {
        fun bind(section: Section, isExpanded: Boolean) {
            binding.tvSectionName.text = section.title
            binding.isExpanded = isExpanded
            // The subtitle row is flagged as shown only for text that is not blank; a null or
            // whitespace-only subtitle hides it, while the raw value is still passed to the
            // binding.
            section.subtitle.let {
                binding.showSubTitle = !it.isNullOrBlank()
                binding.subTitleText = section.subtitle
            }
        }
    }
    inner class ItemViewHolder(val binding: RowAssetBinding) {

        fun bind(asset: Asset, outGrey: Boolean) {

            // Grey out assets that are neither downloaded nor links

            if (outGrey && !asset.download && !asset.isLinkAsset) {
                binding.container.alpha = 0.3f
            } else {
                // The alpha is reset explicitly because a recycled row keeps whatever alpha it was
                // given last.
                binding.container.alpha = 1.0f
            }

            binding.tvAssetName.text = asset.title


            var resId = 0

            // Any non-empty file extension picks the document icon whatever the status is.
            // Otherwise the status string is matched against the CourseStatus texts, and an
            // unknown or null status falls back to the not-started icon.
            if (!asset.fileExtension.isNullOrEmpty()) {
                resId = R.drawable.ic_document
            } else {
                resId = when (asset.status) {
                    CourseStatus.NOT_STARTED.text -> R.drawable.ic_not_started
                    CourseStatus.IN_PROGRESS.text -> R.drawable.ic_inprogress
                    CourseStatus.COMPLETE.text -> R.drawable.ic_completed
                    else -> {
                        R.drawable.ic_not_started
                    }
                }
            }


            binding.imStart.setImageResource(resId)

            // A locked asset wins over all other states: only the lock icon is made visible, and
            // the method returns before the link or download checks.
            if (asset.isLocked) {

                visible(binding.ivLock)
                gone(binding.ivDownload)
                gone(binding.ivNext)
                gone(binding.progressBarDownload)
                gone(binding.ivLink)
                return
            }

           gone(binding.ivLock)

            // A link asset skips all download UI, so an unlocked link that is also downloading
            // still shows only the link icon.
            if (asset.isLinkAsset) {
                visible(binding.ivLink)
                gone(binding.progressBarDownload)
                gone(binding.ivDownload)
                gone(binding.ivNext)
                return
            } else {
                gone(binding.ivLink)
            }

            // While downloading, progress is set without animation on every bind, and both action
            // icons are hidden.
            if (asset.isDownloading) {

                visible(binding.progressBarDownload)
                binding.progressBarDownload.setProgress(asset.downloadProgress.toInt(), false)
                gone(binding.ivNext)
                gone(binding.ivDownload)
            } else {
                gone(binding.progressBarDownload)

                // Exactly one of the next or download icons is made visible, depending on whether
                // the asset is already downloaded.
                if (asset.download) {
                    visible(binding.ivNext)
                    gone(binding.ivDownload)
                } else {
                    visible(binding.ivDownload)
                    gone(binding.ivNext)
                }
            }
        }
    }

}
