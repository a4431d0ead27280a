/*
 * Glide target that sets a toolbar item's icon from a drawable loaded at 60 by 60 pixels, then
 * tints it through GenericUtils with the view found by the item's id.
 */
package com.zendeno.coreapp.activities

import analytics.GenericUtils
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.MenuItem
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MenuIconTarget(private val menuItem: MenuItem?, private val activity: HomeActivity) :
    CustomTarget<Drawable?>(60, 60) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        Log.e("TAG", "onLoadFailed: ")
        super.onLoadFailed(errorDrawable)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable?>?
    ) {
        // A GIF is started once it is set, so it animates in the toolbar; a bitmap is set and
        // tinted the same way without starting; any other drawable type is ignored.
        if (resource is GifDrawable) {
            menuItem?.setIcon(resource)
            GenericUtils.tintDrawable(menuItem?.icon, activity.findViewById(menuItem!!.itemId), activity.applicationContext)
            resource.start()
        } else if (resource is BitmapDrawable) {
            menuItem?.setIcon(resource)
            GenericUtils.tintDrawable(menuItem?.icon, activity.findViewById(menuItem!!.itemId), activity.applicationContext)
        }
    }

    // Nothing holds the resource, so there is nothing to release.
    override fun onLoadCleared(placeholder: Drawable?) {}
}
