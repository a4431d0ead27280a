package common

import com.zendeno.coreapp.R

/** Drawables the dialogs' toolbars name: the back arrow, under both its names. */
object CommonResources {
    object DrawableRes2 {
        @JvmField val backArrow = R.drawable.ic_back
        @JvmField val ic_back = R.drawable.ic_back
    }
}
