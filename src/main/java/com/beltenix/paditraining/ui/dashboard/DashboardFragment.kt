/*
 * Runs the dashboard screen: a course spinner and a language spinner, the chosen course's title,
 * hero image and action button, and a fetch of course details for one language. Course data
 * arrives through viewModel.courseInfos and is copied into local lists that back coursesAdapter.
 * Choosing a course calls bindCourse, which rebuilds the language list and its adapter. Choosing a
 * language then either shows the matching user course title or calls setMoreCourseInfo, whose
 * result comes back through getMoreCourseInfo. Both spinners use their tag as a one-shot flag for
 * selections made from code, while the selected indexes live in the view model.
 */
package com.beltenix.paditraining.ui.dashboard

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.datadog.android.Datadog
import com.beltenix.paditraining.R
import com.beltenix.paditraining.databinding.FragmentDashboardBinding
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.ui.BaseFragment
import com.beltenix.paditraining.ui.capitalizeWords
import com.beltenix.paditraining.ui.setHtmlText
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.CourseStatus
import com.beltenix.paditraining.vo.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.NextClickListener
import unnamed.FullscreenToggleListener
import unnamed.StartCourseClickListener

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>(FragmentDashboardBinding::inflate) {

    companion object {
        /**
         * Set on a spinner's tag around a setSelection made from code; the listener that sees it
         * resets the tag to "" and skips that one event, so a revert is not handled as a user
         * choice.
         */
        const val NO_EVENT_TAG = "no-event"
    }

    /**
     * Created once over courseTitles and kept across view recreation, so it stays bound to that
     * same list and is refreshed by notifyDataSetChanged.
     */
    lateinit var coursesAdapter: SpinnerCheckboxAdapter
    /**
     * Unlike coursesAdapter, this is replaced with a new adapter over languageNames on every
     * bindCourse call.
     */
    lateinit var languagesAdapter: SpinnerCheckboxAdapter

    /**
     * courseTitles and courseInfos are filled from the same list in the same order, so one spinner
     * position indexes both.
     */
    private val courseTitles = ArrayList<String>()
    private val languageNames = ArrayList<String>()
    private val courseInfos = ArrayList<CourseInfo>()

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var storage: Storage

    /**
     * Holds indexSelectedCourse, indexSelectedLanguage and languages; the code treats an
     * indexSelectedCourse of -1 as no course chosen yet.
     */
    val viewModel: DashboardViewModel by viewModels()

    private fun bindCourse(courseInfo: CourseInfo) {
        // Later lookups such as viewModel.languages[indexSelectedLanguage] in the more-course-info
        // observer index into this course's languages, so this must be set before any language is
        // selected.
        viewModel.languages = courseInfo.languages
        languageNames.clear()
        languageNames.addAll(courseInfo.languages.map { language -> language.nativeName })
        // The new adapter carries no selection of its own; callers choose the language after
        // bindCourse returns.
        languagesAdapter = SpinnerCheckboxAdapter(requireContext(), android.R.layout.simple_spinner_item, languageNames)
        binding.spinnerLanguages.adapter = languagesAdapter
        binding.tvCourseTitle.text = courseInfo.title
        // A non-blank heroPath means the image is loaded from fullHeroPath as a Uri; otherwise
        // heroUrl is loaded.
        if (courseInfo.heroPath.isNotBlank()) {
            Glide.with(this).load(Uri.parse(courseInfo.fullHeroPath)).into(binding.ivCourse)
        } else
            Glide.with(this).load(courseInfo.heroUrl).into(binding.ivCourse)

        // The first matching case wins, so a sample course shows DiveIn even when its status is
        // complete, and a Resource template takes precedence over any status.
        var firstAction = when {
            courseInfo.isSampleCourse -> getAppString(R.string.DiveIn)
            courseInfo.template == "Resource" -> getAppString(R.string.ViewProductButton)
            courseInfo.status == CourseStatus.COMPLETE.text -> getAppString(R.string.ViewCourse)
            courseInfo.status == CourseStatus.IN_PROGRESS.text -> getAppString(R.string.ContinueCourse)
            else -> getAppString(R.string.StartCourse)
        }
        val dashboardSummary = getAppString(R.string.DashboardSummary)
        binding.tvDashboardSummary.text = dashboardSummary
        // The label is lowercased first and then passed to capitalizeWords.
        binding.btnStartCourse.text = firstAction.lowercase().capitalizeWords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setAffiliateID(viewModel.getAffiliateId())
        binding.lifecycleOwner = viewLifecycleOwner
        // Fills the {first_name} placeholder with the view model's name, so "Hi {first_name}"
        // becomes "Hi " followed by that name.
        val welcome = getAppString(R.string.WelcomeLabel).replace("{first_name}", viewModel.getName())
        binding.tvWelcome.text = welcome

        binding.tvNoCourseDescription.setHtmlText(getAppString(R.string.DashboardSummaryForZeroState))
        binding.tvProductLanguage.text = getAppString(R.string.ProductLanguageSelectorLabel)
        binding.tvMoreInfo.text = getAppString(R.string.ForMoreInformationLabel)
        binding.btnVisitPADI.text = getAppString(R.string.ForMoreInformationButton)

        binding.tvLanguageNote.text = getAppString(R.string.LanguageSelectionNote)

        binding.swipeRefreshLayout.setOnRefreshListener(FullscreenToggleListener(this))

        // Created only if this fragment instance has none yet, but it is attached again to each
        // new binding.
        if (!::coursesAdapter.isInitialized)
            coursesAdapter = SpinnerCheckboxAdapter(requireContext(), android.R.layout.simple_spinner_item, courseTitles)
        binding.spinnerCourses.adapter = coursesAdapter
        binding.spinnerCourses.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("onItemSelected Spinner Course %d", position)
                // Consumes the flag set before a setSelection from code, so the reverting
                // selection does not run this logic a second time.
                if (binding.spinnerCourses.tag == NO_EVENT_TAG) { //no event, raised from code
                    binding.spinnerCourses.tag = ""
                } else {
                    // Reselecting the stored course rebinds it and restores the saved language
                    // without fetching anything; this also covers the first selection event after
                    // the view is recreated.
                    if (position == viewModel.indexSelectedCourse) {
                        coursesAdapter.updateSelected(position)
                        bindCourse(courseInfos[position])

                        languagesAdapter.updateSelected(viewModel.indexSelectedLanguage)
                        binding.spinnerLanguages.setSelection(viewModel.indexSelectedLanguage)
                    } else {
                        var settingToOtherCourse = false
                        var courseInfo: CourseInfo = courseInfos[position]
                        //set course to existing when does not have course info when offline
                        if (isOnline() || courseInfo.courses.isNotEmpty()) {
                            settingToOtherCourse = true //user can select other course
                        }
                        if (settingToOtherCourse) {
                            coursesAdapter.updateSelected(position)
                            bindCourse(courseInfos[position])

                            if (viewModel.languages.isNotEmpty()) {
                                courseInfo = courseInfos[position]
                                // Any tag other than NO_EVENT_TAG makes the language listener
                                // handle the coming setSelection, so it resolves the title or
                                // fetches details for the new course.
                                binding.spinnerLanguages.tag = "has-event" //the setSelection event below is handled by the spinner listener

                                //select en-US when user switch from one course to another, the first language if missing
                                var selectedPosition = courseInfo.languages.indexOfFirst { language -> language.ietfLanguageTag == "en-US" }
                                if (selectedPosition == -1) selectedPosition = 0
                                viewModel.indexSelectedLanguage = selectedPosition
                                binding.spinnerLanguages.setSelection(selectedPosition)
                            }
                            // Stored only after binding, so a later event at this same position
                            // takes the reselect branch above.
                            viewModel.indexSelectedCourse = position
                        } else {
                            //user has no existing course and chose offline, reset back to previous position
                            if (viewModel.indexSelectedCourse != -1) {
                                //has existing course, but user choose offline, no action
                                coursesAdapter.updateSelected(viewModel.indexSelectedCourse)
                                bindCourse(courseInfos[viewModel.indexSelectedCourse])
                                // The flag goes on before setSelection so that the revert event is
                                // skipped by this listener.
                                binding.spinnerCourses.tag = NO_EVENT_TAG
                                binding.spinnerCourses.setSelection(viewModel.indexSelectedCourse)

                                languagesAdapter.updateSelected(viewModel.indexSelectedLanguage)
                                binding.spinnerLanguages.setSelection(viewModel.indexSelectedLanguage)
                                // The previous course and language stay on screen, and the dialog
                                // explains why the switch did not happen.
                                showOfflineDialog()
                            } else {
                                //does not has any course and user has no internet
                                binding.showNoCoursesView = true
                            }
                        }
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Kept across view recreation like coursesAdapter; bindCourse replaces it once a course is
        // selected.
        if (!::languagesAdapter.isInitialized)
            languagesAdapter = SpinnerCheckboxAdapter(requireContext(), android.R.layout.simple_spinner_item, languageNames)
        binding.spinnerLanguages.adapter = languagesAdapter
        binding.spinnerLanguages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("onItemSelected Spinner Language %d %s", position, binding.spinnerLanguages.tag)
                if (binding.spinnerLanguages.tag != NO_EVENT_TAG) {
                    //event is raised by user, do something
                    val courseInfo = courseInfos[binding.spinnerCourses.selectedItemPosition]
                    val language = courseInfo.languages[position]
                    //user course for the selected language, null when there is none
                    val appCourse = courseInfo.courses.firstOrNull { course -> course.customId?.contains(language.ietfLanguageTag) == true }
                    if (appCourse!=null) {
                        //found the course in user record, show title from user record
                        viewModel.indexSelectedLanguage = position
                        binding.spinnerLanguages.adapter.run { (this as SpinnerCheckboxAdapter).updateSelected(position) }
                        binding.tvCourseTitle.text = appCourse.title
                        // When offline, the title from the user record is shown without a refresh.
                        if (isOnline()) { //only refresh when online
                            viewModel.setMoreCourseInfo(courseId = courseInfo.courseId,
                                platform = courseInfo.platform,
                                culture = language.ietfLanguageTag)
                        }
                    } else {
                        //could not find course in user record, apply language and get user record
                        var settingToOtherLanguage = isOnline() //get new course, offline means no action
                        // Without a matching user course and without a connection there is nothing
                        // to show, so the selection is undone.
                        if (settingToOtherLanguage) {
                            viewModel.indexSelectedLanguage = position
                            languagesAdapter.updateSelected(position)

                            viewModel.setMoreCourseInfo(courseId = courseInfo.courseId,
                                platform = courseInfo.platform,
                                culture = language.ietfLanguageTag)
                        } else {
                            //user has no existing language and chose offline, reset back to previous position
                            languagesAdapter.updateSelected(viewModel.indexSelectedLanguage)
                            // Puts the spinner back on the stored language index and sets
                            // NO_EVENT_TAG on it.
                            binding.spinnerLanguages.setSelection(viewModel.indexSelectedLanguage)
                            binding.spinnerLanguages.tag = NO_EVENT_TAG
                            showOfflineDialog()
                        }
                    }
                } else {
                    // Clears the flag so the next selection is handled as a user choice.
                    binding.spinnerLanguages.tag = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.btnVisitPADI.setOnClickListener(NextClickListener(this, 0))
        binding.btnStartCourse.setOnClickListener(StartCourseClickListener(this))

        // On success the backing lists are refilled in place and the adapter is notified; the
        // spinner's selection event then drives bindCourse.
        viewModel.courseInfos.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                    binding.showContent = false
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    binding.showContent = true
                    val infoList = viewModel.getCourseInfoList()
                    // An empty list switches to the zero-state view.
                    binding.showNoCoursesView = infoList.isEmpty()
                    courseInfos.clear()
                    courseInfos.addAll(infoList)
                    courseTitles.clear()
                    courseTitles.addAll(infoList.map { info -> info.title })
                    coursesAdapter.notifyDataSetChanged()
                }
                else -> {
                    // Any other status, including a null response, hides the loading dialog and
                    // shows the content.
                    binding.showContent = true
                    hideLoadingDialog()
                }
            }
        }

        viewModel.getMoreCourseInfo().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Status.LOADING -> {
                    showLoadingDialog()
                }
                Status.SUCCESS -> {
                    hideLoadingDialog()
                    val courseInfo = response.data!!
                    // Uses the language at indexSelectedLanguage from the languages set by the
                    // last bindCourse; with no match the title becomes null and the text is
                    // cleared.
                    val appCourse = courseInfo.courses.firstOrNull { course ->
                        course.customId?.contains(viewModel.languages[viewModel.indexSelectedLanguage].ietfLanguageTag) == true
                    }
                    binding.tvCourseTitle.text = appCourse?.title
                }
                else -> {
                    hideLoadingDialog()
                    showToast("getMoreCourseInfo error " + response.message)
                    // The title is cleared on error, so a stale title from another language is not
                    // left on screen.
                    binding.tvCourseTitle.text = ""
                }
            }
        }

        // Registers the affiliate id, name and email as the Datadog user, so later Datadog events
        // are tied to this user.
        Datadog.setUserInfo(id = viewModel.getAffiliateId(), name = viewModel.getName(), email = viewModel.getUserEmail())
    }
}
