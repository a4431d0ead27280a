/*
 * Seeds the app's Room database and files directory with one downloaded video and one downloaded
 * note, filed under a course, a category and a sub-category. openSubCategory then walks the
 * downloads screens to them. It opens the downloads list, taps the course, builds the activity
 * that tap starts, taps the sub-category, and returns the screen with the pager. Each test plays
 * or opens its item, checks the started intent's extras, deletes the item through the confirmation
 * dialog and checks that its file is gone.
 */
package app.adapters

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import app.notes.NoteItem
import app.pdf.PdfParams
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.videoList.LocalPlayerActivity
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.database.DownloadedVideo
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import localdata.CategoryItem2
import localdata.CourseItem2
import localdata.SubCategoryItem2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Job 24: the downloads, by course and sub-category, from the device's database: a downloaded video
 * plays offline and is deleted; a downloaded note opens in the PDF screen and is deleted. The
 * database holds what the download jobs (22, 23) store.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val video = File(app.filesDir, "501_aws_id.mp4")
    private val note = File(app.filesDir, "Indus Valley notes.pdf")

    @Before
    fun setUp() {
        // The files exist before any row points at them, so the deletes have something to remove
        // and assertFalse(exists) proves they removed it.
        video.writeText("video aws-101 720p")
        note.writeText("%PDF-1.4")
        // The test opens the database under the name the screens read from; main-thread queries
        // are allowed so this setup can block on its inserts.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "zendeno_new.db").allowMainThreadQueries().build()
        val dao = db.downloadDao()
        // blockingGet waits for each insert to finish. The ids chain course 1 to category 11 to
        // sub-category 111, and both the video and the note carry category 11 and sub-category
        // 111, so they appear under that sub-category.
        dao.insertCourse(CourseItem2("1", "General Studies Foundation")).blockingGet()
        dao.insertCategory(CategoryItem2("11", "1", "History")).blockingGet()
        dao.insertSubCategory(SubCategoryItem2("111", "11", "Ancient India")).blockingGet()
        dao.insertVideo(DownloadedVideo().apply {
            videoId = "aws-101"; title = "Indus Valley"; filePath = video.absolutePath; videoQuality = "720p"; categoryId = "11"; subCategoryId = "111"
        }).blockingGet()
        db.notesDao().insertNote(NoteItem(title = "Indus Valley notes", url = "http://127.0.0.1:8765/files/notes/1.pdf",
            filePath = note.absolutePath, categoryId = "11", subCategoryId = "111"))
        db.close()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first attached child whose view with textId shows exactly the given text. Only
     * laid-out children are searched, so a row that has not been laid out reads as null.
     */
    private fun RecyclerView.row(text: String, textId: Int): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }

    /**
     * Waits for the latest dialog to be showing and presses its positive view; both deletes go
     * through this confirmation.
     */
    private fun confirm() {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewPositive).performClick()
    }

    /** Downloads (SearchActivity "download", as the download's notification opens it) → the course (recreated by the system if asked) → its sub-category: the screen with the Videos and PDF Notes tabs. */
    @Suppress("UNCHECKED_CAST")
    private fun openSubCategory(recreated: Boolean = false): Activity {
        // SearchActivity is reached by class name, with the type extra "download" asking for the
        // downloads list.
        val host = Robolectric.buildActivity(Class.forName(SEARCH) as Class<Activity>,
            Intent().setClassName(app, SEARCH).putExtra("type", "download")).setup().get()
        val courses = host.findViewById<RecyclerView>(R.id.recyclerDownloadSubCategory)
        idleUntil { courses.row("General Studies Foundation", R.id.tvCourseName) != null }
        courses.row("General Studies Foundation", R.id.tvCourseName)!!.findViewById<View>(R.id.mainConstraintLayout).performClick()

        // The course tap only records the intent it starts, so the test checks the intent's type
        // and then builds that activity itself.
        val next: Intent = shadowOf(host).nextStartedActivity
        assertEquals("coursecategory", next.getStringExtra("type"))
        // recreate() tears the activity down and builds it again, and get() returns the rebuilt
        // instance that the following lookups use.
        val course = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().let { if (recreated) it.recreate() else it }.get()
        val subCategories = course.findViewById<RecyclerView>(R.id.recyclerDownloadSubCategory)
        idleUntil { subCategories.row("Ancient India", R.id.tvCategory) != null }
        subCategories.row("Ancient India", R.id.tvCategory)!!.findViewById<View>(R.id.innerConstraintLayout).performClick()
        idleUntil { course.findViewById<ViewPager2>(R.id.viewPager) != null }
        return course
    }

    @Test
    fun aDownloadedVideoIsFoundUnderItsCoursePlaysOfflineAndIsDeleted() {
        val screen = openSubCategory()
        // This is a lambda, not a value, so each wait looks the list up again after the page
        // changes.
        val videos = { screen.findViewById<RecyclerView>(R.id.recyclerDownloadSubCategory) }
        idleUntil { videos()?.row("Indus Valley", R.id.videoTitle) != null }
        val row = videos().row("Indus Valley", R.id.videoTitle)!!
        // The quality chip shows the videoQuality stored during setup.
        assertEquals("720p", row.findViewById<TextView>(R.id.chipQuality).text.toString())

        row.findViewById<View>(R.id.buttonWatch).performClick()
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, player.component?.className)
        val params = player.getSerializableExtra("videoParams") as VideoParams
        assertTrue(params.isDownloaded)
        // Offline playback passes the stored file path as playableVideoId, with isDownloaded set.
        assertEquals(video.absolutePath, params.playableVideoId)

        row.findViewById<View>(R.id.buttonDelete).performClick()
        confirm()
        idleUntil { videos().row("Indus Valley", R.id.videoTitle) == null }
        assertFalse(video.exists())
    }

    @Test
    fun aDownloadedNoteOpensFromTheDownloadsAndIsDeleted() {
        val screen = openSubCategory(recreated = true)
        // Page 1 holds the PDF Notes tab; page 0 holds the videos.
        screen.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val notes = { screen.findViewById<RecyclerView>(R.id.notesRecycler) }
        idleUntil { notes()?.row("Indus Valley notes", R.id.textViewName) != null }
        val row = notes().row("Indus Valley notes", R.id.textViewName)!!

        row.findViewById<View>(R.id.buttonViewPdf).performClick()
        val pdf = shadowOf(screen).nextStartedActivity
        assertEquals("com.zendeno.coreapp.activities.PdfActivity", pdf.component?.className)
        val params = pdf.getSerializableExtra("pdfParams") as PdfParams
        assertTrue(params.isOffline)
        // The PDF screen gets the stored local path and the offline flag, not the note's URL.
        assertEquals(note.absolutePath, params.localPath)

        row.findViewById<View>(R.id.buttonDeletePdf).performClick()
        confirm()
        // The emptied list gives way to the no-data panel.
        idleUntil { !notes().isShown }
        assertFalse(note.exists())
    }

    companion object {
        const val SEARCH = "com.zendeno.coreapp.activities.SearchActivity"
    }
}
