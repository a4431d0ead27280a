/*
 * Two observers drive the screen: courseReviews fills the list, the rating and the sliders, and
 * reviewResponse reports on a submitted review. load asks for the reviews of courseParams' course
 * for this company and candidate, and shows the spinner on the first load only. showForm opens a
 * fresh review dialog and keeps it in form, so a successful submission can close it before the
 * reviews are read again. courseParams comes from newInstance, or from the arguments in onCreate
 * after recreation.
 */
package app.course

import analytics.ThemeColors
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.ReviewAdapter
import app.binding.RatingFormBinding
import app.binding.ReviewFragmentBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewRequest
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import config.AppConfigManager
import network.Resource

/**
 * The course hub's reviews tab: the course's average rating, the share of excellent, good and bad
 * ratings and the reviews (getCourseReviews); "Review" opens the form that adds or changes the
 * user's own review (addEditCourseReviews), after which the reviews are read again.
 */
class CourseReviewFragment : BaseFragment() {
    private lateinit var binding: ReviewFragmentBinding
    private val viewModel: CourseDetailViewModel by viewModels()
    private val reviews = ArrayList<CourseReviewListResponse>()
    /**
     * Only the most recent form is kept here, so the response observer can dismiss it after a
     * successful submission.
     */
    private var form: Dialog? = null
    var courseParams: CourseParams? = null

    companion object {
        @JvmStatic
        fun newInstance(params: CourseParams?) = CourseReviewFragment().apply {
            courseParams = params
            arguments = Bundle().apply { putSerializable("course", params) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("course") as? CourseParams)?.let { courseParams = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_review, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
        listOf(binding.textViewMessage, binding.reviewLabel, binding.reviewPoint, binding.excellent, binding.good, binding.bad)
            .forEach { it.setTextColor(ThemeColors.textColor()) }
        ThemeColors.styleButton(binding.buttonAddReview)
        // The sliders only display the shares, each out of 100, and are disabled so the user
        // cannot move them.
        listOf(binding.sliderExcellent, binding.sliderGood, binding.sliderBad).forEach { it.max = 100; it.isEnabled = false }
        binding.layoutNoData.textViewMessage.text = getString(R.string.no_reviews)
        binding.recyclerViewReview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewReview.adapter = ReviewAdapter(requireContext(), reviews)
        // A pull refresh shows its own spinner, so it reloads without the progress bar.
        binding.swipeReviewList.setOnRefreshListener { load(false) }
        binding.buttonAddReview.setOnClickListener { showForm() }

        viewModel.courseReviews().observe(viewLifecycleOwner) { resource ->
            binding.progressBar.visibility = if (resource is Resource.Loading) View.VISIBLE else View.GONE
            if (resource is Resource.Loading) return@observe
            // Any final result stops the pull-refresh spinner, whether it succeeded or failed.
            binding.swipeReviewList.isRefreshing = false
            // Data is used only from a success with code 200. Anything else leaves it null, so the
            // list empties, the rating reads 0.0 and all three sliders drop to 0.
            val data = (resource as? Resource.Success)?.data?.takeIf { it.code == 200 }?.data
            reviews.clear()
            data?.reviewList?.let { reviews.addAll(it) }
            binding.recyclerViewReview.adapter?.notifyDataSetChanged()
            // Shows one decimal in the default locale, so an average of 3.67 reads "3.7", while
            // the star count below truncates it to 3.
            binding.reviewPoint.text = String.format("%.1f", data?.averageRating ?: 0f)
            binding.ratingBar.count = (data?.averageRating ?: 0f).toInt()
            binding.sliderExcellent.progress = data?.excellent ?: 0
            binding.sliderGood.progress = data?.good ?: 0
            binding.sliderBad.progress = data?.bad ?: 0
            binding.layoutNoData.root.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
            if (resource is Resource.Error) Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_LONG).show()
        }
        viewModel.reviewResponse().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The server's message shows even when the code is not 200. In that case the
                    // form stays open for another try.
                    Toast.makeText(requireContext(), resource.data.message ?: "", Toast.LENGTH_SHORT).show()
                    if (resource.data.code == 200) {
                        form?.dismiss()
                        load(false)
                    }
                }
                is Resource.Error -> Toast.makeText(requireContext(), getString(R.string.something_error), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        // The first load shows the progress bar and runs after both observers are in place.
        load(true)
    }

    private fun load(showProgress: Boolean) {
        viewModel.fetchCourseReviews(CommonRequest(companyId = AppConfigManager.getBasicConfig()?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id"), courseId = courseParams?.courseData?.courseId), showProgress)
    }

    /** The review form (add_course_review): a rating of 1 to 5 and the text, both required. */
    private fun showForm() {
        val form = Dialog(requireContext())
        val formBinding: RatingFormBinding = DataBindingUtil.inflate(layoutInflater, R.layout.add_course_review, null, false)
        form.setContentView(formBinding.root)
        formBinding.addReviewToolbar?.textViewHeaderText?.text = courseParams?.courseData?.courseName
        ThemeColors.styleButton(formBinding.buttonSubmit)
        formBinding.buttonCancel.setOnClickListener { form.dismiss() }
        formBinding.buttonSubmit.setOnClickListener {
            val text = formBinding.textInputQuery.text?.toString()?.trim().orEmpty()
            // A rating below 1, or a text that is empty after trimming, is refused with a toast
            // and nothing is sent.
            if (formBinding.ratingBar.count < 1 || text.isBlank()) {
                Toast.makeText(requireContext(), getString(R.string.review_rating_required), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.addCourseReview(CourseReviewRequest(AppConfigManager.getBasicConfig()?.companyId,
                    viewModel.tinyDB.getString("candidate_id"), courseParams?.courseData?.courseId, formBinding.ratingBar.count, text))
            }
        }
        this.form = form
        form.show()
    }
}
