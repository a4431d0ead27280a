package app.transition

import android.widget.ImageView
import coil.size.Scale

/** The Coil scale that an ImageView's scale type stands for: the fitting types fit, the others fill. */
internal fun ImageView.scaleOf(): Scale = when (scaleType) {
    ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
    ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
    else -> Scale.FILL
}
