package analytics

import android.net.Uri

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.ebook.MyEBookDetails

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * The title is the book name, the description is the shared string, and the image is the escaped
 * thumbnail URL passed as link.
 */
class EBookSocialMeta(
    private val details: MyEBookDetails,
    private val link: String,
    private val shortLinkAsync: DynamicLink.Builder
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(p1: DynamicLink.SocialMetaTagParameters.Builder) {
        p1.setTitle(details.bookName.toString())
        p1.setDescription(ZendenoApplication.appContext.getString(AppResources.StringRes.shareDescription))
        p1.setImageUrl(Uri.parse(link))
        p1.build()
        shortLinkAsync.buildDynamicLink()
    }
}
