package app.allcourse

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Plays the animation just set on the view, over and over, as the dialog's timer and empty state show it. */
fun LottieAnimationView.validateLottieImage() {
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}
