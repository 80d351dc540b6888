/*
 * Plays a downloaded SCORM package inside a WebView. It reads the package's imsmanifest.xml to
 * find the launch file, merges that with parameters from the asset URL, and loads one of the
 * bundled HTML players, choosing it by SCORM version. An injected script and the JavaScript
 * interface named "recorder" capture what the player commits. The custom WebViewClient answers
 * "/commit" requests locally: it stores each POST payload, throttles background CommitTask runs,
 * and serves GETs from storage when offline or on KD7. updateAssetStatus and insertActivity are
 * public helpers that write the asset status to local files and activities to the database.
 */
package com.beltenix.paditraining.ui.scorm

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.R
import com.beltenix.paditraining.URLUtils
import com.beltenix.paditraining.api.OfflineLearningApi
import com.beltenix.paditraining.databinding.FragmentScormBinding
import com.beltenix.paditraining.db.ActivityEntity
import com.beltenix.paditraining.db.AppDataBase
import com.beltenix.paditraining.platform.DefaultExecutorSupplier
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.vo.CourseStatus
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import java.net.URL
import javax.inject.Inject
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import timber.log.Timber
import unnamed.CommitTask
import unnamed.FullscreenToggleListener

@AndroidEntryPoint
class SCORMFragment :
    Hilt_SCORMFragment<FragmentScormBinding>(FragmentScormBinding::inflate) {

    companion object {

        @Throws(Exception::class)
        fun resolveEntryUrl(customPath: String?): String {
            val file = File(customPath.plus("/imsmanifest.xml"))
            if (!file.exists()) throw Exception("imsmanifest not found")
            val inputStream = FileInputStream(file)
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            val doc: Document = inputStream.use { builder.parse(it) }
            val items = doc.getElementsByTagName("resource")
            if (0 >= items.length) throw Exception("not found resource tag in imsmanifest.xml")
            val resourceElement = items.item(0)
            val attrs = resourceElement.attributes
            val href = attrs.getNamedItem("href")
            return "file://$customPath/${href.nodeValue}"
        }

        /**
         * Joins the entries whose key and value are both non-blank, without URL-encoding them. For
         * example, {a=1, b="", c=3} builds "&a=1&c=3", which becomes "a=1&c=3".
         */
        private fun buildQueryString(params: Map<String, String>): String {
            val builder = StringBuilder()
            for (key in params.entries) {
                if (key.key.isBlank().not() && key.value.isBlank().not())
                    builder.append("&${key.key}=${key.value}")
            }

            // Drop the leading "&"
            return builder.toString().substring(1, builder.length)
        }

        /**
         * Minimum number of milliseconds between two enqueued CommitTasks, compared against
         * elapsed wall-clock time.
         */
        const val INTERVAL_ENQUEUE_SERVICE = 1500.0

        /**
         * Any of these three version strings selects the 2004 player in getPlayerUrl.
         */
        const val SCORM_CAM_1_3 = "CAM 1.3"
        const val SCORM_2004_4TH_EDITION = "2004 4th Edition"
        const val SCORM_2004_3RD_EDITION = "2004 3rd Edition"

        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"

        const val OLD_PLAYER_HTML = "file:///android_asset/player/oldplayer.html"
        const val PLAYER_HTML = "file:///android_asset/player/player.html"
        const val PLAYER_HTML_2004 = "file:///android_asset/player/player2004.html"

        /**
         * Set as the WebView user agent so pages see a mobile Chrome browser.
         */
        const val USER_AGENT_STRING =
            "Mozilla/5.0 (Linux; Android 7.0; SM-G930V Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36"
    }

    val args: SCORMFragmentArgs by navArgs()

    @Inject
    lateinit var appDataBase: AppDataBase

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var offlineLearningApi: OfflineLearningApi

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var fileHelper: FileHelper

    /**
     * Exposed to page scripts as "recorder". The POST branch of the interceptor reads the
     * committed payload from it.
     */
    val recorder = PayloadRecorder()
    // Read once, then injected into the player at creation and at every page start.
    private val overrideScript by lazy {
        requireContext().assets.open("override.js").use { it.readBytes() }.toString(Charsets.UTF_8)
    }
    /**
     * Time of the last enqueued CommitTask. Because it starts at 0, the first qualifying POST
     * always passes the throttle.
     */
    private var lastCommitTime: Long = 0
    /**
     * Keys the stored payloads and is passed to CommitTask. When it is null, no task is enqueued,
     * but payloads are still stored.
     */
    var registrationID: String? = null

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).setToolbarText(args.asset.title)

        registrationID = args.asset.getRegistrationID(args.platform == "KD7")


        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true)
        WebView.setWebContentsDebuggingEnabled(true)

        // This runs before any page has loaded. onPageStarted injects the same script again for
        // every page.
        binding.webview.evaluateJavascript(
            overrideScript,
            null
        )
        binding.webview.addJavascriptInterface(recorder, "recorder")
        binding.webview.settings.apply {
            setSupportZoom(true)
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            setMediaPlaybackRequiresUserGesture(false)
            allowUniversalAccessFromFileURLs = true
            userAgentString = USER_AGENT_STRING
        }

        // Assigned before loadUrl, so commit requests are intercepted from the player's first
        // request onward.
        binding.webview.webViewClient = webViewClient

        val loadingView: View =
            layoutInflater.inflate(R.layout.layout_loading_dialog, null, false)
        val webChromeClient =
            VideoEnabledWebChromeClient(
                binding.nonVideoLayout,
                binding.videoLayout,
                loadingView,
                binding.webview,
                childFragmentManager
            )
        webChromeClient.setOnToggledFullscreen(FullscreenToggleListener(this))
        binding.webview.webChromeClient = webChromeClient

        // For KD7, the asset URL's own query supplies the base parameters. Other platforms read
        // them from the "redirect" parameter instead.
        if (args.platform == "KD7") {
            try {
                val entry = resolveEntryUrl(args.asset.getCustomPath(requireContext()))
                val originParamsUrl = args.asset.url
                val params = originParamsUrl.let { url ->
                    URL(url).query.let {
                        URLUtils.getQueryMap(it, "&", "=")
                    }
                }
                // These keys overwrite any same-named parameters taken from the asset URL. The
                // endpoint is encoded here because buildQueryString does not encode values.
                params["entry"] = entry
                params["endpoint"] = URLEncoder.encode(BuildConfig.COMMIT_ENDPOINT, "UTF-8")
                params["package_id"] = args.courseID
                params["lang_code"] = args.culture
                params["is_native"] = "true"
                val playerFullUrl = "${getPlayerUrl()}?${buildQueryString(params)}"
                Timber.d("playerHtml: %s", getPlayerUrl())
                binding.webview.loadUrl(playerFullUrl)
            } catch (e: Exception) {
                showToast("Play KD7 Scorm error ${e.message}")
            }

        } else {
            try {
                val entry = resolveEntryUrl(args.asset.getCustomPath(requireContext()))
                val originParamsUrl = args.asset.url
                // The "redirect" value is an encoded URL. Its query starts after "%3f" and is
                // split on "%26" and "%3d". For example, "x%3fa%3d1%26b%3d2" yields {a=1, b=2}. A
                // missing redirect throws at !!, which ends in the error toast.
                val params = originParamsUrl.let {
                    URL(it).query.let { query ->
                        URLUtils.getQueryMap(query, "&", "=")
                    }
                }["redirect"]!!.let {
                    URLUtils.getQueryMap(
                        it.substring(it.indexOf("%3f") + 3, it.length), "%26", "%3d"
                    )
                }
                params["entry"] = entry
                params["endpoint"] = URLEncoder.encode(BuildConfig.COMMIT_ENDPOINT, "UTF-8")
                params["package_id"] = args.courseID
                params["lang_code"] = args.culture
                params["is_native"] = "true"
                val playerFullUrl = "${getPlayerUrl()}?${buildQueryString(params)}"
                Timber.d("playerHtml: %s", getPlayerUrl())
                binding.webview.loadUrl(playerFullUrl)
            } catch (e: Exception) {
                showToast("Play PLP SCORM error ${e.message}")
            }

        }
    }


    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Swaps in a plain client so that this fragment's interceptor, which reads args and
        // storage, stops handling requests once the view is gone.
        binding.webview.webViewClient = object : WebViewClient() {}
        super.onDestroyView()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            view?.evaluateJavascript(
                overrideScript,
                null
            )
        }

        // SCORM commit calls are answered locally; other requests go through as usual
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Any URL containing "/commit" counts as a SCORM commit, whatever its host.
            return if (request?.url.toString().contains("/commit")) {
                if (request?.method.toString() == METHOD_GET) {
                    // A non-KD7 GET while online goes to the network. Otherwise the stored payload
                    // for this registration and title is returned, with the success JSON passed as
                    // the fallback argument.
                    if (args.platform != "KD7" && isOnline()) {
                        super.shouldInterceptRequest(view, request)
                    } else {
                        val json = storage.getPayload(
                            registrationID,
                            args.asset.title,
                            "{\"result\" : true, \"errorCode\" : 0}"
                        ).toByteArray(
                            Charsets.UTF_8
                        )
                        val responseStream = ByteArrayInputStream(json)
                        WebResourceResponse("application/json", "utf-8", responseStream)
                    }
                } else if (request?.method.toString() == METHOD_POST) {
                    // WebResourceRequest exposes no request body, so the payload comes from the
                    // recorder that the injected script fills.
                    val payload = recorder.getPayload(METHOD_POST)
                    Timber.d("POST HTTP $payload")
                    if (payload != null) {
                        // Throttle example: if the last task ran at 10,000 ms, a POST at 11,200 ms
                        // (elapsed 1,200) enqueues nothing, while one at 11,600 ms (elapsed 1,600)
                        // enqueues a task.
                        if ((System.currentTimeMillis() - lastCommitTime) > INTERVAL_ENQUEUE_SERVICE) {
                            if (registrationID != null) {
                                // The timestamp moves only when a task is actually enqueued, so
                                // skipped POSTs do not push back the next commit.
                                lastCommitTime = System.currentTimeMillis()
                                DefaultExecutorSupplier.getInstance().forBackgroundTasks().execute(
                                    CommitTask(
                                        payload,
                                        registrationID!!,
                                        this@SCORMFragment,
                                        args.courseID,
                                        args.culture,
                                        args.platform
                                    )
                                )
                            }
                        }
                        // Every non-null payload is stored, even when the throttle skipped the
                        // task, so a later local GET returns the latest state.
                        storage.setPayload(registrationID, args.asset.title, payload)
                    }
                    // A POST always gets the success JSON, even when the recorder held no payload.
                    val json: ByteArray =
                        "{\"result\" : true, \"errorCode\" : 0}".toByteArray(Charsets.UTF_8)
                    val responseStream = ByteArrayInputStream(json)
                    WebResourceResponse("application/json", "utf-8", responseStream)
                } else {
                    // Commit URLs using other methods pass through unhandled.
                    super.shouldInterceptRequest(view, request)
                }
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Maps the asset's scormVersion to a player page. The three 2004 version strings use
     * PLAYER_HTML_2004, and any other value, including null, uses OLD_PLAYER_HTML.
     */
    fun getPlayerUrl(): String {
        return when (args.asset.scormVersion) {
            SCORM_2004_4TH_EDITION,
            SCORM_CAM_1_3,
            SCORM_2004_3RD_EDITION -> PLAYER_HTML_2004
            else -> OLD_PLAYER_HTML
        }
    }

    /**
     * Finds the first course info with this courseID, then the first course whose customId
     * contains the title, and looks only at its first header. Across that header's sections, it
     * updates the first asset that is not complete and matches registrationID. It saves that asset
     * through fileHelper and stops. Completed assets are never changed.
     */
    fun updateAssetStatus(courseID: String, title: String, registrationID: String?, status: String) {
        val courseInfo = storage.courseInfos.firstOrNull {
            it?.courseId == courseID
        }
        val userCourse = courseInfo?.courses?.firstOrNull {
            it?.customId?.contains(title) == true
        }
        val headers = userCourse?.headers?.get(0)
        val sections = headers?.sections
        if (sections != null) {
            for (item in sections) {
                val asset = item?.assets?.firstOrNull {
                    it?.status != CourseStatus.COMPLETE.text && it?.compareRegistrationID(
                        registrationID
                    ) == true
                }
                if (asset != null) {
                    Timber.d("Map data successful $status")
                    asset.status = status
                    fileHelper.updateAssetLocal(asset)
                    fileHelper.updateDownloadManagerState(asset)
                    break
                }

            }
        }
    }

    /**
     * Inserts directly through the DAO on the calling thread.
     */
    fun insertActivity(activityEntity: ActivityEntity) {
        Timber.d("Insert $activityEntity")
        appDataBase.activityDao().insert(activityEntity)
    }
}
