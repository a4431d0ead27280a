/*
 * Sets minimum version code 1 on the Android parameters of bundle share links.
 */
package analytics

import com.google.firebase.dynamiclinks.DynamicLink

object BundleAndroidParams : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        builder.setMinimumVersion(1)
    }
}
