package app.course

/** LiveClassListActivity's "Upcoming" tab: the classes still to come (ComponentFiveBuilder by type). */
class UpcomingClassesFragment : ComponentFiveBuilder() {
    companion object {
        @JvmStatic
        fun newInstance(type: String) = UpcomingClassesFragment().withType(type)
    }
}
