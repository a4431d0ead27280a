package app.cache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk-cache modes the screens pass to Glide. */
object CacheMode {
    /** Glide's own default: keeps remote data and local transformations as it sees fit. */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
