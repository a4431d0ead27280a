package app.hilt.fragment

/** A language the help screen offers (id "en", "hi"), shown by its name. */
class Language {
    var id: String? = null
    var name: String? = null
}
