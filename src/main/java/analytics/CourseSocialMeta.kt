package analytics

import android.net.Uri

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.courseSelection.MyCourse

import ub.b_2

/**
 * The title is the course name, the description is the shared string, and the image is the escaped
 * thumbnail URL passed as link.
 */
class CourseSocialMeta(
    private val course: MyCourse,
    private val link: String,
    private val shortLinkAsync: b_2.c_2
) : (b_2.h.a_2) -> Unit {
    override fun invoke(p1: b_2.h.a_2) {
        p1.g(course.courseName.toString())
        p1.e(ZendenoApplication.appContext.getString(AppResources.StringRes.shareDescription))
        p1.f(Uri.parse(link))
        p1.a()
        shortLinkAsync.a()
    }
}
