package app.course.rows

/** One tab of a tabbed screen: its title and the key that picks the tab's page. */
data class TabItem(val title: String, val key: String)

/** The assignment player names its tabs so. */
typealias TabFeature = TabItem
