/*
 * Shows the user's downloaded course assets as a list grouped under course headers, with their
 * total size on disk, a select-all toggle and deletion of the selected assets. onViewCreated reads
 * the assets from the view model, groups them with buildGroupedData and hands the rows to a
 * DataAdapter. deleteAsset later reads the checked rows from that adapter, deletes their folders,
 * writes the remaining assets back through the view model and refills the same data list in place.
 * The data and mAdapter fields are shared by these paths, so they must be set in onViewCreated
 * before either button is tapped.
 */
package com.beltenix.paditraining.ui.managerdownload

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltenix.paditraining.R
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.databinding.FragmentManagerDownloadBinding
import com.beltenix.paditraining.ui.getFileSizeText
import com.beltenix.paditraining.vo.Asset
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManagerDownloadFragment :
    Hilt_ManagerDownloadFragment<FragmentManagerDownloadBinding>(FragmentManagerDownloadBinding::inflate) {

    private val viewModel by viewModels<ManagerDownloadViewModel>()
    private lateinit var data: MutableList<Data>
    private lateinit var mAdapter: DataAdapter
    private var allSelected = false

    private fun showDownloadedSize(userCoursesDownloaded: List<Asset>) {
        // Adds up the folder size at each asset's custom path, so an empty list shows 0 formatted
        // with two as the second argument.
        var dirSize: Long = 0
        userCoursesDownloaded.forEach {
            dirSize += Utils.dirSize(File(it.getCustomPath(requireContext())))
        }
        val formattedSize = getFileSizeText(dirSize, 2)
        // The size is wrapped in bold green font markup and put in place of the {download_size}
        // placeholder, so that Html.fromHtml renders it styled inside the label.
        val downloadContentSizeWithFormattedSize =
            "<font color=\"#388E3C\"><b>$formattedSize</b></font>"
        val textDownloadedContent = getAppString(R.string.DownloadedContentSizeLabel)
            .replace("{download_size}", downloadContentSizeWithFormattedSize)
        binding.tvDownloadContent.text =
            Html.fromHtml(textDownloadedContent) // show size of downloaded content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDownloadManager.text = getAppString(R.string.DownloadManager)
        binding.tvNoDownloadContent.text = getAppString(R.string.NoDownloadedContent)

        val userCoursesDownloaded = viewModel.userCoursesDownloaded

        // The cast lets deleteAsset clear and refill this list in place, and it holds because
        // buildGroupedData returns an ArrayList.
        data = buildGroupedData(userCoursesDownloaded) as MutableList<Data>
        showDownloadedSize(userCoursesDownloaded)
        binding.hasItems = data.isNotEmpty()

        mAdapter = DataAdapter(data)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val mSelectUnselectAll = getAppString(R.string.SelectUnselectAll)
        val content = SpannableString(mSelectUnselectAll)
        // Underlines the whole label, from index 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.btnSelectAll.text = content
        binding.btnSelectAll.setOnClickListener {
            // allSelected tracks the last select-all state. The first tap selects every row and the
            // next tap clears them.
            val newData: ArrayList<Data> = data.map {
                // Every row, headers included, gets the same new selected value, and a new adapter
                // is built on the copy instead of notifying the old one.
                it.withSelected(!allSelected)
            }.toCollection(ArrayList())

            allSelected = !allSelected

            mAdapter = DataAdapter(newData)
            binding.recyclerView.adapter = mAdapter

            data = newData
        }

        binding.btnDelete.text = getAppString(R.string.DeleteSelectedContent)
        binding.btnDelete.setOnClickListener {
            deleteAsset()
        }
    }

    fun deleteAsset() {
        // Selection is read from the current adapter, which after a select-all tap is the one
        // built on newData.
        val checkedData = mAdapter.getCheckedData()
        val userCoursesDownloaded = viewModel.userCoursesDownloaded
        val remainingAssets = arrayListOf<Asset>()
        showLoadingDialog()
        for (asset in userCoursesDownloaded) {
            if (checkedData.indexOfFirst { it.asset == asset } == -1) {
                remainingAssets.add(asset)
            } else {
                // clear the files of the selected asset
                viewLifecycleOwner.lifecycleScope.launch {
                    Utils.deleteFolder(File(asset.getCustomPath(requireContext())))
                    asset.downloadProgress = 0f
                    asset.path = null
                    viewModel.updateAsset(asset)
                }
            }
        }
        // Storage gets the remaining assets first. The list is then refilled in place, so the
        // adapter holding it sees the new rows when notifyDataSetChanged redraws everything.
        viewModel.setUserCoursesDownloaded(remainingAssets)
        data.clear()
        data.addAll(buildGroupedData(remainingAssets))
        showDownloadedSize(remainingAssets)
        binding.hasItems = data.isNotEmpty()
        mAdapter.notifyDataSetChanged()
        hideLoadingDialog()
    }

    private fun buildGroupedData(userCoursesDownloaded: List<Asset>): List<Data> {
        // Assets without a course are dropped. The map is keyed by custom_course_id: for a
        // repeated id the last course_name wins, but the group keeps the position where that id
        // first appeared.
        val courseMap =
            mutableMapOf(*userCoursesDownloaded.mapNotNull { it.course }
                .map { it.custom_course_id to it.course_name }
                .toTypedArray())

        // Each course adds a header row with its title, followed by its assets in input order. For
        // example, A1 in c1, B1 in c2 and A2 in c1 give header c1, A1, A2, header c2, B1.
        val data = courseMap.entries.fold(arrayListOf<Data>()) { data, (custom_course_id, courseTitle) ->
            data.apply {
                add(
                    Data(
                        true,
                        courseTitle
                    )
                )
            }

            for (asset in userCoursesDownloaded) {
                if (asset.course?.custom_course_id == custom_course_id) {
                    data.add(
                        Data(
                            false,
                            "",
                            asset
                        )
                    )
                }
            }
            return@fold data
        }

        return data
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
