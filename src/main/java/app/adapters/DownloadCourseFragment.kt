/*
 * Shows the download choices for one video and starts background downloads. Parameters come in as
 * JSON in the arguments bundle. onViewCreated branches on the video source. For "aws" it asks
 * AWSDetailViewModel for download details and fills awsQualityUrls for AwsQualityAdapter.
 * Otherwise it splits the stored url on "=" and looks up saved rows by the second piece: a hit
 * shows a Watch button that opens LocalPlayerActivity, and a miss lists YoutubeDL formats in
 * DownloadFormatAdapter. A click in either list becomes a unique WorkManager job, and the local
 * broadcast receiver is unregistered in onDestroyView.
 */
package app.adapters

import analytics.GenericUtils
import analytics.ThemeColors
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.database.toDownloadedVideo
import network.Resource
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AWSVideoQualityURLList
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.util.ErrorReporter
import com.zendeno.coreapp.util.workmanager.DownloadFileVideoManager
import com.zendeno.coreapp.util.workmanager.DownloadFileYoutubeManager
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.gson.Gson
import com.yausername.youtubedl_android.YoutubeDL
import app.binding.DownloadCourseBinding
import app.pdf.PdfParams
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt-injected fragment that is also the click listener for both adapters, so onQualityClick and
 * onDownload are reached only through the adapter built for the current source.
 */
@AndroidEntryPoint
class DownloadCourseFragment : Hilt_DownloadCourseFragment(), DownloadFormatAdapter.OnDownloadListener, AwsQualityAdapter.OnQualityClickListener {
    /**
     * Set directly by newInstance and restored from the arguments JSON in onCreate; after
     * recreation the field starts null but the arguments survive, so the JSON copy is what brings
     * the parameters back.
     */
    private var videoParams: VideoParams? = null

    /**
     * Assigned in onCreateView and read by every UI callback below; reading it before onCreateView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: DownloadCourseBinding
    /**
     * Both view models are scoped to this fragment, so their LiveData and requests last only as
     * long as the fragment instance.
     */
    private val courseViewModel by viewModels<CourseDetailViewModel>()
    private val awsViewModel by viewModels<AWSDetailViewModel>()

    private var youtubeAdapter: DownloadFormatAdapter? = null
    var youtubeUrls: List<String>? = null
    private var awsAdapter: AwsQualityAdapter? = null
    /**
     * Collects Rx subscriptions and is disposed in onDestroy, not in onDestroyView. A
     * CompositeDisposable that is already disposed disposes anything added to it straight away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds whichever receiver onViewCreated registered, either the AWS one or the YouTube one, so
     * onDestroyView can unregister it without knowing the source.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * The AWS adapter is built over this same list instance, so items appended on a successful
     * response appear in it. Each success replaces the list's contents.
     */
    private val awsQualityUrls: ArrayList<AWSVideoQualityURLList> = arrayListOf()
    /**
     * Recolours the fixed views from ThemeColors; it runs once per view creation, from
     * onViewCreated.
     */
    private fun applyThemeElements() {
        _binding.run {
            rootLayout.setBackgroundColor(ThemeColors.getBackgroundColor())
            titleText.setTextColor(ThemeColors.getTextColor())
            subtitleText.setTextColor(ThemeColors.getTextColor())
            detailText.setTextColor(ThemeColors.getTextColor())
            errorText.setTextColor(ThemeColors.getTextColor())
            emptyText.setTextColor(ThemeColors.getTextColor())
            buttonWatch.apply { ThemeColors.styleButton(this) }
            progressBar.apply {
                ThemeColors.applyTint(this, ThemeColors.getAccentColor(), ThemeColors.TintMode.SRC_ATOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is kept if newInstance set it, and the JSON is parsed only when the field is
        // empty, for example after the system recreates the fragment.
        if (videoParams == null) {
            videoParams = arguments?.getString("videoParams")?.let { Gson().fromJson(it, VideoParams::class.java) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, AppResources.Layout.fragment_download_course, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        // The receiver is unregistered while the activity is still reachable, and the field is
        // cleared so that a later onViewCreated registers a fresh one without leaving the old one
        // attached.
        downloadReceiver?.let { LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()

        // Kotlin's String?.equals returns false for a null source, so a missing source or item
        // takes the YouTube branch.
        if (videoParams?.videoListItem?.source.equals("aws")) {
            val awsDownloadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intentData: Intent) {
                    // Each broadcast that an AWS download succeeded repeats the details request,
                    // so the observer in observeViewModel re-reads the list and the downloaded
                    // state.
                    refreshAwsToken()

                }
            }
            val downloadFilter = IntentFilter()
            downloadFilter.addAction("intent_download_success_aws")
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(awsDownloadReceiver, downloadFilter)
            downloadReceiver = awsDownloadReceiver

            refreshAwsToken()
            observeViewModel()

            _binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter is built over awsQualityUrls itself, so observeViewModel changes what
            // the adapter shows by editing that list in place.
            awsAdapter = AwsQualityAdapter(requireContext(), awsQualityUrls, this)
            _binding.recyclerView.itemAnimator = null
            _binding.recyclerView.adapter = awsAdapter

        } else {
            // the YouTube video id is the part after "=" in the stored url
            youtubeUrls = videoParams?.videoListItem?.toDownloadedVideo()?.url?.split("=".toRegex())
            val youtubeDownloadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intentData: Intent) {
                    // Without at least two pieces there is no id at index 1, so the lookup is
                    // skipped.
                    if ((youtubeUrls?.size ?: 0) > 1) {
                        courseViewModel.getDatabase()?.downloadDao()
                            ?.getByVideoId(youtubeUrls?.get(1))
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(YoutubeDownloadedItemsObserver(this@DownloadCourseFragment))
                    }


                }
            }


            val downloadFilter = IntentFilter()
            downloadFilter.addAction("intent_download_success_youtube")
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(youtubeDownloadReceiver, downloadFilter)
            downloadReceiver = youtubeDownloadReceiver
            // This is the first lookup when the view opens. The receiver above repeats the same
            // query after each YouTube download success broadcast, through
            // YoutubeDownloadedItemsObserver.
            if ((youtubeUrls?.size ?: 0) > 1) {
                courseViewModel.getDatabase()?.downloadDao()
                    ?.getByVideoId(youtubeUrls?.get(1))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : DisposableSingleObserver<List<DownloadedVideo>>() {
                        override fun onSuccess(item: List<DownloadedVideo>) {
                            requireActivity().runOnUiThread {
                                bindDownloadedItems(item)
                            }
                        }

                        override fun onError(e: Throwable) {
                            ErrorReporter.getInstance().reportError(e)
                            Log.e("TAG", "onError: " + e.localizedMessage)
                        }

                        private fun bindDownloadedItems(item: List<DownloadedVideo>) {
                            // A non-empty result means the video is already saved. The Watch
                            // button is then shown and the loading, progress and error views are
                            // hidden. An empty result falls through to listing downloadable
                            // formats.
                            if (!GenericUtils.Instance.isNullOrEmpty(item)) {
                                _binding.buttonContainer.visibility = View.VISIBLE
                                _binding.progressBar.visibility = View.GONE
                                _binding.detailText.visibility = View.GONE
                                _binding.loadingContainer.visibility = View.GONE
                                _binding.errorContainer.visibility = View.GONE

                                _binding.buttonWatch.setOnClickListener { view ->
                                    openLocalPlayer(item, view)
                                }
                            } else {
                                extractYoutubeDlUrls()
                            }
                        }

                        private fun openLocalPlayer(
                            item: List<DownloadedVideo>,
                            view: View,
                        ) {

                            // A fresh VideoParams is built for the local player, filled only from
                            // the first saved row and marked as downloaded. Because Kotlin's
                            // toString on a null value gives "null", a missing field becomes the
                            // text "null".
                            val videoParams = VideoParams()
                            val pdfParams = PdfParams()
                            val intent =
                                Intent(requireContext(), LocalPlayerActivity::class.java)
                            videoParams.playableVideoId = item[0]?.playableId.toString()
                            videoParams.title = item[0]?.title.toString()
                            videoParams.videoId = item[0]?.videoId.toString()
                            videoParams.isDownloaded = true
                            intent.putExtra("videoParams", videoParams)
                            intent.putExtra("pdfParams", pdfParams)
                            // The host activity is finished before the player starts, so pressing
                            // back from the player does not return to this screen.
                            requireActivity().finish()
                            startActivity(intent)
                        }
                    })?.let { disposables.add(it) }
            } else {
                // Reached when the url has no "=" or is missing, so neither the list nor the Watch
                // button is set up.
                Log.e("CourseItem", "no url found")
            }
        }
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed. Results that come while the view exists update _binding.
        awsViewModel.downloadResult.observe(viewLifecycleOwner, fun(v: Resource<BaseResponse<AwsVideoDetailsResponse>>) {
            when (v) {
                is Resource.Error -> {
                    // An Error resource shows the loading container with the error animation and
                    // puts the message in emptyText. Every other panel is hidden.
                    _binding.loadingContainer.visibility = View.VISIBLE
                    _binding.animationView.setAnimation(AppResources.RawRes.error_animation)
                    _binding.animationView.playAnimation()
                    _binding.emptyText.text = getString(AppResources.StringRes.download_error)
                    _binding.errorContainer.visibility = View.GONE
                    _binding.buttonContainer.visibility = View.GONE
                    _binding.progressBar.visibility = View.GONE
                    _binding.detailText.visibility = View.GONE
                }

                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    // A Success resource can still carry a non-200 code in its body, so the body
                    // code decides whether to show the list or the error panel.
                    if (v.data.code == 200) {
                        Log.e("ApiResource", v.data.code.toString())

                        // The list contents are replaced only when download_url is present; a null
                        // list leaves the earlier entries in place.
                        v.data.data?.download_url?.let {
                            awsQualityUrls.clear()
                            awsQualityUrls.addAll(it)
                        }

                        // Saved rows are looked up by the id in the response, not by the field
                        // arguments, and DownloadedItemsObserver receives the result on the main
                        // thread.
                        courseViewModel.getDatabase()?.downloadDao()
                            ?.getByVideoId(v.data.data?.id)
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(DownloadedItemsObserver(this@DownloadCourseFragment))
                    } else {
                        // This non-200 path writes its message to errorText, whereas the Error
                        // branch above writes to emptyText.
                        Log.e("ApiResource", v.data.code.toString())
                        _binding.loadingContainer.visibility = View.VISIBLE
                        _binding.animationView.setAnimation(AppResources.RawRes.error_animation)
                        _binding.animationView.playAnimation()
                        _binding.errorText.text = getString(AppResources.StringRes.request_failed)

                        _binding.buttonContainer.visibility = View.GONE
                        _binding.errorContainer.visibility = View.GONE
                        _binding.progressBar.visibility = View.GONE
                        _binding.detailText.visibility = View.GONE

                    }
                }
            }
        })
    }

    /**
     * Builds the details request from the current parameters, with any missing id sent as "". The
     * response arrives later through downloadResult, which observeViewModel handles.
     */
    fun refreshAwsToken() {

        val awsTokenRequest = AwsTokenRequest()
        awsTokenRequest.video_id = videoParams?.videoListItem?.awsVideoId ?: ""
        awsTokenRequest.videoId = videoParams?.videoListItem?.videoId ?: ""
        awsTokenRequest.courseId = videoParams?.courseItem?.courseId ?: ""

        awsViewModel.getAWSDownloadVideoDetails(awsTokenRequest)
        Log.e("downloadingUrlApi", videoParams?.videoListItem?.awsVideoId + "==" + videoParams?.videoListItem?.videoId)
    }

    fun extractYoutubeDlUrls() {
        try {
            // GlobalScope is not tied to the fragment lifecycle, so the blocking extraction below
            // runs on an IO thread and continues after the fragment goes away.
            GlobalScope.launch(Dispatchers.IO) {
                val urls = ArrayList<DownloadFormat>()
                // This is the same "=" split as youtubeUrls, and index 1 is the id that is passed
                // to YoutubeDL and written into every DownloadFormat.
                val ss: Array<String>? = videoParams?.videoListItem?.toDownloadedVideo()?.url?.split("=".toRegex())?.toTypedArray()
                try {
                    // Both branches install an adapter over the same urls list before extraction
                    // starts. Formats added by the loop below land in the list the adapter already
                    // holds.
                    withContext(Dispatchers.Main) {
                        if (!GenericUtils.Instance.isNullOrEmpty(urls)) {
                            _binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            youtubeAdapter = DownloadFormatAdapter(requireContext(), urls, this@DownloadCourseFragment)
                            _binding.recyclerView.itemAnimator = null
                            _binding.recyclerView.adapter = youtubeAdapter
                        } else {
                            _binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            youtubeAdapter = DownloadFormatAdapter(requireContext(), urls, this@DownloadCourseFragment)
                            _binding.recyclerView.itemAnimator = null
                            _binding.recyclerView.adapter = youtubeAdapter
                        }
                    }
                    // getInfo is a blocking call, which is why this runs on Dispatchers.IO and not
                    // on the main thread.
                    val info = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + ss?.get(1))
                    info.formats?.forEach { format ->
                        if (format.vcodec != "none" && !GenericUtils.Instance.hasDownloadFormat(format.formatNote, urls) && format.fileSize != 0L) {
                            urls.add(DownloadFormat(format.formatNote, format.formatId, format.fileSize, format.acodec, format.vcodec, ss?.get(1), format.ext))
                        }
                    }
                } catch (e: Exception) {
                    // A failure in getInfo or in the loop posts the error display to the main
                    // thread as a child of this coroutine.
                    launch(Dispatchers.Main) {
                        showExtractError(this@DownloadCourseFragment)
                    }
                }

                // This runs after the try block whether or not it failed, so showExtractResult
                // follows showExtractError on the failure path.
                launch(Dispatchers.Main) {
                    showExtractResult(this@DownloadCourseFragment)
                }
            }
        } catch (e: Exception) {
            _binding.progressBar.visibility = View.GONE
            _binding.detailText.visibility = View.GONE
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs the YoutubeDL self-update on a new thread. When the update finishes or there is nothing
     * to update, it moves on to extractYoutubeDlUrls; any other status is shown as a toast. A null
     * status makes the !! throw, which lands in the error callback.
     */
    private fun updateYoutubeDl() {
        val disposable = Observable.fromCallable {
            YoutubeDL.getInstance().updateYoutubeDL(requireContext(), YoutubeDL.UpdateChannel._STABLE)!!
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                _binding.progressBar.visibility = View.GONE
                _binding.detailText.visibility = View.GONE
                when (status) {
                    YoutubeDL.UpdateStatus.DONE -> {
                        extractYoutubeDlUrls()
                    }

                    YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE -> {
                        extractYoutubeDlUrls()
                    }

                    else -> {
                        Toast.makeText(requireContext(), status.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }) { e ->
                Log.e("TAG", "failed to update", e)
                _binding.progressBar.visibility = View.GONE
                _binding.detailText.visibility = View.GONE
                Toast.makeText(requireContext(), "update failed", Toast.LENGTH_LONG).show()
            }
        disposables.add(disposable)
    }

    private var position: Int = 0

    /**
     * Switches the screen to its loading state and enqueues a DownloadFileVideoManager job. The
     * unique name is the chosen url, so with KEEP a second tap on the same quality is ignored
     * while that job is still unfinished.
     */
    override fun onQualityClick(item: AWSVideoQualityURLList) {
        _binding.progressBar.visibility = View.GONE
        _binding.detailText.visibility = View.GONE
        _binding.loadingContainer.visibility = View.VISIBLE
        _binding.buttonContainer.visibility = View.GONE
        _binding.errorContainer.visibility = View.GONE
        val builder: Data.Builder = Data.Builder()
        builder.putString("KEY_INPUT_URL", item.url)
        builder.putString("KEY_VIDEO_SOURCE", "aws")
        builder.putString("KEY_NAME", videoParams?.videoListItem?.title)
        builder.putString("KEY_VIDEO_ID", videoParams?.videoListItem?.awsVideoId)
        builder.putString(
            "KEY_FILE_THUMBNAIL",
            videoParams?.courseItem?.thumbnail ?: ""
        )
        builder.putString(
            "KEY_FILE_THUMBNAIL",
            videoParams?.courseItem?.thumbnail ?: ""
        )
        // The file name is the video id plus a fixed suffix; for example videoId 42 gives
        // "42_aws_id.mp4", and a null id gives "null_aws_id.mp4".
        builder.putString(
            "KEY_OUTPUT_FILE_NAME",
            videoParams?.videoListItem?.videoId.toString() + "_aws_id.mp4"
        )
        // The whole parameter object goes in as JSON under the key "FILE_TYPE_VIDEO", while
        // KEY_FILE_TYPE holds that key's name as its value.
        builder.putString("FILE_TYPE_VIDEO", Gson().toJson(videoParams))
        builder.putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO")
        builder.putString("KEY_VIDEO_QUALITY", item.title)
        builder.putString("KEY_VIDEO_FORMAT_ITEM", Gson().toJson(item))
        val startDownload: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DownloadFileVideoManager::class.java).addTag(item.url.toString()).setInputData(builder.build()).build()
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork(
                item.url.toString(), ExistingWorkPolicy.KEEP, startDownload
            )
    }

    /**
     * Handles a format chosen in the YouTube list. isYoutube picks the input url, taking the
     * stored item url when true and the format's own downloadUrl otherwise. The source is recorded
     * as "youtube" either way.
     */
    override fun onDownload(item: DownloadFormat) {
        _binding.progressBar.visibility = View.GONE
        _binding.detailText.visibility = View.GONE
        _binding.loadingContainer.visibility = View.VISIBLE
        _binding.buttonContainer.visibility = View.GONE
        _binding.errorContainer.visibility = View.GONE

        val builder: Data.Builder = Data.Builder()
        if (item.isYoutube) {
            builder.putString("KEY_INPUT_URL", videoParams?.videoListItem?.url)
        } else {
            builder.putString("KEY_INPUT_URL", item.downloadUrl)
        }
        builder.putString("KEY_VIDEO_SOURCE", "youtube")
        builder.putString("KEY_NAME", videoParams?.videoListItem?.title)
        builder.putString(
            "KEY_FILE_THUMBNAIL",
            videoParams?.courseItem?.thumbnail ?: ""
        )
        builder.putString(
            "KEY_FILE_THUMBNAIL",
            videoParams?.courseItem?.thumbnail ?: ""
        )
        // The output name is the video id plus "_youtube_id" with no extension; for example
        // videoId 42 gives "42_youtube_id".
        if (item.isYoutube) {
            builder.putString(
                "KEY_OUTPUT_FILE_NAME",
                videoParams?.videoListItem?.videoId.toString() + "_youtube_id"
            )
        } else {
            builder.putString(
                "KEY_OUTPUT_FILE_NAME",
                videoParams?.videoListItem?.videoId.toString() + "_youtube_id"
            )
        }
        builder.putString("FILE_TYPE_VIDEO", Gson().toJson(videoParams))
        builder.putString("KEY_FILE_TYPE", "FILE_TYPE_VIDEO")
        builder.putString("KEY_VIDEO_QUALITY", item.formatNote)
        builder.putString("KEY_VIDEO_FORMAT_ITEM", Gson().toJson(item))
        // isYoutube also picks the worker class. Both cases use item.videoId as the unique work
        // name with KEEP, so only one unfinished download per video id exists at a time, whichever
        // format was tapped.
        if (item.isYoutube) {
            val startDownload: OneTimeWorkRequest = OneTimeWorkRequest.Builder(DownloadFileYoutubeManager::class.java).addTag(item.videoId.toString()).setInputData(builder.build()).build()

            WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(
                    item.videoId.toString(), ExistingWorkPolicy.KEEP, startDownload
                )
        } else {
            val startDownload: OneTimeWorkRequest = OneTimeWorkRequest.Builder(DownloadFileVideoManager::class.java).addTag(item.videoId.toString()).setInputData(builder.build()).build()
            WorkManager.getInstance(requireContext())
                .enqueueUniqueWork(
                    item.videoId.toString(), ExistingWorkPolicy.KEEP, startDownload
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            videoParams: VideoParams?,
        ): DownloadCourseFragment {
            // The params are held in the field and also stored as JSON in the arguments bundle.
            val fragment = DownloadCourseFragment()
            val args = Bundle()
            fragment.videoParams = videoParams
            args.putString("videoParams", Gson().toJson(videoParams))
            fragment.arguments = args
            return fragment
        }
    }
}
