/*
 * Implements a Coil transition that fades from the target's current drawable to the result's
 * drawable over a given number of milliseconds. Results served from the memory cache, or arriving
 * while the view is not visible, are set at once with no fade. Otherwise a CrossfadeDrawable is
 * handed to the target and the suspending transition call waits, through a cancellable
 * continuation, until the animation-end callback resumes it; cancellation or another failure stops
 * the animation and rethrows.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.size.Scale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.transition.Transition
import coil.transition.TransitionTarget as Target

/** A [Transition] that crossfades between the current drawable and the result drawable. */
class CrossfadeTransition(
    /** The duration of the crossfade animation in milliseconds. */
    val durationMillis: Int = 100,
    val preserveAlpha: Boolean = false,
) : Transition {

    init {
        // A zero or negative duration is rejected here, so every instance animates for at least
        // one millisecond.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    /**
     * SinceKotlin with an unreachable version hides these overloads from Kotlin source, which uses
     * the primary constructor with its defaults, while Java callers still see them.
     */
    @SinceKotlin("999.9")
    constructor() : this(100, false)

    @SinceKotlin("999.9")
    constructor(durationMillis: Int = 100) : this(durationMillis, false)

    override suspend fun transition(target: Target, result: ImageResult) {
        // Skip the transition if the request was fulfilled by the memory cache.
        if (result is SuccessResult && result.metadata.dataSource == DataSource.MEMORY_CACHE) {
            target.onSuccess(result.drawable)
            return
        }

        // Skip the transition if the target's view isn't visible.
        if (target.view.visibility != View.VISIBLE) {
            if (result is SuccessResult) {
                target.onSuccess(result.drawable)
            } else if (result is ErrorResult) {
                target.onError(result.drawable)
            }
            return
        }

        var crossfadeAnimation: CrossfadeDrawable? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val oldDrawable = target.drawable
                val newDrawable = result.drawable
                val view = target.view
                // Non-ImageView targets fall back to FILL for how the two drawables are scaled
                // inside the crossfade.
                val scale = (view as? ImageView)?.scaleOf() ?: Scale.FILL

                // Skip crossfading from the placeholder if it was cached.
                val doNotCrossfadePlaceholder = result is SuccessResult && result.metadata.isPlaceholderMemoryCacheKeyPresent

                // Create and await the crossfade animation.
                val drawable = CrossfadeDrawable(oldDrawable, newDrawable, scale, durationMillis, !doNotCrossfadePlaceholder, preserveAlpha)
                crossfadeAnimation = drawable
                // Registered before the target receives the drawable, so the end of the animation
                // cannot be missed.
                drawable.registerAnimationCallback(CrossfadeCallback(drawable, continuation))

                // Set the result on the target.
                if (result is SuccessResult) {
                    target.onSuccess(drawable)
                } else if (result is ErrorResult) {
                    target.onError(drawable)
                }
            }
        } catch (throwable: Throwable) {
            // On cancellation the animation is stopped before the exception propagates, so the
            // drawable does not keep animating after the request is gone.
            crossfadeAnimation?.stop()
            throw throwable
        }
    }

    /** Resumes the continuation when the animation ends. */
    private class CrossfadeCallback(
        private val animation: CrossfadeDrawable,
        private val continuation: CancellableContinuation<Unit>,
    ) : Animatable2Compat.AnimationCallback() {

        override fun onAnimationEnd(drawable: Drawable?) {
            // Unregistering first keeps this callback from resuming the same continuation a second
            // time.
            animation.unregisterAnimationCallback(this)
            continuation.resume(Unit)
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is CrossfadeTransition && durationMillis == other.durationMillis && preserveAlpha == other.preserveAlpha

    /**
     * Uses only the duration, which stays consistent with equals, since equal instances always
     * share it.
     */
    override fun hashCode(): Int = durationMillis

    override fun toString() = "CrossfadeTransition(durationMillis=$durationMillis)"
}
