package analytics

import android.net.Uri

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem

import ub.b_2

/**
 * The title is the item title, the description is the shared string, and the image is the escaped
 * imageUrl passed as link.
 */
class TestSocialMeta(
    private val item: TestSeriesItem,
    private val link: String,
    private val shortLinkAsync: b_2.c_2
) : (b_2.h.a_2) -> Unit {
    override fun invoke(p1: b_2.h.a_2) {
        p1.g(item.title.toString())
        p1.e(ZendenoApplication.appContext.getString(AppResources.StringRes.shareDescription))
        p1.f(Uri.parse(link))
        p1.a()
        shortLinkAsync.a()
    }
}
