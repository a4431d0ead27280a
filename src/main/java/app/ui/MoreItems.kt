package app.ui

import androidx.annotation.DrawableRes

data class MoreItems(
    @DrawableRes val optionImage: Int,
    val optionName: String
) {
    /**
     * Produces the same text as the generated data-class toString.
     */
    override fun toString(): String {
        return "MoreItems(optionImage=" + optionImage + ", optionName=" + optionName + ")"
    }
}

/** The video list's options sheet names its rows so. */
typealias OptionItem = MoreItems
