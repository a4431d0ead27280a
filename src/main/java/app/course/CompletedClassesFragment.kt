package app.course

/** LiveClassListActivity's "Completed" tab: the classes already held (ComponentFiveBuilder by type). */
class CompletedClassesFragment : ComponentFiveBuilder() {
    companion object {
        @JvmStatic
        fun newInstance(type: String) = CompletedClassesFragment().withType(type)
    }
}
