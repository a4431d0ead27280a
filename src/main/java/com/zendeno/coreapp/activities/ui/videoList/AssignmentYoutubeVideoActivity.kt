/*
 * Plays one assignment video inside a WebView and shows the assignment's related pages in tabs
 * below it. onCreate reads VideoParams from the intent, sets up the WebView and reads the last
 * saved position for playableVideoId from TinyDB. It then builds the tabs and loads the player
 * page; the position must be read before loadVideoHtml because the start time is written into the
 * page's HTML. While the video plays, script in the page reports the current time every second to
 * JsBridge, which keeps it in playbackPosition as hundredths of a second, and onBackPressed writes
 * that value back to TinyDB. Orientation changes switch between a full-screen landscape player and
 * a portrait player above the tabs, and audio focus is requested in onPause and released in
 * onResume and onDestroy.
 */
package com.zendeno.coreapp.activities.ui.videoList

import androidx.annotation.Keep
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.AssignmentYoutubeBinding
import app.course.rows.TabFeature
import app.course.rows.TabPagerAdapter
import app.ui.ControlWebViewClient
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Keep
class AssignmentYoutubeVideoActivity : VideoListBaseActivity() {
    /**
     * Set as the first step of onCreate; every view access below goes through it, so nothing may
     * touch it before setContentView has run.
     */
    lateinit var binding: AssignmentYoutubeBinding
    /**
     * Read from the "videoParams" intent extra; it stays null when the extra is missing, so every
     * later read goes through safe calls.
     */
    var videoParams: VideoParams? = null
    /**
     * Position of the current video in hundredths of a second. It starts as the value stored in
     * TinyDB, is overwritten by JsBridge while the page reports times, and is saved back in
     * onBackPressed.
     */
    var playbackPosition: Long = 0

    /**
     * Created in onCreate before the stored position is read, and used again in onBackPressed to
     * save it.
     */
    lateinit var tinyDB: TinyDB

    var playerType: String? = "1"

    /**
     * Key under which the position is stored and the id placed in the embed URL; it is empty when
     * the extra or its id is missing.
     */
    private var playableVideoId: String = ""
    /**
     * The same listener instance is passed to both request and abandon, because the audio manager
     * matches an abandon call to its request by listener.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            AppResources.Layout.activityAssignmentYoutubeVideo
        )
        ThemeColors.applyTheme(this)
        tinyDB = TinyDB(this)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it in
        // the recents view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // finish() only schedules the close, so the rest of onCreate still runs, with videoParams
        // null and playableVideoId empty; in that case loadVideoHtml loads no player page.
        if (intent.getSerializableExtra("videoParams") != null) {
            videoParams = intent.getSerializableExtra("videoParams") as VideoParams
            playableVideoId = if (videoParams?.playableVideoId != null) {
                videoParams?.playableVideoId!!
            } else {
                ""
            }
            Log.e("playableVideoId", playableVideoId)
        } else {
            finish()
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Keeps the screen from sleeping for as long as this window is shown during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

       // An empty listener still makes the button clickable, so taps on it are consumed instead of
       // reaching the views behind it.
       binding.noOpButton.setOnClickListener { }

        binding.webViewVideo.isLongClickable = false
        binding.webViewVideo.isHapticFeedbackEnabled = true
        binding.webViewVideo.settings.javaScriptEnabled = true
        // Script in the player page calls AndroidInterface.getCurrentTime, which lands in
        // JsBridge; this name must match the one used in the HTML built by loadVideoHtml.
        binding.webViewVideo.addJavascriptInterface(
            JsBridge(this),
            "AndroidInterface"
        )

        // Every request from the WebView sends this fixed user agent string in place of the
        // WebView default.
        binding.webViewVideo.settings.userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12) AppleWebKit/602.1.50 (KHTML, like Gecko) Version/10.0 Safari/602.1.50"

        binding.webViewVideo.webViewClient = ControlWebViewClient(this)
        binding.webViewVideo.settings.javaScriptEnabled = true
        binding.webViewVideo.webChromeClient = WebChromeClient()
        binding.webViewVideo.settings.loadWithOverviewMode = true
        binding.webViewVideo.settings.useWideViewPort = true
        // Lets the embed's autoplay=1 start playback without a tap.
        binding.webViewVideo.settings.mediaPlaybackRequiresUserGesture = false
        binding.webViewVideo.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webViewVideo.isScrollbarFadingEnabled = false
        binding.webViewVideo.settings.allowFileAccess = false
        binding.webViewVideo.settings.allowFileAccessFromFileURLs = false
        binding.webViewVideo.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewVideo.settings.databaseEnabled = true
        binding.webViewVideo.settings.setSupportZoom(true);

        binding.webViewVideo.settings.domStorageEnabled = true;
        binding.webViewVideo.settings.builtInZoomControls = true;
        binding.webViewVideo.settings.displayZoomControls = false;
        binding.webViewVideo.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webViewVideo.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Read before loadVideoHtml, which turns it into the start time; a video with nothing
        // stored starts at 0.
        playbackPosition=tinyDB.getPlaybackPosition(playableVideoId,0)


        // Replaces the plain WebChromeClient set above; only this client is in effect.
        binding.webViewVideo.webChromeClient = object : WebChromeClient() {



            // Falls back to a drawable when the platform gives no default poster, so a video
            // element without a poster still shows an image.
            override fun getDefaultVideoPoster(): Bitmap? =
                if (super.getDefaultVideoPoster() == null) {
                    BitmapFactory.decodeResource(resources,
                        AppResources.DrawableRes.defaultVideoPoster
                    )
                } else {
                    super.getDefaultVideoPoster()
                }

            // Returning true after cancel() means no dialog is shown and the page carries on as if
            // the user dismissed it. Confirm and prompt below do the same, so the page sees false
            // and null from them.
            override fun onJsAlert(webView: WebView, str: String, str2: String, jsResult: JsResult): Boolean {
                jsResult.cancel()
                return true
            }

            override fun onJsConfirm(webView: WebView, str: String, str2: String, jsResult: JsResult): Boolean {
                jsResult.cancel()
                return true
            }

            override fun onJsPrompt(webView: WebView, str: String, str2: String,
                                    str3: String, jsPromptResult: JsPromptResult): Boolean {
                jsPromptResult.cancel()
                return true
            }

        }
        // Colours are set before any tab exists; configureTabLayout and its selection listener set
        // them again later.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, AppResources.ColorRes.tabUnselectedText),
            ThemeColors.tabIndicatorColor()
        )
        // Tabs are built first, so configureTabLayout adds its listener to a tab bar the mediator
        // has already filled.
        setupViewPager()
        loadVideoHtml()
        configureTabLayout()
    }

    /** Styles the rewind/forward buttons and the tab bar with the theme colours;
     * an unselected tab's text is set to gray. */
    private fun configureTabLayout() {
        ThemeColors.styleRewindButton(binding.buttonRewind)
        ThemeColors.styleForwardButton(binding.buttonForward)
        binding.tabLayout.setBackgroundColor(ThemeColors.tabBackgroundColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeColors.tabIndicatorColor())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(this@AssignmentYoutubeVideoActivity, AppResources.ColorRes.tabUnselectedText),
                    ThemeColors.tabIndicatorColor()
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.findViewById<View>(android.R.id.text1)
                        ?.let {
                            if (it is TextView) {
                                it.setTextColor(-7829368)
                            }
                        }
            }
        })


    }

    /**
     * Builds the player page as one HTML string and loads it into the WebView; nothing is loaded
     * unless videoParams.playerType is "1". The page embeds the YouTube iframe at the saved time,
     * enables its Back and Forward buttons once the player is playing or paused, and from then on
     * reports the time to AndroidInterface every second.
     */
    fun loadVideoHtml() {
        // Turns hundredths of a second into whole seconds, e.g. 12537 becomes 125. The field
        // keeps hundredths.
        val playbackSeconds = playbackPosition/100
        if (videoParams?.playerType=="1") {
            // Percent-encodes the id so characters such as quotes or & cannot break out of the src
            // attribute or add query parameters.
            val videoId = Uri.encode(playableVideoId)
            // The transparent rep-iframe-tophide layer sits above the iframe at z-index 200 and
            // covers its top 15%, so taps there hit the layer, not the player. Both t= and start=
            // carry the same whole seconds, e.g. start=125 for a stored 12537. onStateChange is
            // handled by onPlayerReady: states 1 and 2, playing and paused, enable the buttons,
            // and the polling flag starts showCurrentTime only once. rewind seeks back 10 s only
            // past the 10 s mark and otherwise stops the video; forward always adds 10 s.
            val html = "<html>\n" +
                    "                            <head>\n" +
                    "                            <script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.10.2/jquery.min.js\"></script>\n" +
                    "                            <script src=\"https://www.youtube.com/iframe_api\"></script>\n" +
                    "                            <meta name=\"viewport\" content=\"width=device-width, initial-scale=0.9, user-scalable=yes\" /></head>\n" +
                    "                            <style>\n" +
                    "                            .resp-container {\n" +
                    "                                position: relative;\n" +
                    "                                overflow: hidden;\n" +
                    "                                width: 100%;\n" +
                    "                                height: 100%;\n" +
                    "                            }\n" +
                    "                            .resp-iframe {\n" +
                    "                                position: absolute;\n" +
                    "                                top: 0;\n" +
                    "                                left: 0;\n" +
                    "                                width: 100%;\n" +
                    "                                height: 100%;\n" +
                    "                                border: 0;\n" +
                    "                            }\n" +
                    "                            .rep-iframe-tophide{\n" +
                    "                                position: absolute;\n" +
                    "                                top: 0;\n" +
                    "                                left: 0;\n" +
                    "                                width: 100%;\n" +
                    "                                height: 15%;\n" +
                    "                                z-index:200;\n" +
                    "                                background-color:transparent;\n" +
                    "                            \n" +
                    "                            }\n" +
                    "                            </style>\n" +
                    "                            <body style=\"margin: 0;\">\n" +
                    "                            <div class=\"resp-container\">\n" +
                    "                            <div class=\"rep-iframe-tophide\">\n" +
                    "                                      </div>\n" +
                    "                            <iframe class=\"resp-iframe\" id=\"player\" src=\"https://www.youtube.com/embed/$videoId?t=$playbackSeconds" + "s&enablejsapi=1&controls=1&modestbranding=1&rel=0&autoplay=1&start=" + "$playbackSeconds" + "\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>\n" +
                    "                            <button id=\"rwnd\" disabled>Back</button>" +
                    "      <button id=\"frwrd\" disabled>Forward</button>\n" +
                    "\n" +
                    "                            <script type=\"text/javascript\">\n" +
                    "                                var player;\n" +
                    "                                var polling = false;\n" +
                    "                                function onYouTubePlayerAPIReady() {\n" +
                    "                                    player = new YT.Player('player', {\n" +
                    "                                      events: {\n" +
                    "                                        'onStateChange': onPlayerReady\n" +
                    "                                      }\n" +
                    "                                    });\n" +
                    "                                }\n" +
                    "                                function onPlayerReady(event){\n" +
                    "                                   if(player.getPlayerState()===1 || player.getPlayerState()===2){\n" +
                    "                                        $('#rwnd').prop('disabled', false);\n" +
                    "                                        $('#frwrd').prop('disabled', false);\n" +
                    "                                        $( \"#rwnd\" ).off('click').click(function() {\n" +
                    "                                        rewind();\n" +
                    "                                      });\n" +
                    "\n" +
                    "\n" +
                    "                                      $( \"#frwrd\" ).off('click').click(function() {\n" +
                    "                                        forward();\n" +
                    "                                      });\n" +
                    "\n" +
                    "\n" +
                    "                                   if(!polling){ polling = true; showCurrentTime(); }\n" +
                    "                                    }else{\n" +
                    "                                        $('#rwnd').prop('disabled', true);\n" +
                    "                                        $('#frwrd').prop('disabled', true);\n" +
                    "                                    }\n" +
                    "                            }\n" +
                    "                            function rewind(){\n" +
                    "\n" +
                    "                                    var currentTime = player.getCurrentTime();\n" +
                    "                                    if(currentTime>10){\n" +
                    "                                        player.seekTo(currentTime - 10, true);\n" +
                    "                                        player.playVideo();\n" +
                    "                                    }else{\n" +
                    "                                        player.stopVideo();\n" +
                    "                                    }\n" +
                    "\n" +
                    "                            };\n" +
                    "\n" +
                    "                             function showCurrentTime(){\n" +
                    "                                var currentTime = player.getCurrentTime();\n" +
                    "                                console.log(currentTime);\n" +
                    "                                \n" +
                    "                                AndroidInterface.getCurrentTime(currentTime);\n" +
                    "                                \n" +
                    "                                setTimeout(function() {\n" +
                    "                                    showCurrentTime();\n" +
                    "                                }, 1000);\n" +
                    "                                return currentTime;\n" +
                    "                            }\n" +
                    "\n" +
                    "\n" +
                    "                            function forward(){\n" +
                    "                                    var currentTime = player.getCurrentTime();\n" +
                    "                                    player.seekTo(currentTime + 10, true);\n" +
                    "                                    player.playVideo();\n" +
                    "\n" +
                    "                            };\n" +
                    "                            </script>\n" +
                    "                            </div>\n" +
                    "                            </body>\n" +
                    "                            </html>\n" +
                    "                            "
            // The base URL is null, so the page's scripts and the player load only from the
            // absolute https URLs written into it.
            binding.webViewVideo.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    /**
     * With immersive sticky, a swipe brings the bars back briefly and they hide again on their
     * own. The layout flags lay the content out as if the bars were absent, so it does not jump
     * when they show.
     */
    fun hideSystemUi() {
        window.decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                )
    }

    /**
     * Clears every flag set in hideSystemUi, which brings the status and navigation bars back.
     */
    fun showSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
    }


    /**
     * Builds the tab list in a fixed order: Assignment always comes first, then Answer, Model
     * Solution and Checked Copy, each only when its field in videoAssignmentListItem is not blank.
     * If only modalPaper is set, the tabs are Assignment at position 0 and Model Solution at 1,
     * and the mediator below reads titles back by position from this same list.
     */
    fun setupViewPager() {
        val videoFeatures = ArrayList<TabFeature>()

        videoFeatures.add(TabFeature(getString(AppResources.StringRes.tabAssignment), AppConstants.assignmentScreen))

        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.candidateData?.url))
            videoFeatures.add(TabFeature(getString(AppResources.StringRes.tabAnswer), AppConstants.answer))

        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.modalPaper)) {
            videoFeatures.add(TabFeature(getString(AppResources.StringRes.tabModelSolution), AppConstants.modelSolution))
        }

        if (!GenericUtils.isBlank(videoParams?.videoAssignmentListItem?.candidateData?.checkedCopy))
            videoFeatures.add(TabFeature(getString(AppResources.StringRes.tabCheckedCopy), AppConstants.checkedCopy))


        val pagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle, videoFeatures, videoParams)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through the tab bar, which the mediator links to
        // the pager.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 5 is above the at most four tabs, so all pages are kept alive together
        // instead of being recreated when their tab is left.
        binding.viewPager.offscreenPageLimit = 5

        TabLayoutMediator(binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = videoFeatures[position].title
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(EmptyTabListener())

        if (videoFeatures.isEmpty()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }


    @JavascriptInterface
    fun getCurrentTime(currentTime: String){
        Log.e("currentTime", currentTime)
    }

    /**
     * The position is saved first, on every back press, including presses that only step back in
     * the WebView's history.
     */
    override fun onBackPressed() {
        tinyDB.savePlaybackPosition(playableVideoId,playbackPosition)
        Log.e("currentDuration", playbackPosition.toString())
        if (binding.webViewVideo.canGoBack()) {
            binding.webViewVideo.goBack()
        } else {
            // The WebView is destroyed before finish, so nothing may use it after this branch.
            binding.webViewVideo.destroy()
            finish()
        }
    }



    /**
     * Landscape gives the whole screen to the player and hides the tabs; portrait restores the
     * player above the tabs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                hideSystemUi()
                binding.tabLayout.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
                // With height MATCH_PARENT the player fills the screen's height, and its width
                // comes from its content.
                with(binding.webViewVideo.layoutParams as ConstraintLayout.LayoutParams) {
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.webViewVideo.layoutParams = this

                }

            }
            Configuration.ORIENTATION_PORTRAIT -> {
                showSystemUi()
                binding.tabLayout.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                // Height 0 together with the ratio lets ConstraintLayout derive the height from
                // the width: a player 1080 px wide becomes 1080 × 9 / 16 = 607.5 px tall.
                with(binding.webViewVideo.layoutParams as ConstraintLayout.LayoutParams) {
                    this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = 0
                    this.dimensionRatio = "h, 16:9"
                    binding.webViewVideo.layoutParams = this
                }

            }
        }
    }

    public override fun onPause() {
        super.onPause()
        val audioManager = getSystemService(
            Context.AUDIO_SERVICE) as AudioManager

        // Transient focus with a no-op listener asks the current holder to pause or duck. It is
        // abandoned in onResume and onDestroy.
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            // Request transient focus
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    /**
     * Releases the focus taken in onPause, using the same listener instance.
     */
    public override fun onResume() {
        super.onResume()
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
    }

    override fun onDestroy() {
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
        super.onDestroy()
    }

    /**
     * Exposed to the page as AndroidInterface; its methods are called on a WebView thread, not on
     * the main thread.
     */
    inner class JsBridge(c: Context) {
        var context: Context = c

        @JavascriptInterface
        @SuppressLint("LongLogTag")
        fun getCurrentTime(currentTime: String) {
            if (currentTime != "") {
                playbackPosition=(currentTime.toDouble()*100).toLong()
                Log.e("currentDuration",playbackPosition.toString())
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Puts back the WebView's back/forward history saved in onSaveInstanceState.
        binding.webViewVideo.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webViewVideo.saveState(outState)
    }

    private class EmptyTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }


}
