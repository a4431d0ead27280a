/*
 * Pages through the company's student testimonials, ten at a time, into one growing list. loadPage
 * asks the activity-scoped view model for a page at a given offset. The observer appends each
 * successful page and records the total count the server reports. The scroll listener asks for the
 * next page once the list cannot scroll further down and fewer items are held than that total.
 * isLoading links these steps: loadPage sets it, any settled result clears it, and the listener
 * starts nothing while it is set.
 */
package topper.studentlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeColors
import app.adapters2.TestimonialAdapter
import app.binding.FragmentTestimonialMoreByStudentBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.viewmodel.TopperViewModel
import config.AppConfigManager
import network.Resource

/** All the students' testimonials ("view more feedback"), newest first, ten a page as the list scrolls. */
class MoreTiFragments : Fragment(), TestimonialAdapter.TestimonialClickListener {
    private lateinit var binding: FragmentTestimonialMoreByStudentBinding
    private val viewModel: TopperViewModel by activityViewModels()
    private val testimonials = ArrayList<StudentTestimonialList>()
    private var isLoading = false
    /**
     * This is the total the server reports. It is 0 until the first success, and also when the
     * count is missing or not a number; 0 stops any further paging.
     */
    private var total = 0

    companion object {
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance() = MoreTiFragments().apply { arguments = Bundle() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testimonial_more_by_student, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeColors.styleToolbar(binding.commonToolbar.toolbar, binding.commonToolbar.textViewHeaderText, binding.commonToolbar.buttonBack)
        binding.commonToolbar.textViewHeaderText.text = getString(R.string.txt_student_testimonials)
        binding.commonToolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.layoutNoData.textViewMessage.setTextColor(ThemeColors.textColor())
        binding.recyclerViewTestimonials.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewTestimonials.adapter = TestimonialAdapter(requireContext(), testimonials, this)
        viewModel.testimonialData().observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) return@observe
            isLoading = false
            binding.progressBar.visibility = View.GONE
            binding.progressBarMore.visibility = View.GONE
            // Pages are appended and never cleared, so the next offset is simply the number held.
            // A failed page adds nothing but still clears isLoading, so the next scroll at the end
            // of the list asks for the same offset again.
            if (resource is Resource.Success && resource.data.code == 200) {
                total = resource.data.data?.testimonialCount?.toIntOrNull() ?: 0
                resource.data.data?.testimonialList?.let { testimonials.addAll(it) }
                binding.recyclerViewTestimonials.adapter?.notifyDataSetChanged()
            }
            binding.layoutNoData.root.visibility = if (testimonials.isEmpty()) View.VISIBLE else View.GONE
            binding.layoutNoData.textViewMessage.text = getString(R.string.noDataFound)
        }
        binding.recyclerViewTestimonials.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with total 25 and 20 held at the bottom of the list, this requests
                // offset 20. Once 25 are held, no more requests are made.
                if (!isLoading && testimonials.size < total && !recyclerView.canScrollVertically(1)) {
                    binding.progressBarMore.visibility = View.VISIBLE
                    loadPage(testimonials.size)
                }
            }
        })
        binding.progressBar.visibility = View.VISIBLE
        loadPage(0)
    }

    private fun loadPage(offset: Int) {
        isLoading = true
        val request = CommonRequest()
        request.companyId = AppConfigManager.basicConfig()?.companyId
        // The limit and offset go to the request as strings, for example "10" and "20".
        request.limit = PAGE_SIZE.toString()
        request.offset = offset.toString()
        viewModel.fetchTopperList(request)
    }

    override fun onTestimonialClick(testimonial: StudentTestimonialList) {
        // A tapped testimonial opens in the topper bottom sheet, shown through this fragment's
        // child manager.
        TopperBottomSheet.show(childFragmentManager, TopperParams(studentTIFeedbackData = testimonial))
    }
}
