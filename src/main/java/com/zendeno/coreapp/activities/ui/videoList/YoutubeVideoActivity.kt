/*
 * Plays one video in a WebView that hosts the YouTube iframe player, with a strip of extra tabs
 * below it and the user's phone number bouncing over the screen as a watermark. onCreate reads
 * VideoParams and PdfParams from the intent, loads the saved position for playableVideoId from
 * TinyDB, configures the WebView, builds the tabs, and loads one of two HTML pages chosen by
 * playerType. The page script reports the player time each second through the AndroidInterface
 * bridge into playbackPosition, while a handler loop counts watch time into videoTime. Orientation
 * changes switch between a portrait layout with tabs and a landscape layout with a timed controls
 * overlay. Leaving through back stores the position and logs the view.
 */
package com.zendeno.coreapp.activities.ui.videoList

import analytics.AnalyticsEvents
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.binding.TabbedWebBindingBase
import app.course.rows.TabItem
import rows.VideoTabsAdapter
import app.pdf.PdfParams
import app.ui.VideoWebViewClient
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

/**
 * Holds its state in fields shared by the lifecycle callbacks, the JavaScript bridge, the timed
 * overlay handlers and the watch-time loop. The annotation enables Hilt injection for it.
 */
@AndroidEntryPoint
class YoutubeVideoActivity : BaseActivity() {
    /**
     * Key-value store. It is read for company_details, phone_number and the saved position, and
     * written with the position on back.
     */
    lateinit var tinyDB: TinyDB
    /**
     * Player position in hundredths of a second. The bridge stores seconds times 100, and both
     * HTML pages divide by 100 to get whole seconds for the start offset, so 12.345 s is kept as
     * 1234 and resumes at 12 s. This value is saved under playableVideoId.
     */
    var playbackPosition: Long = 0
    /**
     * True while the landscape view is active. onBackPressed reads it to choose between leaving
     * landscape and leaving the screen.
     */
    private var fullscreen: Boolean = false
    /**
     * Copied from VideoParams.isDemo. In demo mode rotation skips the controls overlay, and every
     * tab that checks isDemo is left out.
     */
    var demo: Boolean = false
    /**
     * Parsed from the company_details JSON. When it is null, the showBelowVideoNotes check in
     * setupTabs is false, so the PDF tab is left out.
     */
    var companyData: CompanyData? = null
    lateinit var binding: TabbedWebBindingBase

    /**
     * Set only when the intent carries videoParams. Because this is a mutable var, the checks
     * below repeat the null test before using !!.
     */
    var videoParams: VideoParams? = null
    var pdfParams: PdfParams? = null

    /**
     * Watch-time counters written by timerRunnable. baseMillis starts at 0 and is added to the
     * time elapsed since startUptime.
     */
    private var elapsedMillis: Long = 0
    private var baseMillis: Long = 0
    private var totalMillis: Long = 0
    private var minutes = 0
    private var seconds = 0
    private var hours = 0
    /**
     * Shown as the moving watermark and compared in setupTabs when deciding on the download tab.
     */
    lateinit var mobileNumber: String
    /**
     * loadPlayerPage does not read this field; it reads videoParams?.playerType.
     */
    var playerType: String? = "1"
    /**
     * Length in milliseconds of one pass of the watermark animation.
     */
    var animationDuration: Long = 7100
    /**
     * Video id inserted into the embed URL, and also the TinyDB key for the saved position.
     */
    var playableVideoId: String = ""
    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity, so
     * timerRunnable runs on the main thread.
     */
    private val handler = Handler()
    /**
     * Uptime at which counting began. It is set in onCreate just before the first post.
     */
    private var startUptime: Long = 0
    /**
     * Set in setupTabs to is_recorded or is_live and passed to the analytics call. It stays empty
     * for demo videos and for recorded videos without downloadVideo 1.
     */
    private var videoType: String? = ""
    /**
     * Watch time as hh:mm:ss. It is rebuilt every second and logged on back.
     */
    private var videoTime: String? = ""
    var live = false

    /**
     * Each tick recomputes the total from uptime, so late ticks do not add drift. Example:
     * 3,725,000 ms gives 3725 s, hours 1, minutes 62 reduced to 2, and seconds 5, so videoTime is
     * 01:02:05. Hours are never wrapped. The runnable reposts itself every 1000 ms until
     * onBackPressed removes it.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            elapsedMillis = SystemClock.uptimeMillis() - startUptime
            totalMillis = baseMillis + elapsedMillis
            seconds = (totalMillis / 1000).toInt()
            hours = seconds / 3600
            minutes = seconds / 60
            seconds = seconds % 60
            // Before this line minutes holds the total minutes; the modulo keeps only the minutes
            // within the current hour.
            if (minutes >= 60) minutes %= 60
            videoTime =
                String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format(
                    "%02d",
                    seconds
                )

            // Run the timerRunnable after 1 second
            handler.postDelayed(this, 1000)
        }
    }

    @SuppressLint(
        "SourceLockedOrientationActivity",
        "ClickableViewAccessibility",
        "WrongConstant",
        "SetJavaScriptEnabled"
    )
    /**
     * Order matters here. The binding must exist before the watermark animation and WebView setup.
     * The intent must be read before setupTabs and loadPlayerPage use videoParams.
     * playbackPosition must be read before loadPlayerPage puts it into the URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TabbedWebBindingBase>(
            this@YoutubeVideoActivity,
            AppResources.Layout.activityYoutubeVideo
        )
        tinyDB = TinyDB(this@YoutubeVideoActivity)
        val gson = Gson()
        val json = tinyDB.getString("company_details")
        // Gson returns null for an empty JSON string, which leaves companyData null.
        companyData = gson.fromJson(json, CompanyData::class.java)

        ThemeColors.applyStatusBar(this)


        mobileNumber = tinyDB.getString("phone_number")
        // A TextView marquee scrolls only while the view is selected.
        binding.marqueeText.setSelected(true)
        binding.marqueeText.text = mobileNumber

        startBouncingAnimation()

        // Without videoParams the activity finishes. finish() does not return, so the rest of
        // onCreate still runs with videoParams null.
        if (intent.getSerializableExtra("videoParams") != null) {
            videoParams = intent.getSerializableExtra("videoParams") as VideoParams
            pdfParams = intent.getSerializableExtra("pdfParams") as PdfParams
            playableVideoId = videoParams?.playableVideoId ?: ""
            demo = videoParams?.isDemo == true
            live = videoParams?.isLive == true
            Log.e("playableVideoId", "" + demo)
        } else {
            finish()
        }
        // Starts the watch-time loop; the first tick runs as soon as the main thread is free.
        startUptime = SystemClock.uptimeMillis()
        handler.post(timerRunnable)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        // FLAG_KEEP_SCREEN_ON stops the display timing out during playback.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // Setting a click listener makes the shield clickable, so it takes the touches that land
        // on it and does nothing with them.
        binding.touchShield.setOnClickListener { onIgnoredClick(it) }
        binding.webViewVideo.setLongClickable(false)
        binding.webViewVideo.setHapticFeedbackEnabled(true)
        binding.webViewVideo.settings.javaScriptEnabled = true

        // Exposes PlayerJsBridge to page scripts under the name AndroidInterface. Both HTML pages
        // call AndroidInterface.getCurrentTime once a second.
        binding.webViewVideo.addJavascriptInterface(PlayerJsBridge(this), "AndroidInterface")


        // Every request from this WebView carries this fixed desktop-browser user agent instead of
        // the default one.
        binding.webViewVideo.settings.userAgentString =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12) AppleWebKit/602.1.50 (KHTML, like Gecko) Version/10.0 Safari/602.1.50"
        binding.webViewVideo.webViewClient = VideoWebViewClient(this@YoutubeVideoActivity)
        binding.webViewVideo.settings.javaScriptEnabled = true
        // This plain chrome client is replaced further down, before any page is loaded.
        binding.webViewVideo.webChromeClient = WebChromeClient()
        binding.webViewVideo.settings.setSupportMultipleWindows(true)
        binding.webViewVideo.settings.loadWithOverviewMode = true
        binding.webViewVideo.settings.useWideViewPort = true
        // Lets the autoplay=1 embed start without a tap.
        binding.webViewVideo.settings.mediaPlaybackRequiresUserGesture = false
        binding.webViewVideo.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webViewVideo.isScrollbarFadingEnabled = false
        // File access, universal access from file URLs and mixed content are all allowed for pages
        // in this WebView.
        binding.webViewVideo.settings.allowFileAccess = true
        binding.webViewVideo.settings.allowUniversalAccessFromFileURLs = true
        binding.webViewVideo.settings.databaseEnabled = true
        binding.webViewVideo.settings.setSupportZoom(true)
        binding.webViewVideo.settings.domStorageEnabled = true
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        binding.webViewVideo.settings.builtInZoomControls = true
        binding.webViewVideo.settings.displayZoomControls = false
        binding.webViewVideo.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        binding.webViewVideo.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        // Read before loadPlayerPage builds the URL; the value is 0 when nothing is stored for
        // this id.
        playbackPosition = tinyDB.getLong(playableVideoId, 0)
        // Final chrome client. It supplies a bundled poster bitmap when the default poster is
        // null, and it cancels every JavaScript alert, confirm and prompt, returning true so that
        // no dialog appears.
        binding.webViewVideo.webChromeClient = (object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                return if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(resources, AppResources.DrawableRes.videoPoster)
                } else {
                    super.getDefaultVideoPoster()
                }
            }

            override fun onJsAlert(
                webView: WebView, str: String, str2: String, jsResult: JsResult
            ): Boolean {
                jsResult.cancel()
                return true
            }

            override fun onJsConfirm(
                webView: WebView, str: String, str2: String, jsResult: JsResult
            ): Boolean {
                jsResult.cancel()
                return true
            }

            override fun onJsPrompt(
                webView: WebView,
                str: String,
                str2: String,
                str3: String,
                jsPromptResult: JsPromptResult
            ): Boolean {
                jsPromptResult.cancel()
                return true
            }
        })

        // Unselected tab text uses tabText, and the selected tab uses the theme indicator color.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, AppResources.ColorRes.tabText),
            ThemeColors.indicatorColor()
        )

        // Must run after videoParams, companyData and mobileNumber are set, because it reads all
        // three.
        setupTabs()

        loadPlayerPage()

        binding.buttonFullScreen.setOnClickListener { enterFullscreenOverlay(it) }
        binding.buttonExitFullScreen.setOnClickListener { exitFullscreen(it) }
        if (fullscreen) {
            binding.imageButtonSettings.visibility = View.VISIBLE
            binding.imageButtonSettings.setOnClickListener { showOverlayTemporarily(it) }
        }

        styleControls()
    }

    /**
     * Gives back the transient audio focus taken in onPause. It then restarts the watermark, and
     * startAnimation replaces any animation already on that view.
     */
    override fun onResume() {
        super.onResume()
        (getSystemService(AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
        startBouncingAnimation()
    }

    /**
     * WebView history and state come back from the same bundle they were saved into in
     * onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webViewVideo.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webViewVideo.saveState(outState)
    }

    /**
     * Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly and
     * they hide again by themselves. The layout flags lay the content out as if the bars were
     * absent.
     */
    private fun hideSystemUi() = with(window.decorView) {
        setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
    }

    /**
     * Clears all system UI flags, which brings the bars back.
     */
    private fun showSystemUi() = with(window.decorView) {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
    }

    /**
     * Builds the tabs in a fixed order: PDF notes, live chat, download, assignment. Every tab
     * needs a non-demo video. PDF also needs a pdfUrl and showBelowVideoNotes equal to 1. Chat
     * needs a chatId. Download needs a non-live video with downloadVideo 1 and a phone number
     * other than the fixed one. Assignment needs showAssignment. Example: a live, non-demo video
     * with a chatId and no pdfUrl gets only the chat tab. The same pass also sets videoType.
     */
    private fun setupTabs() {
        val videoFeatures = arrayListOf<TabItem>()

        if (!GenericUtils.isBlank(videoParams?.videoListItem?.pdfUrl))
            if (videoParams != null && !videoParams!!.isDemo) {
                if (companyData?.showBelowVideoNotes.equals("1", ignoreCase = true)) {
                    videoFeatures += TabItem(getString(AppResources.StringRes.tabPdfClass), AppConstants.pdfClass)
                }
            }


        if (!GenericUtils.isBlank(videoParams?.videoListItem?.chatId))
            if (videoParams != null && !videoParams!!.isDemo) {
                videoFeatures += TabItem(getString(AppResources.StringRes.tabLiveChat), AppConstants.liveChat)
            }

        if (videoParams != null && !videoParams!!.isLive && videoParams != null && !videoParams!!.isDemo) {

            // downloadVideo must equal 1 exactly, case-sensitive. videoType becomes is_recorded
            // even when the phone check holds the download tab back.
            if (videoParams?.videoListItem?.downloadVideo.equals("1")) {
                if (!mobileNumber.equals("5550001234", ignoreCase = true)) {
                    videoFeatures += TabItem(getString(AppResources.StringRes.tabDownload), AppConstants.downloadScreen)
                }
                videoType = "is_recorded"
            }
        }else if (videoParams != null && videoParams!!.isLive){
            if (videoParams != null && !videoParams!!.isDemo) {
                videoType = "is_live"
            }
        }

        if(videoParams != null && videoParams!!.showAssignment){
            if (videoParams != null && !videoParams!!.isDemo) {
            videoFeatures += TabItem(getString(AppResources.StringRes.tabAsnmgt), AppConstants.assignmentScreen)}
        }

        // The adapter gets the same list that TabLayoutMediator titles from, so page i and tab i
        // match.
        binding.viewPager.adapter = VideoTabsAdapter(
            supportFragmentManager,
            lifecycle,
            videoFeatures,
            videoParams,
            pdfParams
        )

        // Swiping between pages is turned off, so only tab taps change the page. There are at most
        // four tabs, so a limit of 5 keeps every page created.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 5
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,

            ) { tab, position -> bindTabTitle(videoFeatures, tab, position) }.attach()

        // All callbacks here are empty. Tab text colors are handled by the listener added in
        // styleControls.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // An empty tab list locks the screen to landscape.
        if (videoFeatures.isEmpty()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * The title for tab i comes from list entry i, so the list must keep its order after attach.
     */
    private fun bindTabTitle(videoFeatures: ArrayList<TabItem>, tab: TabLayout.Tab, i: Int) {
        tab.text = videoFeatures[i].title
    }

    /**
     * Applies the rewind style to both rewind buttons and the forward style to both forward
     * buttons, the fullscreen pair and the settings button. It then adds a second tab listener. On
     * select it reapplies the two tab text colors. On unselect it turns the tab's
     * android.R.id.text1 view gray, and leaves the tab unchanged when that view is missing or not
     * a TextView.
     */
    private fun styleControls() {
        ThemeColors.styleRewindButton(binding.buttonRewind)
        ThemeColors.styleRewindButton(binding.buttonRewind1)
        ThemeColors.styleForwardButton(binding.buttonForward)
        ThemeColors.styleForwardButton(binding.buttonForward1)
        ThemeColors.styleForwardButton(binding.buttonFullScreen)
        ThemeColors.styleForwardButton(binding.buttonExitFullScreen)
        ThemeColors.styleForwardButton(binding.imageButtonSettings)
        binding.marqueeText.setTextColor(ThemeColors.textColor())
        binding.tabLayout.setBackgroundColor(ThemeColors.backgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.indicatorColor())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(this@YoutubeVideoActivity, AppResources.ColorRes.tabText),
                    ThemeColors.indicatorColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.view.findViewById<View>(android.R.id.text1) as? TextView
                    textView?.setTextColor(android.graphics.Color.GRAY) // Gray text for unselected tabs
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Object the page script calls as AndroidInterface. WebView runs its interface methods on its
     * own JavaScript bridge thread, not on the main thread.
     */
    inner class PlayerJsBridge(c: Context) {
        var context: Context = c

        @JavascriptInterface
        @SuppressLint("LongLogTag")
        fun getCurrentTime(currentTime: String) {
            if(!currentTime.equals("")) {
                playbackPosition = (currentTime.toDouble() * 100).toLong()
                Log.e("currentDuration", playbackPosition.toString())
            }
        }

    }

    /**
     * Shows the overlay, hides the second rewind/forward pair for live video, and posts a hide
     * 5000 ms later on a new main-looper handler. Every call posts its own hide, so after quick
     * repeated taps the overlay closes 5 s after the first tap.
     */
    fun showControlsTemporarily(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.controlsOverlay.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        Handler(Looper.getMainLooper()).postDelayed({
            hideControls()
        }, 5000)
    }

    fun hideControls() {
        // This will hide the controls overlay.
        binding.controlsOverlay.visibility = View.GONE
    }

    /**
     * Target of the timed hide posted by onConfigurationChanged.
     */
    fun hideControlsAfterDelay() {
        // This will hide the controls overlay.
        binding.controlsOverlay.visibility = View.GONE
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onIgnoredClick(view: View) = Unit

    /**
     * Marks fullscreen, requests landscape and shows the overlay for 5 s, the same way
     * showControlsTemporarily does. The landscape layout itself is set in onConfigurationChanged
     * when the orientation change is delivered there.
     */
    fun enterFullscreenOverlay(@Suppress("UNUSED_PARAMETER") view: View) {
        fullscreen = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.controlsOverlay.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        // Hide the overlay after 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            hideFullscreenOverlay()
        }, 5000)
    }

    fun hideFullscreenOverlay() {
        // This will hide the controls overlay.
        binding.controlsOverlay.visibility = View.GONE
    }


    /**
     * Hides the overlay and requests portrait. The portrait branch of onConfigurationChanged
     * restores the layout.
     */
    @Suppress("UNUSED_PARAMETER")
    fun exitFullscreen(view: View) {
        binding.controlsOverlay.visibility = View.GONE
        fullscreen = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Same steps as showControlsTemporarily, but the timed hide goes through
     * hideOverlayAfterDelay, and view may be null.
     */
    fun showOverlayTemporarily(view: View?) {
        binding.controlsOverlay.visibility = View.VISIBLE
        if (live) {
            binding.buttonRewind1.visibility = View.GONE
            binding.buttonForward1.visibility = View.GONE
        }
        // Hide the overlay after 5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            hideOverlayAfterDelay()
        }, 5000)
    }

    fun hideOverlayAfterDelay() {
        // This will hide the controls overlay.
        binding.controlsOverlay.visibility = View.GONE
    }

    /**
     * Focus changes are ignored. The listener only gives requestAudioFocus and abandonAudioFocus a
     * shared object.
     */
    fun onAudioFocusChanged(@Suppress("UNUSED_PARAMETER") newFocus: Int) = Unit

    /**
     * The same instance must go to both request and abandon calls, because AudioManager matches
     * focus requests by listener.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { onAudioFocusChanged(it) }

    /**
     * The inline page lays a transparent strip over the top 15% of the iframe at z-index 200, so
     * taps there land on the strip and not the player. It starts at playbackPosition / 100 whole
     * seconds through both the t and start parameters. Its script enables Back and Forward once
     * the player state is playing (1) or paused (2), rebinds their clicks with off/click, and
     * starts the once-a-second report to AndroidInterface only the first time.
     */
    private fun loadPlayerPage() {
        // Exactly 1 picks the inline page. Any other value, including the null that results when
        // videoParams is null, loads buildPlayerHtml.
        if (videoParams?.playerType == "1") {
            binding.webViewVideo.loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */
                """<html>
                            <head>
                            <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.10.2/jquery.min.js"></script>
                            <script src="https://www.youtube.com/iframe_api"></script>
                            <meta name="viewport" content="width=device-width, initial-scale=0.9, user-scalable=yes" /></head>
                            <style>
                            .resp-container {
                                position: relative;
                                overflow: hidden;
                                width: 100%;
                                height: 100%;
                            }
                            .resp-iframe {
                                position: absolute;
                                top: 0;
                                left: 0;
                                width: 100%;
                                height: 100%;
                                border: 0;
                            }
                            .rep-iframe-tophide{
                                position: absolute;
                                top: 0;
                                left: 0;
                                width: 100%;
                                height: 15%;
                                z-index:200;
                                background-color:transparent;
                            
                            }
                            </style>
                            <body style="margin: 0;">
                            <div class="resp-container">
                            <div class="rep-iframe-tophide">
                                      </div>
                            <iframe class="resp-iframe" id="player" src="https://www.youtube.com/embed/$playableVideoId?t=${playbackPosition / 100}s&enablejsapi=1&controls=1&modestbranding=1&rel=0&autoplay=1&start=${playbackPosition / 100}" frameborder="0" allow="accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture" allowfullscreen></iframe>
                            <button id="rwnd" disabled>Back</button>      <button id="frwrd" disabled>Forward</button>

                            <script type="text/javascript">
                                var player;
                                var polling = false;
                                function onYouTubePlayerAPIReady() {
                                    player = new YT.Player('player', {
                                      events: {
                                        'onStateChange': onPlayerReady
                                      }
                                    });
                                }
                                function onPlayerReady(event){
                                   if(player.getPlayerState()===1 || player.getPlayerState()===2){
                                        $('#rwnd').prop('disabled', false);
                                        $('#frwrd').prop('disabled', false);
                                        $( "#rwnd" ).off('click').click(function() {
                                        rewind();
                                      });


                                      $( "#frwrd" ).off('click').click(function() {
                                        forward();
                                      });


                                   if(!polling){ polling = true; showCurrentTime(); }
                                    }else{
                                        $('#rwnd').prop('disabled', true);
                                        $('#frwrd').prop('disabled', true);
                                    }
                            }
                            function rewind(){

                                    var currentTime = player.getCurrentTime();
                                    if(currentTime>10){
                                        player.seekTo(currentTime - 10, true);
                                        player.playVideo();
                                    }else{
                                        player.stopVideo();
                                    }

                            };

                             function showCurrentTime(){
                                var currentTime = player.getCurrentTime();
                                console.log(currentTime);
                                
                                AndroidInterface.getCurrentTime(currentTime);
                                
                                setTimeout(function() {
                                    showCurrentTime();
                                }, 1000);
                                return currentTime;
                            }


                            function forward(){
                                    var currentTime = player.getCurrentTime();
                                    player.seekTo(currentTime + 10, true);
                                    player.playVideo();

                            };
                            </script>
                            </div>
                            </body>
                            </html>
                            """,
                /* mimeType = */ "text/html",
                /* encoding = */ "utf-8",
                /* historyUrl = */ null
            )
        } else binding.webViewVideo.loadDataWithBaseURL(
            /* baseUrl = */ null,
            /* data = */ buildPlayerHtml(playableVideoId),
            /* mimeType = */ "text/html",
            /* encoding = */ "utf-8",
            /* historyUrl = */ null
        )
    }

    @JavascriptInterface
    fun getCurrentTime(currentTime: String) {
        Log.e("currentTime", currentTime)
    }

    /**
     * Page used for any playerType other than 1. The iframe fills the body, the Back and Forward
     * buttons follow it, and there is no viewport tag or top strip. playbackPosition / 100 goes
     * into the URL, so a stored 7550 starts at 75 s. Back seeks 10 s earlier only when past 10 s
     * and otherwise stops the video; Forward always seeks 10 s ahead. Polling starts once, when
     * the player first reaches playing or paused.
     */
    private fun buildPlayerHtml(videoId: String): String {
        return """<html>
        <head>
        <script src="https://ajax.googleapis.com/ajax/libs/jquery/1.10.2/jquery.min.js"></script>
            <script src="https://www.youtube.com/iframe_api"></script>
        </head>
        <body>
        <style>.video {
             position: absolute;
             top: 0;
             left: 0;
             width: 100%;
             height: 0%;
         }</style>
        <iframe class="video" id="player" scrolling="no" style="border: 0; width: 100%; height: 100%;padding:0px; margin:0px"
        src="https://www.youtube.com/embed/$videoId?t=${playbackPosition / 100}s&enablejsapi=1&showinfo=0&rel=0&controls=1&modestbranding=1&autoplay=1&autohide=2&autoplay=1\fs=0&start=${playbackPosition / 100}" frameborder="0" allowfullscreen autobuffer controls onclick="this.play()"">
        </iframe>
        <button id="rwnd" disabled>Back</button>      <button id="frwrd" disabled>Forward</button>  
        
        </body>
        
        
        <script type="text/javascript">
                var player;
                var polling = false;
                function onYouTubePlayerAPIReady() {
                    player = new YT.Player('player', {
                      events: {
                        'onStateChange': onPlayerReady
                      }
                    });
                }
                function onPlayerReady(event){
                   if(player.getPlayerState()===1 || player.getPlayerState()===2){
                        $('#rwnd').prop('disabled', false);
                        $('#frwrd').prop('disabled', false);
                        $( "#rwnd" ).off('click').click(function() {
                        rewind();
                      });
        
                      if(!polling){ polling = true; showCurrentTime(); }
                      $( "#frwrd" ).off('click').click(function() {
                        forward();
                      });
        
        
        
                    }else{
                        $('#rwnd').prop('disabled', true);
                        $('#frwrd').prop('disabled', true);
                    }
            }
            function rewind(){
                    var currentTime = player.getCurrentTime();
                    if(currentTime>10){
                    player.seekTo(currentTime - 10, true);
                    player.playVideo();
                }else{
                    player.stopVideo();
                }
        
            };
        
          function showCurrentTime(){
                var currentTime = player.getCurrentTime();
                console.log(currentTime);
                AndroidInterface.getCurrentTime(currentTime);
                setTimeout(function() {
                    showCurrentTime();
                }, 1000);
                return currentTime;
            }
            
            function forward(){
                    var currentTime = player.getCurrentTime();
                    player.seekTo(currentTime + 10, true);
                    player.playVideo();
        
        
            };
            </script>
        
        
        </html>"""
    }

    /**
     * Moves the phone-number watermark around the screen. The ranges are the screen size minus the
     * text view's size. When called from onCreate, the view is not yet laid out, so its size is 0
     * and the full screen is used. Example: a 1080 px screen and a 300 px view give outWidth 780,
     * randMx in 0..779, and a slide from -randMx to +randMx over 7100 ms. Random.nextInt throws if
     * a range is 0 or less.
     */
    fun startBouncingAnimation() {

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val outWidth = outMetrics.widthPixels - binding.marqueeText.width
        val outHeight = outMetrics.heightPixels - binding.marqueeText.height


        val rand = Random()
        val randMx = rand.nextInt(outWidth)
        val randMy = rand.nextInt(outHeight)

        val anim = TranslateAnimation(
            -randMx.toFloat(), randMx.toFloat(), -randMy.toFloat(), randMy.toFloat()
        )

        anim.setDuration(animationDuration)
        // With infinite repeat, onAnimationRepeat fires after each 7100 ms pass.
        anim.setRepeatCount(Animation.INFINITE)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {

                // Runs only when the animation stops instead of repeating. It resets the
                // animation, switches it to reverse repeat and keeps the final frame.
                anim.reset()
                anim.setRepeatMode(Animation.REVERSE)
                anim.fillAfter = true
            }

            override fun onAnimationRepeat(animation: Animation?) {

                // At each repeat the view jumps to a new random spot within the same ranges and
                // the animation restarts from there, so the watermark never settles in one place.
                binding.marqueeText.y = rand.nextInt(outHeight).toFloat()
                binding.marqueeText.x = rand.nextInt(outWidth).toFloat()
                anim.start()

            }
        })
        binding.marqueeText.startAnimation(anim)

    }

    /**
     * Takes transient focus on STREAM_MUSIC while the screen is paused, so other focus holders get
     * a transient loss. onResume and onDestroy abandon it with the same listener.
     */
    override fun onPause() {
        super.onPause()

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    /**
     * Focus is also abandoned here, which covers a destroy that follows onPause with no onResume
     * in between.
     */
    override fun onDestroy() {
        (getSystemService(AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
        super.onDestroy()
    }

    /**
     * In landscape, non-demo videos mark fullscreen, show the overlay and settings button for 5 s,
     * and bind settings to reopen the controls. For every video, landscape also hides the system
     * bars, tabs and pager and stretches the WebView to full height. Portrait reverses these steps
     * and pins the WebView to the top and start edges. Demo videos leave fullscreen and the
     * overlay untouched in both branches.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (!demo) {
                    fullscreen = true
                    binding.controlsOverlay.visibility = View.VISIBLE
                    binding.imageButtonSettings.visibility = View.VISIBLE
                    if (live) {
                        binding.buttonRewind1.visibility = View.GONE
                        binding.buttonForward1.visibility = View.GONE
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideControlsAfterDelay()
                    }, 5000)
                    binding.imageButtonSettings.setOnClickListener { showControlsTemporarily(it) }
                }
                hideSystemUi()
                binding.tabLayout.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
                binding.webViewVideo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if (!demo) {
                    fullscreen = false
                    binding.controlsOverlay.visibility = View.GONE
                    binding.imageButtonSettings.visibility = View.GONE
                }
                showSystemUi()
                binding.tabLayout.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                binding.webViewVideo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Height 0 with ratio h,16:9 lets ConstraintLayout derive the height from the
                    // width, so a 1080 px width gives 607.5 px.
                    height = 0
                    dimensionRatio = "h, 16:9"
                }
            }
        }
    }

    /**
     * In fullscreen, the first back press only returns to portrait. Otherwise it saves
     * playbackPosition under the video id and stops the watch-time loop. When isDownloaded is set,
     * it logs the view with videoTime and videoType. It then steps back in WebView history if
     * possible, or else destroys the WebView and finishes. The save and the stop run on each such
     * press, and the loop is not restarted after a history step.
     */
    override fun onBackPressed() {
        if (fullscreen) {
            fullscreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            tinyDB.putLong(playableVideoId, playbackPosition)
            handler.removeCallbacks(timerRunnable)
            Log.e("VIDEO_TIME", videoTime.toString())

            if (videoParams != null && videoParams!!.isDownloaded)
                AnalyticsEvents.logVideoView(
                    videoParams?.videoListItem ?: VideoItem(),
                    tinyDB,
                    videoTime,
                    videoType ?: ""
                )

            if (binding.webViewVideo.canGoBack()) {
                binding.webViewVideo.goBack()
            } else {
                binding.webViewVideo.destroy()
                finish()
            }
        }
    }
}
