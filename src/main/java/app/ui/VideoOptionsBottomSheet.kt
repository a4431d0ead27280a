/*
 * `show` sets the video and listener on the instance and also puts the video in arguments. After
 * recreation, `onCreate` restores the video from arguments and finds the listener in the parent
 * fragment or the activity. Submit checks the rating and text, then sends a `ReviewRequest`
 * through the activity-scoped view model. The `sent` flag keeps the shared response from being
 * handled before this sheet has sent anything.
 */
package app.ui

import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.binding.RatingFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * The lecture's review sheet: a rating of 1 to 5 and the text, sent with addEditVideoReviews; once
 * the server takes it, the list is read again (Listener.resetAndReload) so the new rating shows.
 */
class VideoOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Implemented by the host, which reloads its list after a review is taken.
     */
    interface Listener {
        fun resetAndReload()
    }

    private val viewModel: CourseDetailViewModel by activityViewModels()
    private var video: VideoItem? = null
    private var listener: Listener? = null
    /**
     * Starts false, so a response the shared view model already holds is ignored. Once set, it
     * stays true for the sheet's life.
     */
    private var sent = false

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, video: VideoItem, listener: Listener) = VideoOptionsBottomSheet().apply {
            this.video = video
            this.listener = listener
            // Only the arguments survive recreation; the two fields are set again in `onCreate`.
            arguments = Bundle().apply { putSerializable("video", video) }
        }.show(fragmentManager, "videoReview")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the video only when it was not set directly, as happens after recreation.
        if (video == null) video = arguments?.getSerializable("video") as? VideoItem
        // `as?` binds tighter than `?:`, so the parent fragment is tried first, then the activity,
        // and the listener stays null if neither implements `Listener`.
        if (listener == null) listener = parentFragment as? Listener ?: activity as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RatingFormBinding = DataBindingUtil.inflate(inflater, R.layout.add_course_review, container, false)
        // The toolbar binding is nullable, and the title is null when no video was found.
        binding.addReviewToolbar?.textViewHeaderText?.text = video?.title
        binding.tvDescription.text = getString(R.string.review_name)
        ThemeColors.styleButton(binding.buttonSubmit)
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSubmit.setOnClickListener {
            val text = binding.textInputQuery.text?.toString()?.trim().orEmpty()
            // For example, 4 stars with "   " trims to empty and shows the toast, and 0 stars with
            // any text also shows it.
            if (binding.ratingBar.count < 1 || text.isBlank()) {
                Toast.makeText(requireContext(), getString(R.string.review_rating_required), Toast.LENGTH_SHORT).show()
            } else {
                sent = true
                // The candidate id comes from the view model's `tinyDB` under "candidate_id". The
                // video id is null if no video was restored.
                viewModel.addVideoReview(ReviewRequest(AppConfigManager.getBasicConfig()?.companyId,
                    viewModel.tinyDB.getString("candidate_id"), video?.videoId, binding.ratingBar.count, text))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reviewResponse().observe(viewLifecycleOwner) { resource ->
            if (!sent) return@observe
            when (resource) {
                is Resource.Success -> {
                    // The message shows for every success, even a non-200 code, and as an empty
                    // toast when it is null.
                    Toast.makeText(requireContext(), resource.data.message ?: "", Toast.LENGTH_SHORT).show()
                    // Only code 200 reloads the host's list and closes the sheet; any other code
                    // leaves it open to try again.
                    if (resource.data.code == 200) {
                        listener?.resetAndReload()
                        dismiss()
                    }
                }
                is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }
}
