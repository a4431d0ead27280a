/*
 * Shows one course image full screen with pinch zoom, panning and double-tap zoom. onViewCreated
 * sets the toolbar title from ivName, loads ivUrl through Glide (or the placeholder when the URL
 * is blank) and attaches a touch listener. That listener passes each event first to the scale
 * detector, then to its own pan logic, then to the double-tap detector. Pinch and pan change
 * imageMatrix and copy it to the ImageView. Double tap instead animates the view's own scale, so
 * the two kinds of zoom keep separate state.
 */
package app.course

import dagger.hilt.android.AndroidEntryPoint
import analytics.GenericUtils
import analytics.ThemeColors
import android.annotation.SuppressLint
import android.graphics.Matrix
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ImagePreviewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams

@AndroidEntryPoint
class ImagePreviewFragment : BaseImageFragment() {
    /**
     * Assigned in onCreateView and used by the gesture listeners, so touches can only arrive once
     * it is set.
     */
    lateinit var binding: ImagePreviewBinding
    var courseParams: CourseParams? = null
    /**
     * Both detectors are built in onViewCreated before the touch listener that uses them is
     * attached.
     */
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector
    /**
     * Only double tap changes this value. Pinch scaling lives in imageMatrix, so panning also
     * checks the matrix scale.
     */
    private var currentScale = 1.0f
    /**
     * Updated on each DOWN and MOVE, so a move shifts the image by the delta since the previous
     * event: a last x of 100 and a new x of 130 give dx 30.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Starts as the identity matrix. Pinching scales it, panning translates it and clampScale
     * rebuilds it.
     */
    private var imageMatrix = Matrix()
    companion object {
        @JvmStatic
        fun newInstance(course: CourseParams?): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val args = Bundle()

            fragment.courseParams = course
            args.putSerializable("courseParams", course)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments are used only when newInstance's direct assignment did not happen, as
            // after recreation.
            if (courseParams == null) courseParams = it.getSerializable("courseParams") as? CourseParams
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_image, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.applyStatusBarTheme(requireActivity())
        ThemeColors.styleToolbar(binding.imageTooBar.toolbar, binding.imageTooBar.textViewHeaderText, binding.imageTooBar.buttonBack)
        binding.imageTooBar.textViewHeaderText.text = courseParams?.ivName
        // Selecting the TextView starts a marquee ellipsize, if the layout uses one.
        binding.imageTooBar.textViewHeaderText.isSelected = true
        binding.imageTooBar.buttonBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        gestureDetector = GestureDetector(requireContext(), DoubleTapListener())

        // With a blank URL the placeholder drawable itself is loaded. DiskCacheStrategy.DATA
        // caches the fetched source data rather than the transformed result.
        if(!GenericUtils.Instance.isBlank(courseParams?.ivUrl)) {
            Glide.with(binding.imageViewPreview)
                .load(courseParams?.ivUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.imageViewPreview)
        } else {
            Glide.with(binding.imageViewPreview)
                .load(R.drawable.image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.imageViewPreview)
        }
        // Returning true keeps the view receiving the whole gesture, from the first touch to the
        // last.
        binding.imageViewPreview.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)

            // Pan the image while it is zoomed in
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.x
                    lastTouchY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val values = FloatArray(9)
                    imageMatrix.getValues(values)
                    // Panning is allowed when either zoom is above 1. After a pinch to 2x,
                    // MSCALE_X is 2 and moves pan the image; after clampScale returns it to 1x
                    // with currentScale at 1, moves do nothing.
                    if (currentScale > 1.0f || values[Matrix.MSCALE_X] > 1.0f) {
                        val dx = event.x - lastTouchX
                        val dy = event.y - lastTouchY
                        imageMatrix.postTranslate(dx, dy)
                        binding.imageViewPreview.imageMatrix = imageMatrix
                    }
                    // Stored even when no pan happens, so a pan that starts later does not jump by
                    // the distance already moved.
                    lastTouchX = event.x
                    lastTouchY = event.y
                }
            }

            gestureDetector.onTouchEvent(event)
            true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            // Each event's factor is incremental and builds up around the fingers' focus point:
            // factors 1.1 and then 1.2 give a total of 1.32.
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
            binding.imageViewPreview.imageMatrix = imageMatrix
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            // Clamping runs only when the gesture ends, so the scale can pass 1x or 5x while the
            // fingers are still moving.
            clampScale()
        }

        // Keeps the zoom between 1x and 5x, centred on the view
        fun clampScale() {
            val values = FloatArray(9)
            imageMatrix.getValues(values)
            val scale = values[Matrix.MSCALE_X]
            val pivotX = binding.imageViewPreview.width / 2f
            val pivotY = binding.imageViewPreview.height / 2f
            val clampedScale = scale.coerceIn(1.0f, 5.0f)
            // setScale replaces the whole matrix, which drops any earlier pan translation.
            imageMatrix.setScale(clampedScale, clampedScale)

            // This shift keeps the scaled image centred. With width 400 and scale 2, dx is (800 -
            // 400) / 2 = 200, and translating by -200 puts the view's centre back at x 200.
            val dx = (binding.imageViewPreview.width * clampedScale - binding.imageViewPreview.width) / 2
            val dy = (binding.imageViewPreview.height * clampedScale - binding.imageViewPreview.height) / 2
            imageMatrix.postTranslate(-dx, -dy)

            binding.imageViewPreview.imageMatrix = imageMatrix
        }
    }

    private inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            // Toggles between normal size and 2x zoom
            if (currentScale > 1.0f) {
                currentScale = 1.0f
            } else {
                currentScale = 2.0f
            }

            // This animates the view's own scaleX and scaleY over 300 ms, on top of whatever the
            // matrix already applies; currentScale only ever toggles between 1 and 2.
            binding.imageViewPreview.animate()
                .scaleX(currentScale)
                .scaleY(currentScale)
                .setDuration(300)
                .start()

            return true
        }
    }
}
