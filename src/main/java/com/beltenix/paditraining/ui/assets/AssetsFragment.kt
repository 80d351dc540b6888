/*
 * Shows one course's sections and assets in an expandable list with a header, and turns a tap on
 * an asset into opening it, confirming a download or navigating to a link or web view. Course data
 * comes from the view model through courseInfoEvent and onlineAssetsEvent. syncCourseInfo copies
 * it onto the asset objects already held in userCourse, and updateHeaderView then refills the
 * shared sections list behind DataAdapter. Download progress arrives from DownloadService as
 * DownloadAssetEvent, and registration status arrives as MessageEvent; both are received only
 * between onStart and onStop, while the fragment is registered with EventBus. An asset whose file
 * was missing is kept in pendingAsset and clicked again once the refreshed list is built, and
 * network callbacks switch the greyed-out offline look.
 */
package com.beltenix.paditraining.ui.assets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.bumptech.glide.Glide
import com.datadog.android.rum.GlobalRum
import com.beltenix.paditraining.R
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.databinding.FragmentAssetsBinding
import com.beltenix.paditraining.exception.DirectoryNotFoundException
import com.beltenix.paditraining.exception.NoFileFoundException
import com.beltenix.paditraining.platform.DownloadService
import com.beltenix.paditraining.platform.SyncAllWorker
import com.beltenix.paditraining.ui.dialog.NormalDialog
import com.beltenix.paditraining.ui.dialog.PrimaryDialog
import com.beltenix.paditraining.ui.getFileSizeText
import com.beltenix.paditraining.ui.visibleGone
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.CourseStatus
import com.beltenix.paditraining.vo.DownloadAssetEvent
import com.beltenix.paditraining.vo.MessageEvent
import com.beltenix.paditraining.vo.Section
import com.beltenix.paditraining.vo.Status
import com.beltenix.paditraining.vo.UserCourse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.io.File

/**
 * Fragment whose view binding comes from FragmentAssetsBinding::inflate; its fields survive while
 * only the view is destroyed and recreated, so onViewCreated must cope with an existing adapter
 * and a saved list position.
 */
@AndroidEntryPoint
class AssetsFragment : Hilt_AssetsFragment<FragmentAssetsBinding>(FragmentAssetsBinding::inflate) {
    /**
     * Scoped to this fragment, so its loading flags such as implicitLoading last as long as the
     * fragment does, across view recreation.
     */
    val viewModel: AssetsViewModel by viewModels()
    /**
     * Navigation arguments supply courseID, culture and platform, which select the course, filter
     * events and pick platform-specific branches.
     */
    private val args: AssetsFragmentArgs by navArgs()

    private lateinit var dataAdapter: DataAdapter
    /**
     * Set only by syncCourseInfo from the view model's list; while null, downloads are started
     * without package id or platform, and SCORM assets cannot be opened.
     */
    private var courseInfo: CourseInfo? = null
    /**
     * Adopted whole only while null; after that syncCourseInfo updates its assets in place and the
     * online-assets handler replaces it with handleMapData's result.
     */
    var userCourse: UserCourse? = null
    private var offline: Boolean = false
    var initialized: Boolean = true
    /**
     * Keeps at most one "not ready" dialog on screen; it is reset when that dialog is dismissed.
     */
    private var scormNotReadyShown: Boolean = false
    /**
     * Asset to click again after a refresh triggered by a missing file; updateHeaderView replays
     * it once and clears it.
     */
    private var pendingAsset: Asset? = null

    private lateinit var headerView: View
    private lateinit var downloadAllButton: AppCompatTextView
    private lateinit var expandCollapseAllButton: AppCompatTextView
    /**
     * First visible list position and its top offset, saved in onStop and restored at the end of
     * onViewCreated.
     */
    private var listFirstVisible: Int? = null
    private var listTopOffset: Int? = null

    /**
     * Filled and cleared in place, never reassigned, because this instance is the one given to
     * DataAdapter.
     */
    val sections = arrayListOf<Section>()

    /**
     * KD7 changes how the activity id is derived and forces a server size check before any
     * download prompt.
     */
    private fun isKd7Platform(): Boolean {
        return args.platform == "KD7"
    }

    /**
     * Records the asset's activity and course details under the "SCORM" key of the global RUM
     * context before an asset is opened.
     */
    private fun addRumAttributes(asset: Asset) {
        GlobalRum.addAttribute(
            "SCORM",
            mapOf(
                "activityId" to asset.getActivityId(isKd7Platform()),
                "activityTitle" to asset.title,
                "langCode" to args.culture,
                "localizedTitle" to asset.course?.course_name,
                "packageId" to args.courseID
            )
        )
    }

    /**
     * Link assets only need a connection. Other assets are ignored while locked, downloading, or
     * not downloaded while offline; downloaded ones open, and the rest get a download prompt
     * showing their size.
     */
    fun onAssetClicked(asset: Asset) {
        // Handle link asset
        if (asset.isLinkAsset) {
            if (isOnline()) {
                addRumAttributes(asset)

                val direction = AssetsFragmentDirections.actionAssetsFragmentToWebViewLinkFragment(asset)

                findNavController().navigate(direction)
            } else {
                showOfflineDialog()
            }
            return
        }

        // Offline, only assets already on the device can be used, so an undownloaded one gets no
        // reaction at all.
        if (asset.isLocked || (offline && !asset.download) || asset.isDownloading) return

        if (asset.download) {
            openAsset(asset)
        } else {
            // Download Confirmation
            // When the size is unknown or the platform is KD7, check the file before asking.
            if (asset.size != null && !isKd7Platform()) {
                showDownloadConfirm(asset, asset.size!!)
            } else {
                // Tied to the view lifecycle, so the size request is cancelled if the view is
                // destroyed before it answers.
                viewLifecycleOwner.lifecycleScope.launch {
                    val fileSize = viewModel.getFileSize(asset)
                    // A null size means the server has no file, which leads to a refresh and a
                    // retry through pendingAsset.
                    if (fileSize != null) {
                        onFileFound(fileSize, asset)
                    } else {
                        onFileNotFound(asset)
                    }
                }
            }
        }
    }

    private fun onFileFound(size: Int, asset: Asset) {
        // A file of size 0 is treated as a package that is not ready, so no download is offered.
        if (size == 0) {
            showScormNotReadyDialog()
        } else {
            showDownloadConfirm(asset, getFileSizeText(size, 2))
        }
    }

    /**
     * The reload rebuilds the header view, and updateHeaderView then clicks this asset again with
     * fresh data.
     */
    private fun onFileNotFound(asset: Asset) {
        pendingAsset = asset
        refreshAssets()
    }

    /**
     * Uses the same filter as updateDownloadAllButton, over the first header only, and starts one
     * service request per eligible asset.
     */
    fun downloadAllAssets() {
        if (isOffline()) {
            showOfflineDialog()
        } else {
            userCourse?.headers?.getOrNull(0)?.sections?.forEach { section ->
                section.assets.forEach { asset ->
                    if (!asset.isLinkAsset && !asset.download && !asset.isDownloading && !asset.isLocked) {
                        startDownload(asset)
                    }
                }
            }
        }
    }

    /**
     * The package id and culture sent here are the values onDownloadAssetEvent compares against,
     * so events for other courses or languages are ignored.
     */
    private fun startDownload(asset: Asset) {
        val intent = Intent(requireActivity(), DownloadService::class.java)
        intent.putExtra(DownloadService.ASSET, asset)
        intent.putExtra(DownloadService.PACKAGE_ID, courseInfo?.courseId)
        intent.putExtra(DownloadService.CULTURE, args.culture)
        intent.putExtra(DownloadService.PLATFORM, courseInfo?.platform)
        requireActivity().startService(intent)
    }

    /**
     * Branches on assetType: "link" and "scorm" go to their own screens, and any other type is
     * opened from its local file by an external app.
     */
    private fun openAsset(asset: Asset) {
        if (asset.assetType == "link") {
            val direction = AssetsFragmentDirections.actionAssetsFragmentToLinkFragment(asset)

            findNavController().navigate(direction)
        } else if (asset.assetType == "scorm") {
            addRumAttributes(asset)
            // With no course info yet, a SCORM asset does nothing, although its RUM attributes
            // have already been added.
            val courseInfo = courseInfo ?: return

            val direction = AssetsFragmentDirections.actionAssetsFragmentToSCORMFragment(
                asset,
                courseInfo.courseId,
                args.culture,
                courseInfo.platform
            )

            findNavController().navigate(direction)
        } else {
            // A null local path means the content is not on disk, which is reported as a package
            // that is not ready.
            val customPath = asset.getCustomPath(requireContext())
            if (customPath == null) {
                showScormNotReadyDialog()
                return
            }

            // When getRealFile throws, a toast is shown and file stays null, so nothing is opened.
            var file: File? = null
            try {
                file = Utils.getRealFile(File(customPath))
            } catch (e: DirectoryNotFoundException) {
                showToast("Directory Not Found")
            } catch (e: NoFileFoundException) {
                showToast("No file Not Found")
            }

            if (file != null) {
                val type = Utils.getType(file.path)
                try {
                    // Any failure to open, such as no app handling the type, shows a dialog naming
                    // the detected type.
                    Utils.openFile(requireContext(), file.path, type)
                } catch (e: Exception) {
                    NormalDialog.newInstance(
                        "Alert",
                        "Your phone can not open this document, please install apps to open $type document"
                    )
                        .show(childFragmentManager, NormalDialog.TAG)
                }
            }
        }
    }

    // Reload the course assets, from the server when online
    fun refreshAssets() {
        // Clears the view model's online-asset load time before reloading. Online, the answer
        // arrives through courseInfoEvent; offline, local data is synced, but the header view is
        // not rebuilt here.
        viewModel.resetTimeLoadOnlineAsset()
        if (isOnline()) {
            requestCourseInfo()
        } else {
            syncCourseInfo(args.courseID, args.culture)
            updateDownloadAllButton()
        }
    }

    /**
     * Picks the course by package id and the user course whose customId contains the culture, a
     * substring test. Sections are matched by title and assets by equality, and nine fields are
     * copied onto the existing asset objects so the list keeps the same references.
     */
    private fun syncCourseInfo(packageID: String, culture: String) {
        courseInfo = viewModel.getCourseInfoList().find { it.courseId == packageID }
        val newUserCourse = courseInfo?.courses?.find { it.customId?.contains(culture) == true }

        userCourse?.headers?.get(0)?.sections?.forEach { section ->
            val index =
                newUserCourse?.headers?.get(0)?.sections?.indexOfFirst { it.title == section.title }
            val newAssets =
                if (index != null && index != -1) newUserCourse!!.headers[0].sections[index].assets else return@forEach
            section.assets.forEach { asset ->
                val index = newAssets.indexOf(asset)
                if (index != -1) {
                    val newAsset = newAssets[index]
                    asset.isLocked = newAsset.isLocked
                    asset.fileExtension = newAsset.fileExtension
                    asset.size = newAsset.size
                    asset.url = newAsset.url
                    asset.downloadArchive = newAsset.downloadArchive
                    asset.registration = newAsset.registration
                    asset.scormVersion = newAsset.scormVersion
                    asset.status = newAsset.status
                    asset.download = newAsset.download
                }
            }
        }
        // On first load there is nothing to merge into, so the newly found course is adopted as it
        // is.
        if (userCourse == null) {
            userCourse = newUserCourse
        }
    }

    /**
     * Merges the stored course data, then redraws the header, title and list from it.
     */
    private fun refreshContent() {
        syncCourseInfo(args.courseID, args.culture)
        updateHeaderView()
    }

    /**
     * Only starts the request; results arrive through the courseInfoEvent observer set up in
     * onViewCreated.
     */
    private fun requestCourseInfo() {
        viewModel.setMoreCourseInfo(args.courseID, args.platform, args.culture)
    }

    private fun showDownloadConfirm(asset: Asset, size: String) {
        // The {download_size} placeholder in the localized text is replaced with the size text.
        val message =
            getAppString(R.string.DownloadSizeReminder).replace("{download_size}", size)
        val dialog = PrimaryDialog.newInstance(
            getAppString(R.string.Reminder),
            message,
            getAppString(R.string.Download),
            getAppString(R.string.Cancel)
        )
        // The download starts only on the positive button; cancelling leaves the asset untouched.
        dialog.onPositiveClicked = { startDownload(asset) }
        dialog.show(childFragmentManager, PrimaryDialog.TAG)
    }

    private fun showScormNotReadyDialog() {
        if (!scormNotReadyShown) {
            scormNotReadyShown = true
            NormalDialog.newInstance("Alert", "Scorm Package is not ready").apply {
                // The flag is reset on dismissal, so the dialog can show again later but never
                // twice at once.
                onDismissed = { scormNotReadyShown = false }
            }
                .show(childFragmentManager, NormalDialog.TAG)
        }
    }

    private fun updateDownloadAllButton() {
        // Enabled only online with at least one downloadable asset in the first header; a null
        // anywhere in the chain makes the comparison false. For example, once every asset is
        // downloaded, find returns null and the button is disabled.
        downloadAllButton.isEnabled = isOnline() && (userCourse?.headers?.getOrNull(0)?.sections?.find {
            it.assets.find {
                !it.isLinkAsset && !it.download && !it.isDownloading && !it.isLocked
            } != null
        } != null)
    }

    private fun updateHeaderView() {
        // show course title and hero image
        headerView.findViewById<ImageView>(R.id.ivCourse).also {
            courseInfo?.let { course ->
                // Load hero image from local file
                if (course.heroPath.isNotBlank()) {
                    Glide.with(this)
                        .load(Uri.parse(course.fullHeroPath))
                        .into(it)
                } else {
                    // Otherwise, fetch hero image from the internet
                    Glide.with(this)
                        .load(course.heroUrl)
                        .into(it)
                }
            }
        }
        userCourse?.let { course ->
            headerView.findViewById<AppCompatTextView>(R.id.tvCourseTitle).text = course.title
            // show section and assets
            sections.clear()
            // Only the first header's sections are shown.
            sections.addAll(course.headers[0].sections)
            dataAdapter.notifyDataSetChanged()
            // The replay comes after the list is refilled, so the clicked asset is checked against
            // the new data.
            pendingAsset?.let {
                onAssetClicked(it)
                pendingAsset = null
            }
        }
        updateDownloadAllButton()
    }

    /**
     * Delivered on the main thread, so the list and dialogs can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadAssetEvent(event: DownloadAssetEvent) {
        val asset = event.asset ?: return

        // Ignores progress for other packages or cultures started from other screens.
        if (event.packageID != courseInfo?.courseId || event.culture != args.culture) return

        // These four statuses each trigger one reaction. Any other status only updates the list and
        // the download-all button below.
        when (event.status) {
            // A file missing on the server stores the asset as pending and reloads the course. It is
            // then clicked again once the header view is rebuilt.
            DownloadService.STATUS_FILE_NOT_FOUND -> {
                pendingAsset = asset
                refreshAssets()
            }
            DownloadService.STATUS_NETWORK_INTERUPTED -> showOfflineDialog()
            DownloadService.STATUS_UNKNOWN_ERROR -> showScormNotReadyDialog()
            // A link asset is opened as soon as its download succeeds; other successful downloads
            // only refresh the row.
            DownloadService.STATUS_SUCCESSFUL -> if (asset.isLinkAsset) openAsset(asset)
        }

        // Replace only the first matching asset
        run search@{
            // Swaps in the event's asset object at the first position whose asset equals it, then
            // stops searching.
            sections.indices.forEach { sectionIndex ->
                sections[sectionIndex].assets.indices.forEach { assetIndex ->
                    if (asset == sections[sectionIndex].assets[assetIndex]) {
                        sections[sectionIndex].assets[assetIndex] = asset
                        dataAdapter.notifyDataSetChanged()
                        return@search
                    }
                }
            }
        }

        // A finished or failed download can change whether anything is left to download.
        updateDownloadAllButton()
    }

    /**
     * Sets the status of the first asset whose registration matches the id, skipping assets
     * already COMPLETE so their completion is not overwritten, then saves that asset in the
     * background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val id = event.id
        val status = event.status
        Timber.d("onMessageEvent: $id $status")

        sections.indices.forEach { sectionIndex ->
            sections[sectionIndex].assets.indices.forEach { assetIndex ->
                if (sections[sectionIndex].assets[assetIndex].status != CourseStatus.COMPLETE.text && sections[sectionIndex].assets[assetIndex].compareRegistrationID(
                        id
                    )
                ) {
                    sections[sectionIndex].assets[assetIndex].status = status
                    dataAdapter.notifyDataSetChanged()
                    // update course status to local; the asset is taken here, as the list may be
                    // refilled before the IO work runs
                    val asset = sections[sectionIndex].assets[assetIndex]
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Local storage and the download manager state are updated off the main
                        // thread.
                        withContext(Dispatchers.IO) {
                            viewModel.updateAssetLocal(asset)
                            viewModel.updateDownloadManagerState(asset)
                        }
                    }
                    // At most one asset is updated for each message.
                    return
                }
            }
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        // Fetches fresh course info and removes the greyed-out offline look now that the network
        // is back.
        requestCourseInfo()
        offline = false
        dataAdapter.outGrey = offline
        dataAdapter.notifyDataSetChanged()
        // Start a one-time sync in the background
        val request: WorkRequest = OneTimeWorkRequestBuilder<SyncAllWorker>()
            .build()
        // Each time the network returns, a new one-time SyncAllWorker is queued.
        WorkManager.getInstance(requireActivity()).enqueue(request)

        updateDownloadAllButton()
    }

    override fun onNetworkNotAvailable() {
        super.onNetworkNotAvailable()
        // Greys out the list, since undownloaded assets cannot be fetched offline.
        offline = true
        dataAdapter.outGrey = offline
        dataAdapter.notifyDataSetChanged()
        updateDownloadAllButton()
    }

    override fun onStart() {
        super.onStart()
        // Events are received only while the fragment is started; download events sent while it is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The list position is saved here because the view may be destroyed before the fragment is
        // shown again.
        EventBus.getDefault().unregister(this)

        // Keep the list position to restore it when the view is created again
        listFirstVisible = binding.listView.firstVisiblePosition // This is the index of first visible element
        // Also keep the inner offset of the first visible element
        listTopOffset =
            binding.listView.getChildAt(0).top - binding.listView.paddingTop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add refresh listener for swipe refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (isOnline()) {
                refreshAssets()
            }
            // The spinner is cleared at once, and the reload reports its progress through the view
            // model's events instead; offline, a swipe does nothing.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // init ExpandableListView
        if (!this::dataAdapter.isInitialized) {
            dataAdapter = DataAdapter(requireContext(), sections)
        }
        binding.listView.setAdapter(dataAdapter)
        binding.listView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            dataAdapter.getAssetChild(groupPosition, childPosition)?.let { asset ->
                onAssetClicked(asset)
            }
            // Returning true marks the child click as handled.
            true
        }

        // add header view
        headerView = layoutInflater.inflate(R.layout.list_header, binding.listView, false)
        // A new list view comes with each view creation, so the header is inflated and added again
        // each time.
        binding.listView.addHeaderView(headerView)
        downloadAllButton = headerView.findViewById(R.id.tvDownloadAll)
        expandCollapseAllButton = headerView.findViewById(R.id.tvExpandCollapseAll)

        expandCollapseAllButton.text = getAppString(R.string.ExpandCollapseAll)
        expandCollapseAllButton.setOnClickListener {
            // Expand all groups if any is collapsed, otherwise collapse all
            val expand = (0 until dataAdapter.groupCount).any { !binding.listView.isGroupExpanded(it) }
            for (group in 0 until dataAdapter.groupCount) {
                if (expand) binding.listView.expandGroup(group) else binding.listView.collapseGroup(group)
            }
        }

        // The download-all button is shown only for the "PLP" platform.
        visibleGone(downloadAllButton, args.platform == "PLP")

        downloadAllButton.setOnClickListener { downloadAllAssets() }

        updateDownloadAllButton()

        // getContentIfNotHandled makes each emission count once, even when the observer is
        // attached again.
        viewModel.onlineAssetsEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        hideLoadingDialog()
                        // userCourse is set here, because the setCulture call in the KD7 success
                        // branch only happens when userCourse is non-null.
                        userCourse = viewModel.handleMapData(userCourse!!, resource.data)
                        updateHeaderView()
                        viewModel.setTimeLoadOnlineAsset()

                        binding.showContent = true

                        // After the first load completes, later loads no longer show the blocking
                        // loading dialog.
                        viewModel.implicitLoading = true
                    }

                    Status.ERROR -> {
                        hideLoadingDialog()
                        updateHeaderView()

                        binding.showContent = true

                        viewModel.implicitLoading = true
                    }

                    else -> Unit
                }
            }
        }

        viewModel.courseInfoEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    // The blocking dialog and hidden content appear only for the first load; later
                    // refreshes load without them.
                    Status.LOADING -> if (!viewModel.implicitLoading) {
                        showLoadingDialog()

                        binding.showContent = false
                    }

                    Status.SUCCESS -> if (isKd7Platform()) {
                        syncCourseInfo(args.courseID, args.culture)
                        // On KD7, online assets are fetched only when a user course exists and a
                        // load is due; the loading dialog then stays until the onlineAssetsEvent
                        // handler hides it.
                        if (userCourse != null && viewModel.shouldLoadOnlineAsset()) {
                            viewModel.setCulture(args.culture)
                        } else {
                            hideLoadingDialog()
                            updateHeaderView()
                            binding.showContent = true
                            viewModel.implicitLoading = true
                        }
                    } else {
                        hideLoadingDialog()
                        refreshContent()

                        binding.showContent = true

                        viewModel.implicitLoading = true
                    }

                    Status.ERROR -> {
                        hideLoadingDialog()
                        // Even on error, the stored local data is shown.
                        refreshContent()

                        binding.showContent = true

                        viewModel.implicitLoading = true
                    }

                    else -> Unit
                }
            }
        }

        // Local data is shown at once, before any server response.
        binding.showContent = true

        refreshContent()
        // Reads the connection state directly, since no network callback may arrive before the
        // list is drawn.
        offline = isOffline()
        dataAdapter.outGrey = offline
        dataAdapter.notifyDataSetChanged()

        // Restore the list position kept in onStop
        if (listFirstVisible != null && listTopOffset != null) {
            // Posted to run after the list has been attached and laid out, so the scroll back to
            // the saved position has rows to work on.
            binding.listView.postDelayed({
                binding.listView.smoothScrollToPositionFromTop(listFirstVisible!!, listTopOffset!!)
            }, 10)
        }
    }
}
