/*
 * Bundles the optional details an e-book screen is opened with into one Serializable value, so it
 * can be passed as an Intent extra.
 */
package app.ebook

import com.zendeno.coreapp.data.remote.model.allPaper.PaperCategoryList
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner
import java.io.Serializable

/**
 * All fields are mutable and start null, except isFromDeepLink (false) and isFrom ("ebook"), which
 * EbookListAdapter changes to "book".
 */
data class EBookParams(
    var paperCategory: PaperCategoryList? = null,
    var ebookItem: ContentItemEBook? = null,
    var ebookBannerItem: EBookBanner? = null,
    var ebookId: String? = null,
    var eBookType: String? = null,
    var eBookTitle: String? = null,
    var itemImage: String? = null,
    var itemName: String? = null,
    var isFromDeepLink: Boolean? = false,
    var isFrom: String = "ebook"
) : Serializable
