package analytics

import android.net.Uri

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * The title is the item title, the description is the shared string, and the image is the escaped
 * series image URL passed as imageUrl.
 */
class TestSocialMeta(
    private val item: TestSeriesItem,
    private val imageUrl: String,
    private val linkBuilder: DynamicLink.Builder
) : (DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.SocialMetaTagParameters.Builder) {
        builder.setTitle(item.title.toString())
        builder.setDescription(ZendenoApplication.appContext.getString(AppResources.StringRes.shareDescription))
        builder.setImageUrl(Uri.parse(imageUrl))
        builder.build()
        linkBuilder.buildDynamicLink()
    }
}
