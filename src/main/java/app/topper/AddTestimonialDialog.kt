/*
 * Shares `TopperViewModel` with the host activity. The form shows first; the candidate id is read
 * from `labels()` under "candidate_id". Both result observers are attached, and then the student's
 * own testimonial is fetched. `showAdded` swaps the form for the added view when the fetch returns
 * a testimonial or the add succeeds with code 200.
 */
package app.topper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import analytics.ThemeColors
import app.binding.AddReviewBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.AddTopperReviewRequest
import com.zendeno.coreapp.viewmodel.TopperViewModel
import config.AppConfigManager
import network.Resource

/**
 * The signed-in student's testimonial: stars and a few words, sent with addEditTopperReviews. A
 * student who wrote one sees it (and the thanks) instead of the form.
 */
class AddTestimonialDialog : DialogFragment() {
    private lateinit var binding: AddReviewBinding
    /**
     * Being activity-scoped, the LiveData observed here outlives the dialog, and on observing it
     * delivers the value it already holds.
     */
    private val viewModel: TopperViewModel by activityViewModels()

    companion object {
        // The tag under which `show` adds the dialog to the manager.
        private const val TAG = "AddTestimonialDialog"

        @JvmStatic
        fun show(manager: FragmentManager) = AddTestimonialDialog().show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_topper_review_dilaog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.styleToolbar(binding.addReviewToolbar.toolbar, binding.addReviewToolbar.textViewHeaderText, binding.addReviewToolbar.buttonBack)
        binding.addReviewToolbar.textViewHeaderText.text = getString(R.string.txt_add_testimonial)
        binding.addReviewToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.descriptionText.setTextColor(ThemeColors.textColor())
        ThemeColors.styleButton(binding.submitButton)
        ThemeColors.styleOutlineButton(binding.cancelButton)
        // The added layout starts hidden; only `showAdded` shows it and hides the form.
        binding.addedReviewLayout.visibility = View.GONE
        binding.cancelButton.setOnClickListener { dismiss() }
        val candidateId = viewModel.labels().getString("candidate_id")

        // The first entry of `testimonialList` is taken as the student's own. A failed fetch, a
        // null value or an empty list leaves the form showing. A null rating shows as 0 stars.
        viewModel.myTestimonialData().observe(viewLifecycleOwner) { resource ->
            val own = (resource as? Resource.Success)?.data?.data?.testimonialList?.firstOrNull()
            if (own != null) showAdded(own.rating ?: 0)
        }
        viewModel.addTestimonialData().observe(viewLifecycleOwner) { resource ->
            binding.submitButton.isEnabled = resource !is Resource.Loading
            when (resource) {
                is Resource.Success -> if (resource.data.code == 200) {
                    // The stars shown come from the bar's current count, not from the server's
                    // answer; a non-200 code only shows the server message.
                    showAdded(binding.ratingBar.count)
                } else {
                    Toast.makeText(requireContext(), resource.data.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.txt_something_went_wrong), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        binding.submitButton.setOnClickListener {
            // The company id may be null without basic config. The review is trimmed, and it is
            // null if the field has no text.
            viewModel.addTestimonial(
                AddTopperReviewRequest(
                    companyId = AppConfigManager.basicConfig()?.companyId,
                    candidateId = candidateId,
                    rating = binding.ratingBar.count,
                    review = binding.queryInput.text?.toString()?.trim()
                )
            )
        }
        // The fetch runs after both observers are attached, so its result reaches the observer
        // above.
        viewModel.fetchMyTestimonial(CommonRequest(AppConfigManager.basicConfig()?.companyId, candidateId))
    }

    /**
     * Swaps the layouts and plays the animation on each call.
     */
    private fun showAdded(rating: Int) {
        binding.addReviewLayout.visibility = View.GONE
        binding.addedReviewLayout.visibility = View.VISIBLE
        binding.ratingBarAdded.count = rating
        binding.lottieAnimationAdded.playAnimation()
    }
}
