/*
 * Glide target that sets a bottom navigation item's icon from a bitmap loaded at 80 by 80 pixels,
 * wrapped in a BitmapDrawable using the activity's resources; with a null menu item the bitmap
 * goes unused.
 */
package com.zendeno.coreapp.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MenuBitmapTarget(private val menuItem: MenuItem?, private val activity: HomeActivity):
    CustomTarget<Bitmap?>(80,80) {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        menuItem?.setIcon(BitmapDrawable(activity.resources,resource))
    }

    // Nothing holds the resource, so there is nothing to release.
    override fun onLoadCleared(placeholder: Drawable?) {}
}
