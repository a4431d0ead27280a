/*
 * Walks the free PDF screens as a user would: the home screen's first and second tabs, a course's
 * subjects, a subject's sub-categories, the PDFs of one sub-category, and the PDF viewer. At each
 * step it checks which texts are shown and which screen the tapped row starts. The PdfScreens
 * helpers find a list by a text it holds, read its texts, and tap a view in the row with a given
 * text, returning the started intent or null. StartApp.open then launches each intent in turn. The
 * run ends by recreating the last list screen to check that it keeps its state.
 */
package com.zendeno.coreapp.activities.ui.freePdf

import analytics.TinyDB
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.pdf.PdfScreens
import app.pdf.PdfScreens.PDF_ACTIVITY
import com.google.android.material.tabs.TabLayout
import com.zendeno.coreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StartApp
import stubs.server.StubServer

/** Job 37: free PDFs, the institute's own and a course's, browsed by subject and sub-category down to one that opens. */
@RunWith(RobolectricTestRunner::class)
class FreePdfDataActivityTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun selectTab(activity: Activity, index: Int) {
        // Selects the tab at the index on the first shown TabLayout in the window, then idles so
        // the new page's list is shown.
        StartApp.shownViews(activity.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()
        StartApp.idle()
    }

    @Test
    fun aCoursesFreePdfIsFoundBySubjectAndSubCategoryAndOpens() {
        // Stored before the first screen opens; the recreated list's header is expected to show
        // this same text at the end.
        TinyDB(RuntimeEnvironment.getApplication()).putString("item Name", "Free PDF")
        val home = StartApp.open(PdfScreens.intent("$PACKAGE.FreePdfDataActivity"))
        // Only the two known titles are kept from the list's texts, so other row texts don't
        // matter, but the order of the two does.
        assertEquals(listOf("Current Affairs Digest", "Exam Calendar"),
            PdfScreens.texts(PdfScreens.list(home, "Exam Calendar")).filter { it in listOf("Current Affairs Digest", "Exam Calendar") })

        selectTab(home, 1)
        // A course's row shows its name and its button, a sub-category's its name: no other part of their layouts.
        assertEquals(listOf("Polity Foundation", "Go to course"), PdfScreens.texts(PdfScreens.list(home, "Polity Foundation")))
        val subjects = StartApp.open(PdfScreens.tap(home, PdfScreens.list(home, "Polity Foundation"),
            "Polity Foundation", R.id.buttonViewCourseDetails)!!)
        // On the subjects screen, the thumbnail is the part of the row that opens it.
        val constitution = PdfScreens.tap(subjects, PdfScreens.list(subjects, "Constitution"), "Constitution", R.id.ivThumbnail)
        assertEquals("$PACKAGE.FreePdfSubCategoryActivity", constitution?.component?.className)

        val subject = StartApp.open(constitution!!)
        assertTrue("Constitution at a Glance" in PdfScreens.texts(PdfScreens.list(subject, "Constitution at a Glance")))
        selectTab(subject, 1)
        assertEquals(listOf("Preamble", "Fundamental Rights"), PdfScreens.texts(PdfScreens.list(subject, "Preamble")))
        val preamble = PdfScreens.tap(subject, PdfScreens.list(subject, "Preamble"), "Preamble", R.id.innerConstraintLayout)
        assertEquals("$PACKAGE.FreePdfListActivity", preamble?.component?.className)

        val pdfs = StartApp.open(preamble!!)
        val opened = PdfScreens.tap(pdfs, PdfScreens.list(pdfs, "Constitution at a Glance"), "Constitution at a Glance", R.id.buttonViewPdf)
        assertEquals(PDF_ACTIVITY, opened?.component?.className)
        assertEquals("http://127.0.0.1:8765/files/free/3.pdf", PdfScreens.pdfParams(opened).downloadUrl)
        // The viewer must load exactly one page of that file.
        assertEquals(1, PdfScreens.loadedPages(StartApp.open(opened!!)))

        // Recreated by the system, the list keeps its header and its way back.
        @Suppress("UNCHECKED_CAST")
        val again = Robolectric.buildActivity(Class.forName(preamble.component!!.className) as Class<Activity>, preamble).setup().recreate().get()
        // After recreate, the header still reads the stored item name.
        assertEquals("Free PDF", again.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
        again.findViewById<View>(R.id.buttonBack).performClick()
        assertTrue(again.isFinishing)
    }

    companion object {
        /**
         * The package of the free PDF screens, used to build and check their class names.
         */
        const val PACKAGE = "com.zendeno.coreapp.activities.ui.freePdf"
    }
}
