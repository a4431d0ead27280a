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
import app.binding.AddReviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.review.ReviewRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * A lecture's review sheet: stars and a few words, sent with addEditVideoReviews. Once the server
 * takes it, the list behind is reloaded (its rating changes) and the sheet closes.
 */
class VideoOptionsBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun resetAndReload()
    }

    private lateinit var binding: AddReviewBinding
    private val viewModel by activityViewModels<CourseDetailViewModel>()
    private var sent = false
    var video: VideoItem? = null
    var listener: Listener? = null

    companion object {
        const val TAG = "VideoOptionsBottomSheet"

        @JvmStatic
        fun show(manager: FragmentManager, item: VideoItem, listener: Listener) =
            VideoOptionsBottomSheet().apply { video = item; this.listener = listener }.show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addReviewToolbar.textViewHeaderText.text = video?.title
        binding.addReviewToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.descriptionText.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(binding.submitButton)
        ThemeColors.styleOutlineButton(binding.cancelButton)
        binding.addedReviewLayout.visibility = View.GONE
        binding.cancelButton.setOnClickListener { dismiss() }
        viewModel.reviewResponse().observe(viewLifecycleOwner) { resource ->
            if (!sent) return@observe
            binding.submitButton.isEnabled = resource !is Resource.Loading
            when (resource) {
                is Resource.Success -> {
                    Toast.makeText(requireContext(), resource.data.message, Toast.LENGTH_SHORT).show()
                    if (resource.data.code == 200) {
                        listener?.resetAndReload()
                        dismiss()
                    }
                }
                is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        binding.submitButton.setOnClickListener {
            val text = binding.queryInput.text?.toString()?.trim().orEmpty()
            if (binding.ratingBar.count == 0 || text.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.review_rating_required), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            sent = true
            viewModel.addVideoReview(ReviewRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
                candidateId = viewModel.tinyDB.getString("candidate_id"), videoId = video?.videoId,
                rating = binding.ratingBar.count, review = text))
        }
    }
}
