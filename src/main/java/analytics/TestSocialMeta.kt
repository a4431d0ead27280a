package analytics

import android.net.Uri

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * The title is the item title, the description is the shared string, and the image is the escaped
 * imageUrl passed as link.
 */
class TestSocialMeta(
    private val item: TestSeriesItem,
    private val link: String,
    private val shortLinkAsync: DynamicLink.Builder
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(p1: DynamicLink.SocialMetaTagParameters.Builder) {
        p1.setTitle(item.title.toString())
        p1.setDescription(ZendenoApplication.appContext.getString(AppResources.StringRes.shareDescription))
        p1.setImageUrl(Uri.parse(link))
        p1.build()
        shortLinkAsync.buildDynamicLink()
    }
}
