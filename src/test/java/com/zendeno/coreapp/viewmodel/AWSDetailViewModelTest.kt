/*
 * Gets AWSDetailViewModel from a Hilt-based activity's ViewModelProvider and asks it, against the
 * stub server, for a lecture's download details. A known lecture yields its qualities, and the
 * server then serves the files behind their URLs. An unknown lecture yields a non-200 code and no
 * data.
 */
package com.zendeno.coreapp.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.AwsTokenRequest
import com.zendeno.coreapp.data.remote.model.videos.AwsVideoDetailsResponse
import network.Resource
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The download tab's question to the server (getVideoDetailsAWS), through the app's view model from its component. */
@RunWith(RobolectricTestRunner::class)
class AWSDetailViewModelTest {
    /** A screen on the free-PDF activities' Hilt base (the download tab's players don't compile yet). */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    private lateinit var viewModel: AWSDetailViewModel

    @Before
    fun setUp() {
        // The server is started before the activity and view model exist, so it is already
        // listening when the first request goes out.
        server.start()
        viewModel = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())[AWSDetailViewModel::class.java]
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Starts the request, then idles the main looper until downloadResult holds Success, throwing
     * on Error or once WAIT_MS has passed. A Success left over from an earlier call would be
     * returned at once.
     */
    private fun details(awsVideoId: String): BaseResponse<AwsVideoDetailsResponse> {
        viewModel.getAWSDownloadVideoDetails(AwsTokenRequest(courseId = 1, videoId = "501", video_id = awsVideoId))
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            when (val value = viewModel.downloadResult.value) {
                is Resource.Success -> return value.data
                is Resource.Error -> throw AssertionError("call failed: ${value.errorMessage}")
                else -> Thread.sleep(20)
            }
        }
        throw AssertionError("no answer in time")
    }

    @Test
    fun aHostedLectureListsItsQualitiesWhoseFilesTheServerServes() {
        val reply = details("aws-101")
        assertEquals(200, reply.code)
        assertEquals("aws-101", reply.data?.id)
        val qualities = reply.data?.download_url.orEmpty()
        assertEquals(listOf("360p", "720p"), qualities.map { it.title })
        // Fetches the last quality's URL with a plain OkHttpClient, outside the app, to show that
        // the link points at a file the stub server actually serves.
        OkHttpClient().newCall(Request.Builder().url(qualities.last().url!!).build()).execute().use {
            assertTrue(it.body!!.string().startsWith("video aws-101 720p"))
        }
    }

    @Test
    fun anUnknownLectureGetsNoQualities() {
        val reply = details("aws-999")
        assertEquals(5031, reply.code)
        assertEquals(null, reply.data)
    }
}
