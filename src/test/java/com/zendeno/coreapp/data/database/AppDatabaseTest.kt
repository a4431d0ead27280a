/*
 * Runs each test against a fresh in-memory AppDatabase, writing rows through the download and
 * notes DAOs and reading them back with blockingGet. The checks pin down how the queries join and
 * filter: a course's subcategories are reached through its categories, and a re-stored course
 * replaces its earlier row. Identical videos, by contrast, are kept side by side, and notes can be
 * reached by category, subcategory and URL.
 */
package com.zendeno.coreapp.data.database

import androidx.room.Room
import app.notes.NoteItem
import localdata.CategoryItem2
import localdata.CourseItem2
import localdata.SubCategoryItem2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The downloads database's rules, through its DAOs as the screens and workers call them. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Main-thread queries are allowed because every DAO call is blocked on directly from the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * filePath follows the video id, so /files/yt-7.mp4 is expected back below as that video's
     * playableId.
     */
    private fun video(videoId: String, category: String, subCategory: String) = DownloadedVideo().apply {
        this.videoId = videoId; categoryId = category; subCategoryId = subCategory; filePath = "/files/$videoId.mp4"
    }

    @Test
    fun aCourseListsTheSubCategoriesOfItsOwnCategoriesAndIsListedOnceHoweverOftenStored() {
        val dao = db.downloadDao()
        dao.insertCourse(CourseItem2("1", "History course")).blockingGet()
        // Re-inserting course 1 with a thumbnail replaces the first row: the list below holds
        // course 1 once, with thumb.png.
        dao.insertCourse(CourseItem2("1", "History course", "thumb.png")).blockingGet()
        dao.insertCourse(CourseItem2("2", "Polity course")).blockingGet()
        dao.insertCategory(CategoryItem2("11", "1", "History")).blockingGet()
        dao.insertCategory(CategoryItem2("21", "2", "Polity")).blockingGet()
        dao.insertSubCategory(SubCategoryItem2("111", "11", "Ancient India")).blockingGet()
        dao.insertSubCategory(SubCategoryItem2("211", "21", "Constitution")).blockingGet()

        assertEquals(listOf(CourseItem2("1", "History course", "thumb.png"), CourseItem2("2", "Polity course")), dao.getCourses().blockingGet())
        // Course 1 reaches subcategory 111 through category 11, while 211 belongs to course 2's
        // category and is left out. Course 3 has no categories and gets an empty list.
        assertEquals(listOf("Ancient India"), dao.getSubCategories("1").blockingGet().map { it.name })
        assertEquals(emptyList<SubCategoryItem2>(), dao.getSubCategories("3").blockingGet())
    }

    @Test
    fun videosAreFoundByTheirIdAndPlaceAndDeletedOneByOne() {
        val dao = db.downloadDao()
        // Both aws-101 rows are stored even though their fields are identical, unlike the
        // re-inserted course above.
        listOf(video("aws-101", "11", "111"), video("aws-101", "11", "111"), video("yt-7", "11", "112")).forEach { dao.insertVideo(it).blockingGet() }

        assertEquals(2, dao.getByVideoId("aws-101").blockingGet().size)
        assertEquals("/files/yt-7.mp4", dao.getByVideoId("yt-7").blockingGet().single().playableId)
        assertEquals(listOf("yt-7"), dao.getVideosBySubCategory("112").blockingGet().map { it.videoId })
        assertEquals(3, dao.getVideosByCategory("11").blockingGet().size)

        // Only the row passed in is removed, although both aws-101 rows hold the same fields, so
        // one of them remains.
        dao.deleteVideo(dao.getByVideoId("aws-101").blockingGet().first())
        assertEquals(1, dao.getByVideoId("aws-101").blockingGet().size)
        assertEquals(2, dao.getVideosByCategory("11").blockingGet().size)
    }

    @Test
    fun notesAreListedByCategoryOrSubCategoryFoundByTheirUrlAndDeleted() {
        val notes = db.notesDao()
        notes.insertNote(NoteItem(title = "Indus Valley", url = "http://host/1.pdf", filePath = "/files/1.pdf", categoryId = "11", subCategoryId = "111"))
        notes.insertNote(NoteItem(title = "Rivers", url = "http://host/4.pdf", filePath = "/files/4.pdf", categoryId = "12", subCategoryId = "0"))

        val indus = notes.getNotesBySubCategory("111").blockingGet().single()
        assertEquals("Indus Valley", indus.name)
        assertEquals(listOf("Rivers"), notes.getNotesByCategory("12").blockingGet().map { it.title })
        // The download DAO's URL lookup returns the note stored under that URL.
        assertEquals(listOf(indus), db.downloadDao().getDownloadsByUrl("http://host/1.pdf").blockingGet())

        notes.deleteNote(indus)
        assertEquals(emptyList<NoteItem>(), notes.getNotesByCategory("11").blockingGet())
        assertEquals(1, notes.getNotesByCategory("12").blockingGet().size)
    }
}
