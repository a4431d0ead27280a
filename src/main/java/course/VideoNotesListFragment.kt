package course

import androidx.fragment.app.Fragment
import app.notes.pdf.NotesListFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

/** The course details' "video notes": the course's notes of every category, as the notes list shows them. */
object VideoNotesListFragment {
    fun newInstance(courseParams: CourseParams?): Fragment = NotesListFragment.newInstance(courseParams, null, null)
}
