/*
 * Builds a course share link and wraps it as a VIEW intent carrying the dynamic-link data Play
 * services attaches. It then opens DeepLinkActivity through StartApp. Results are read from the
 * fragment in fragment_container and from the activity's CourseDetailViewModel, which show which
 * screen the link led to and which course it loaded. setUp must sign in and store the
 * configuration first, because open reads the share base URL from the same company.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import analytics.TinyDB
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.gson.Gson
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.data.remote.model.courseSelection.MyCourse
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.StartApp
import stubs.server.StubServer
import java.net.URLEncoder

/**
 * Job 28: a shared course link, as the app builds it (share base URL, the course path, the course as
 * JSON) and as Firebase hands it to the VIEW intent, opens that course for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    /**
     * A new stub server for each test instance.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        SignedIn.start(server)
        // The start stores the institute's configuration; the share base URL comes from it.
        AppConfigManager.saveConfig(server.data.companies.getValue(1).config)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The default payload is the course id as MyCourse JSON; a test can pass any other string,
     * such as a cut-short one.
     */
    private fun open(courseId: Int, payload: String = Gson().toJson(MyCourse(courseId = courseId.toString()))): Activity {
        val base = server.data.companies.getValue(1).config.shareBaseUrl
        // URL-encoding keeps the JSON's braces and quotes within the link's last part.
        val link = base + SignedIn.app.getString(R.string.shareCoursePath) + URLEncoder.encode(payload, "UTF-8")
        // setClassName targets DeepLinkActivity directly instead of resolving the VIEW intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(SignedIn.app, "com.zendeno.coreapp.activities.DeepLinkActivity")
        // What Play services adds once it has resolved the link.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, Bundle(), null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        return StartApp.open(intent)
    }

    /**
     * The simple name of the fragment in fragment_container, or null when none was added.
     */
    private fun shown(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName

    /**
     * ViewModelProvider returns the activity's existing CourseDetailViewModel if it created one;
     * anything but a Success yields null.
     */
    private fun course(activity: Activity) =
        (ViewModelProvider(activity as FragmentActivity)[CourseDetailViewModel::class.java].courseDetails().value as? Resource.Success)
            ?.data?.data?.candidateCourseDetails

    @Test
    fun aSharedFreeCourseOpensItsCourseHub() {
        val activity = open(101)
        assertEquals("CourseTabsFragment", waitFor { shown(activity) })
        assertEquals("Polity Foundation", course(activity)?.courseName)
    }

    @Test
    fun aSharedPaidCourseOpensItsDetails() {
        val activity = open(102)
        assertEquals("CourseDetailFragment2", waitFor { shown(activity) })
        assertEquals("102", course(activity)?.courseId)
    }

    @Test
    fun aLinkCutShortIsCalledInvalid() {
        // The payload lacks its closing brace, so it is not valid JSON.
        val activity = open(101, "{\"courseId\":\"101\"")
        assertEquals(SignedIn.app.getString(R.string.invalid_deep_link), waitFor { ShadowToast.getTextOfLatestToast() })
        // No course screen is shown for the invalid link.
        assertNull(shown(activity))
    }

    @Test
    fun aSignedOutUserIsRoutedFromTheStart() {
        // Marks the user as signed out before the link opens.
        TinyDB(SignedIn.app).putBoolean("is_logged_in", false)
        val activity = open(101)
        // The activity finishes instead of showing a course.
        waitFor { activity.isFinishing }
        assertNull(shown(activity))
        assertNull(course(activity))
    }
}
