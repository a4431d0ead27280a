package course

/** The course details' "lectures and notes": the course's categories, whose lectures and notes open in VideoListActivity. */
typealias VideoNotesListFragment = app.course.RecordedVideosFragment
