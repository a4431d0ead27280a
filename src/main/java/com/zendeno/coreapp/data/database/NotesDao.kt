package com.zendeno.coreapp.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.notes.NoteItem
import io.reactivex.rxjava3.core.Single

/** The PDF notes kept on the device; NotesDao_Impl is the implementation Room's compiler would generate. */
@Dao
interface NotesDao {
    @Insert
    fun insertNote(note: NoteItem): Long

    @Query("SELECT * FROM notes WHERE categoryId = :categoryId")
    fun getNotesByCategory(categoryId: String?): Single<List<NoteItem>>

    @Query("SELECT * FROM notes WHERE subCategoryId = :subCategoryId")
    fun getNotesBySubCategory(subCategoryId: String?): Single<List<NoteItem>>

    @Delete
    fun deleteNote(note: NoteItem)
}
