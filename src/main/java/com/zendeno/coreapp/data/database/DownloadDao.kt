package com.zendeno.coreapp.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.notes.NoteItem
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import localdata.CategoryItem2
import localdata.CourseItem2
import localdata.SubCategoryItem2

/**
 * The downloaded videos and the courses, categories and sub-categories they are listed under;
 * DownloadDao_Impl is the implementation Room's compiler would generate. A course, category or
 * sub-category stored again replaces its row.
 */
@Dao
interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(course: CourseItem2): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: CategoryItem2): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCategory(subCategory: SubCategoryItem2): Maybe<Long>

    @Insert
    fun insertVideo(video: DownloadedVideo): Maybe<Long>

    @Query("SELECT * FROM videos WHERE videoId = :videoId")
    fun getByVideoId(videoId: String?): Single<List<DownloadedVideo>>

    /** The notes already kept from this URL. */
    @Query("SELECT * FROM notes WHERE url = :url")
    fun getDownloadsByUrl(url: String?): Single<List<NoteItem>>

    @Query("SELECT * FROM courses ORDER BY courseName")
    fun getCourses(): Single<List<CourseItem2>>

    /** The sub-categories of a course's categories, in the order they were stored. */
    @Query("SELECT * FROM subcategories WHERE categoryId IN (SELECT id FROM categories WHERE courseId = :courseId)")
    fun getSubCategories(courseId: String?): Single<List<SubCategoryItem2>>

    @Query("SELECT * FROM videos WHERE categoryId = :categoryId")
    fun getVideosByCategory(categoryId: String?): Single<List<DownloadedVideo>>

    @Query("SELECT * FROM videos WHERE subCategoryId = :subCategoryId")
    fun getVideosBySubCategory(subCategoryId: String?): Single<List<DownloadedVideo>>

    @Delete
    fun deleteVideo(video: DownloadedVideo)
}
